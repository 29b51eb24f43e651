/*
 * Combines the medicine card with prescription request results for the renew screen. A
 * MediatorLiveData listens to DataLayer's orders and, on each new orders result, pairs it with the
 * card DataLayer holds at that moment.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.data.DataLayerResult
import androidx.lifecycle.ViewModel
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

class RenewFragmentViewModel : ViewModel() {
    internal val dataLayer: DataLayer by lazy { DataLayer.instance }

    val data: LiveData<Pair<MedicineCardType?, DataLayerResult<List<PrescriptionRequestType>>>> =
        object : MediatorLiveData<Pair<MedicineCardType?, DataLayerResult<List<PrescriptionRequestType>>>>() {
            var medicineCard: MedicineCardType? = null
            // Latest orders result seen, or null before the first emission.
            var orders: DataLayerResult<List<PrescriptionRequestType>>? = null

            init {

                addSource(dataLayer.orders) {
                    orders = it
                    // if medicinecard is prepared, then post it.
                    val medicinecard = dataLayer.medicinecard
                    // With no card yet, this orders result never reaches the output, and nothing
                    // is posted until orders emit again.
                    if (medicinecard != null) {
                        postValue(medicinecard to it)
                    }
                }
            }
        }
}
