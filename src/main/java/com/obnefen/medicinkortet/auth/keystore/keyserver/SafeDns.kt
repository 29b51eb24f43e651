package com.obnefen.medicinkortet.auth.keystore.keyserver

import com.bravolor.android.kotlin.system.logging.L
import java.net.InetAddress
import okhttp3.Dns

class SafeDns : Dns {
    /**
     * Any Throwable from the system resolver becomes an empty address list, so callers never see a
     * lookup exception.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        // Failed lookups are logged and reported as an empty result instead of throwing
        return try {
            Dns.SYSTEM.lookup(hostname)
        } catch (x: Throwable) {
            // Errors are swallowed too; the cause survives only in this log entry.
            L.error("SafeDns", "", x)
            null
        } ?: return ArrayList()
    }
}
