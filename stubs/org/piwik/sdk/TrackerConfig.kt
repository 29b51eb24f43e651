// Stand-in for org.piwik.sdk.TrackerConfig of the Piwik Android SDK (not served by Maven Central):
// the server address, site id and name of a tracker.
package org.piwik.sdk

/**
 * The arguments are not kept, unlike Piwik's TrackerConfig, which keeps them for its getters.
 */
class TrackerConfig(apiUrl: String, siteId: Int, trackerName: String)
