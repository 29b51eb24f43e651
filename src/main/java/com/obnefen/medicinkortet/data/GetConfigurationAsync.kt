package com.obnefen.medicinkortet.data

import android.content.Context
import com.bravolor.android.kotlin.base.patterns.Expected
import com.obnefen.medicinkortet.models.MedicinecardAppConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Async function that wraps the [DataLayerCoroutines.fetchConfiguration] with a normal async
 *
 * @property context the context, used to make the call
 */
internal class GetConfigurationAsync(
        private val dataLayerCoroutines: DataLayerCoroutines,
        private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope): Expected<MedicinecardAppConfiguration> {
        Timber.d("Getting configuration")
        // A zero delay is a suspension point: it checks for cancellation and may yield before the
        // fetch starts. The scope parameter is not used.
        delay(0L)
        return dataLayerCoroutines.fetchConfiguration(context)
    }
}

internal suspend fun CoroutineScope.loadConfiguration(dataLayerCoroutines: DataLayerCoroutines, context: Context) = GetConfigurationAsync(dataLayerCoroutines, context)(this)
