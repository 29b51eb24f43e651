package com.obnefen.medicinkortet.data

import android.content.Context
import com.bravolor.android.kotlin.base.patterns.Expected
import com.obnefen.medicinkortet.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Async function that wraps the [DataLayerCoroutines.getCustody] with a normal async
 *
 * @property appContext the app context, used to make the call
 */
class GetCustodyAsync(
        private val dataLayerCoroutines: DataLayerCoroutines,
        private val appContext: Context) {

    suspend operator fun invoke(scope: CoroutineScope): Expected<Collection<User>> {
        Timber.d("Getting custody")
        // Suspends once with zero delay so a cancelled caller stops here before the custody
        // request is made; the scope argument goes unused.
        delay(0L)
        return dataLayerCoroutines.getCustody(appContext)
    }
}

internal suspend fun CoroutineScope.loadCustody(dataLayerCoroutines: DataLayerCoroutines, appContext: Context) = GetCustodyAsync(dataLayerCoroutines, appContext)(this)
