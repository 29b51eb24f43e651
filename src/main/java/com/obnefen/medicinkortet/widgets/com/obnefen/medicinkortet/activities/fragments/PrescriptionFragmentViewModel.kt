/*
 * Passes DataLayer's medicine card stream to the prescription screen unchanged; reading it in the
 * property initializer resolves the lazy dataLayer during construction.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obnefen.medicinkortet.data.DataLayer
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

class PrescriptionFragmentViewModel : ViewModel() {
    private val dataLayer: DataLayer by lazy { DataLayer.instance }
    val medicineCard: LiveData<MedicineCardType?> = dataLayer.medicinecardListener
}
