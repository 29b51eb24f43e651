package com.obnefen.medicinkortet.extensions

import android.net.Uri
import com.obnefen.medicinkortet.constants.BaseConstants

/**
 * Create a full/complete URL from the server URL, [QueryParams.url] and [QueryParams.keyValues].
 */
fun QueryParams.createUrlWithParams(): String {
    val uri = Uri.parse(BaseConstants.serverUrl + url).buildUpon()
    this.keyValues.forEach {
        // Pairs are appended in list order; duplicate keys give repeated parameters, and values
        // are percent-encoded.
        uri.appendQueryParameter(it.first, it.second)
    }
    uri.build()
    return uri.toString()
}
