/*
 * Gives the main screen the shared data layer's readiness flag and medicine card unchanged, plus a
 * flag derived from the event map.
 */
package com.obnefen.medicinkortet.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.bravolor.android.kotlin.system.logging.L
import com.obnefen.medicinkortet.data.DataLayer

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

class MainActivityViewModel : ViewModel() {
    private val dataLayer by lazy { DataLayer.instance }

    // True when at least one loaded event list is non-empty, null when there are no events yet
    val eventsExists: LiveData<Boolean?> = Transformations.map(dataLayer.events) {
        // A null map stays null through the safe calls; null event lists are dropped, so an empty
        // map gives false, and lists of sizes 0 and 3 give true.
        it?.values?.map { x -> x.events }
            ?.filterNotNull()
            ?.any { events -> events.isNotEmpty() }
            .also { exists -> L.debug(MainActivityViewModel::class, "Events exist: $exists", null) }
    }

    val dataReady: LiveData<Boolean> = dataLayer.dataReady
    val medicineCard: LiveData<MedicineCardType?> = dataLayer.medicinecardListener
}
