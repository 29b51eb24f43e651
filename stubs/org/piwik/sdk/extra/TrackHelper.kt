// Stand-in for org.piwik.sdk.extra.TrackHelper of the Piwik Android SDK (not served by Maven
// Central): the screen and event builders utils/PiwikTracker uses. with() drops the hit.
package org.piwik.sdk.extra

import org.piwik.sdk.Tracker

class TrackHelper private constructor() {
    companion object {
        fun track(): TrackHelper = TrackHelper()
    }

    fun screen(path: String): Screen = Screen(path)

    fun event(category: String, action: String): EventBuilder = EventBuilder(category, action)

    class Screen(path: String) {
        // Does nothing here, unlike Piwik, where with() hands the hit to the tracker.
        fun with(tracker: Tracker) {}
    }

    class EventBuilder(category: String, action: String) {
        fun with(tracker: Tracker) {}
    }
}
