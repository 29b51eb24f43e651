package com.obnefen.medicinkortet.extensions

/**
 * URL with query parameters.
 */
data class QueryParams(val url: String, val keyValues: List<Pair<String, String>>)
