/*
 * Lazily builds one shared Piwik Tracker and hands it to the tracking extensions. The first
 * getInstance call creates it from the given context, and later calls return the cached tracker.
 * If building fails with a malformed URL, nothing is cached, a warning is logged, null is returned
 * and the next call tries again.
 */
package com.obnefen.medicinkortet.utils.PiwikTracker

import android.content.Context
import java.net.MalformedURLException
import org.piwik.sdk.Piwik
import org.piwik.sdk.Tracker
import org.piwik.sdk.TrackerConfig
import timber.log.Timber

class PiwikTracker {
    companion object {
        private var instance: Tracker? = null

        fun getInstance(context: Context): Tracker? {

            if (instance == null) {
                try {

                    val tracker =
                        Piwik.getInstance(context).newTracker(
                            TrackerConfig(
                                "https://tracking.example/piwik/piwik.php",
                                2,
                                "DEFAULT_TRACKER"
                            )
                        )

                    tracker.dispatchInterval = 30

                    tracker.apply {
                        applicationDomain = "medicinkortet"
                        dryRunTarget = if (biggerThanKitKat()) null else ArrayList()
                    }

                    // Assigned only after configuration finishes, so a failed build leaves
                    // instance null.
                    instance = tracker

                } catch (e: MalformedURLException) {
                    Timber.w(e, "Piwik - url is malformed")
                }
            }
            return instance
        }

        private fun biggerThanKitKat(): Boolean {
            return true
        }
    }
}
