/*
 * Fetches events for one person through DataLayerCoroutines.getEvents and stores either the
 * success value or the failure error in DataLayer under that person. It then counts down the
 * shared latch, so whoever awaits it can tell that this load has finished.
 */
package com.obnefen.medicinkortet.data

import android.content.Context
import com.bravolor.android.kotlin.base.patterns.ExpectedFailed
import com.bravolor.android.kotlin.base.patterns.ExpectedSuccess
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import timber.log.Timber
import java.util.concurrent.CountDownLatch

class LoadEvents(
    private val dl: DataLayerCoroutines,
    private val appContext: Context,
    private val person: UserInfo,
    private val layer: DataLayer,
    private val countDownLatch: CountDownLatch
) {
    suspend operator fun invoke() {
        val result = dl.getEvents(appContext, person)

        if (result is ExpectedSuccess) {
            Timber.d("Load events for ${person.selectedUserCpr} - SUCCESSFUL")
            layer.updateEvents(person, result.value)
        } else if (result is ExpectedFailed) {
            Timber.d("Load events for ${person.selectedUserCpr} -  FAILED")
            val errorResult = result.error
            layer.updateEventsWithError(person, errorResult)
        }

        // This runs after either branch, so each call lowers the latch by one whatever the result
        // was.
        countDownLatch.countDown()
    }
}

internal suspend fun getEventsElapsed(dl: DataLayerCoroutines, appContext: Context, person: UserInfo, layer: DataLayer, countDownLatch: CountDownLatch) =
    LoadEvents(dl, appContext, person, layer, countDownLatch)()
