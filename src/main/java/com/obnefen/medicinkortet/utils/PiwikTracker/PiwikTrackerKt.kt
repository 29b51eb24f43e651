/*
 * Context extensions that fetch the shared tracker and send a screen view or event through
 * TrackHelper; when no tracker is available they do nothing.
 */
package com.obnefen.medicinkortet.utils.PiwikTracker

import android.content.Context
import org.piwik.sdk.extra.TrackHelper

fun Context.trackScreen(screenName: MedicinecardScreen) {
    // Inside run, this is the Tracker, so with(this) sends to the tracker rather than the Context.
    PiwikTracker.getInstance(this)?.run {
        TrackHelper.track().screen(screenName.screenName).with(this)
    }
}

/**
 * Nullable receiver: a null context skips tracking instead of throwing.
 */
fun Context?.trackEvent(category: MedicinecardEventCategory, action: MedicinecardEventAction) {
    this?.run {
        PiwikTracker.getInstance(this)?.run {
            TrackHelper.track().event(category.category, action.action).with(this)
        }
    }
}

fun Context.trackEvent(category: MedicinecardEventCategory, action: String) {
    PiwikTracker.getInstance(this)?.run {
        TrackHelper.track().event(category.category, action).with(this)
    }
}

fun Context.trackScreen(screenName: String) {
    PiwikTracker.getInstance(this)?.run {
        TrackHelper.track().screen(screenName).with(this)
    }
}
