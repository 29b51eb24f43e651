/*
 * Lists event categories for trackEvent; each constant's string is sent as the event category,
 * paired with a MedicinecardEventAction or a free action string.
 */
package com.obnefen.medicinkortet.utils.PiwikTracker

enum class MedicinecardEventCategory(val category: String) {
    DrugMedicationDrawer("Lægemiddel detaljer skuffer"), RenewPrescriptionAction("Forny side handling"),
    GuestLogin("Gæstelogin"),
    ForgotPassword("Glemt kode"),
    CancelOrderedPrescription("Annuller anmodning"),
    InfoIcon("Info ikon"),
    SwitchUser("Skift bruger"),
    InactivityTimer("Inactivity timer"),
    Error("Fejl")
}
