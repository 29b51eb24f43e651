package com.obnefen.medicinkortet.interfaces

/**
 * Callback pair for an asynchronous result; res may be null on failure.
 */
interface AsyncInterface {
    /**
     * Success/approval of some sort.
     */
    fun onSuccess(res: String)

    /**
     * Failure/denial of some sort.
     */
    fun onFailure(res: String?, responseCode: Int, error: Throwable?)
}
