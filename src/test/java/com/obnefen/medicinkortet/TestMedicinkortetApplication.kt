package com.obnefen.medicinkortet

import com.obnefen.applogging.AppLogging

/**
 * Robolectric starts this in place of MedicinkortetApplication. Its sandbox keeps static state from one test to the
 * next, where a phone starts a new process: the logging set up by the previous start is dropped first.
 */
class TestMedicinkortetApplication : MedicinkortetApplication() {
    override fun onCreate() {
        AppLogging::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
