// Stand-in for org.piwik.sdk.Piwik of the Piwik Android SDK (not served by Maven Central): only
// what utils/PiwikTracker calls. It builds trackers that send nothing.
package org.piwik.sdk

import android.content.Context

class Piwik private constructor() {
    companion object {
        private val instance = Piwik()

        /**
         * The context is ignored here, unlike Piwik, which keeps the application context of the
         * first call.
         */
        fun getInstance(context: Context): Piwik = instance
    }

    fun newTracker(config: TrackerConfig): Tracker = Tracker(config)
}
