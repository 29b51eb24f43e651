/*
 * Checks that DataLayerCoroutines.updateProcurationUsageTime ends with an error result, rather
 * than suspending with no end, when MainActivity holds no user info; the call runs in GlobalScope
 * and the test bounds its wait.
 */
package com.obnefen.medicinkortet.data

import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerCoroutinesTest {

    /** The data load of a procuration awaits this update, so it must end even with no user in memory. */
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun procurationUsageUpdateWithoutUserFailsInsteadOfHanging() {
        val context = RuntimeEnvironment.getApplication()
        // The missing in-memory user is the condition under test; the UserInfo passed to the
        // constructor below is a separate object.
        MainActivity.userInfo = null
        val coroutines = DataLayerCoroutines(context, UserInfo("0101011234", "0202021234", "procuration"))

        val result = runBlocking {
            val update = GlobalScope.async { coroutines.updateProcurationUsageTime(context) }
            // withTimeout throws after 5 seconds if the update never completes, which fails the
            // test instead of hanging the run.
            withTimeout(5_000) { update.await() }
        }

        assertTrue(result.isError)
    }
}
