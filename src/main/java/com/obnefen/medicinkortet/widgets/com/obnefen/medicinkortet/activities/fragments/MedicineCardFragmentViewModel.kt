/*
 * Hands the medicine card screen the patient result, medicine card and selected person's events
 * exactly as DataLayer.instance exposes them.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.data.DataLayerResult
import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

class MedicineCardFragmentViewModel : ViewModel() {
    /**
     * Although lazy, this is read during construction, because the property initializers below run
     * in order.
     */
    private val dataLayer: DataLayer by lazy { DataLayer.instance }

    val patient: LiveData<DataLayerResult<PatientStructureType>> = dataLayer.patient
    val medicineCard: LiveData<MedicineCardType?> = dataLayer.medicinecardListener
    val eventsForSelectedPerson = dataLayer.eventsForSelectedPerson
}
