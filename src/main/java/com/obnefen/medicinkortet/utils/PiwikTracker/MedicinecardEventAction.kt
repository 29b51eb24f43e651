/*
 * Lists the event actions used with trackEvent; each constant holds the label that is sent
 * verbatim as the action of a tracked event, so changing a label changes what is reported.
 */
package com.obnefen.medicinkortet.utils.PiwikTracker

enum class MedicinecardEventAction(val action: String) {
    Empty(""),
    Open1stDrawer("Åbn første skuffe"),
    Open2ndDrawer("Åbn anden skuffe"),
    Open3rdDrawer("Åbn tredje skuffe"),
    Close1stDrawer("Luk første skuffe"),
    Close2ndDrawer("Luk anden skuffe"),
    Close3rdDrawer("Luk tredje skuffe"),
    RenewPrescriptionOkButton("OK knap"),
    RenewPrescriptionCancel("Fortryd fornyelse"),
    RenewPrescriptionCancelError("Fortryd fornyelse fejlede"),
    Success("Success"),
    Undo("Fortryd"),
    Renew("Forny"),
    Logout("Log ud"),
    LoggedOut("Logged out")
}
