/*
 * Holds the drug medication a done row shows and its click callback.
 */
package com.obnefen.medicinkortet.adapterviews.mymedicine

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType

data class MyMedicineDoneRowData(
    val dm: DrugMedicationType,
    val onClick: (DrugMedicationType) -> Unit
)
