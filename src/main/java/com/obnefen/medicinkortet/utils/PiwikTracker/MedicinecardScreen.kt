/*
 * Lists tracked screens; trackScreen sends each constant's screenName string as the recorded
 * screen name.
 */
package com.obnefen.medicinkortet.utils.PiwikTracker

enum class MedicinecardScreen(val screenName: String) {
    MainActivity("MainActivity"),
    DrugMedicationDetails("Lægemiddel detaljer"),
    PrescriptionDetails("Recept detaljer"),
    RenewReceipt("Forny kvittering"),
    Disclaimer("Brugsebtingelser")
}
