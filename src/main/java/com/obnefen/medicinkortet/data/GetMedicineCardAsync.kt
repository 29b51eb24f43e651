package com.obnefen.medicinkortet.data

import android.content.Context
import com.bravolor.android.kotlin.base.patterns.Expected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

/**
 * Async function that wraps the [DataLayerCoroutines.fetchMedicineCard] with a normal async
 *
 * @property appContext the app context, used to make the call
 */
class GetMedicineCardAsync(
        private val dataLayerCoroutines: DataLayerCoroutines,
        private val appContext: Context) {

    suspend operator fun invoke(scope: CoroutineScope): Expected<MedicineCardType> {
        Timber.d("Getting medicinecard")
        // Zero delay yields and checks for cancellation before fetching the medicine card; the
        // scope parameter is not used.
        delay(0L)
        return dataLayerCoroutines.fetchMedicineCard(appContext)
    }
}

internal suspend fun CoroutineScope.loadMedicineCard(dataLayerCoroutines: DataLayerCoroutines, appContext: Context) = GetMedicineCardAsync(dataLayerCoroutines, appContext)(this)
