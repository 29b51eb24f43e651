// Stand-in for org.piwik.sdk.Tracker of the Piwik Android SDK (not served by Maven Central): only
// the settings utils/PiwikTracker sets. Nothing is queued or sent.
package org.piwik.sdk

/**
 * The config is not kept here, unlike Piwik's Tracker, which sends hits to the config's server.
 */
class Tracker(config: TrackerConfig) {
    var dispatchInterval: Long = 120

    var applicationDomain: String? = null

    var dryRunTarget: MutableList<Any>? = null
}
