/*
 * Exposes only DataLayer's medicine card stream, unchanged; the lazy dataLayer is resolved at
 * construction when the medicineCard initializer reads it.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obnefen.medicinkortet.data.DataLayer
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

class MyMedicineFragmentViewModel : ViewModel() {

    private val dataLayer: DataLayer by lazy { DataLayer.instance }

    val medicineCard: LiveData<MedicineCardType?> = dataLayer.medicinecardListener
}
