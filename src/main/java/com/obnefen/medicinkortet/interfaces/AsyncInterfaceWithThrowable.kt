package com.obnefen.medicinkortet.interfaces

import org.json.JSONException

/**
 * Same shape as AsyncInterface, but onSuccess may throw JSONException while handling res.
 */
interface AsyncInterfaceWithThrowable {
    /**
     * Success/approval of some sort.
     */
    @Throws(JSONException::class)
    fun onSuccess(res: String)

    /**
     * Failure/denial of some sort.
     */
    fun onFailure(res: String?, responseCode: Int, t: Throwable)
}
