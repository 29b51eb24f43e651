package com.obnefen.medicinkortet.data

import android.content.Context
import com.bravolor.android.kotlin.base.patterns.Expected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType

/**
 * Async function that wraps the [DataLayerCoroutines.fetchOrders] with a normal async
 *
 * @property context the context, used to make the call
 */
class GetPrescriptionRequestsAsync(
        private val dataLayerCoroutines: DataLayerCoroutines,
        private val context: Context) {

    suspend operator fun invoke(scope: CoroutineScope): Expected<List<PrescriptionRequestType>> {
        Timber.d("Getting Orders")
        // A zero delay gives a cancellation check and a chance to yield before the orders fetch;
        // scope stays unused.
        delay(0L)
        return dataLayerCoroutines.fetchOrders(context)
    }
}

internal suspend fun CoroutineScope.loadPrescriptionRequests(dataLayerCoroutines: DataLayerCoroutines, context: Context) = GetPrescriptionRequestsAsync(dataLayerCoroutines, context)(this)
