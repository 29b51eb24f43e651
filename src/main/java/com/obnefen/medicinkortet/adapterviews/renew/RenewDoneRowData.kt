/*
 * Holds one ordered prescription request for a row, with the handler the row calls with it on
 * click.
 */
package com.obnefen.medicinkortet.adapterviews.renew

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType

data class RenewDoneRowData(
        val orderedPrescription: PrescriptionRequestType,
        val onClick: (PrescriptionRequestType) -> Unit
)
