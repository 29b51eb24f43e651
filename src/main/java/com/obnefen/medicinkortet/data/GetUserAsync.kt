package com.obnefen.medicinkortet.data

import android.content.Context
import com.bravolor.android.kotlin.base.patterns.Expected
import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Async function that wraps the [DataLayerCoroutines.fetchUser] with a normal async
 *
 * @property appContext the app context, used to make the call
 */
class GetUserAsync(
        private val dataLayerCoroutines: DataLayerCoroutines,
        private val appContext: Context) {

    suspend operator fun invoke(scope: CoroutineScope): Expected<PatientStructureType> {
        Timber.d("Getting user")
        // Suspending for zero milliseconds checks cancellation and may yield before the user
        // fetch; scope is ignored.
        delay(0L)
        return dataLayerCoroutines.fetchUser(appContext)
    }
}

internal suspend fun CoroutineScope.loadUser(dataLayerCoroutines: DataLayerCoroutines, appContext: Context) = GetUserAsync(dataLayerCoroutines, appContext)(this)
