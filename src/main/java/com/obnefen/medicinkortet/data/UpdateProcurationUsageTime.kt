/*
 * Delegates the procuration usage-time update to the coroutines helper, returning its result.
 */
package com.obnefen.medicinkortet.data

import android.content.Context

internal suspend fun updateProcurationUsageTime(coroutines : DataLayerCoroutines, context: Context) = coroutines.updateProcurationUsageTime(context)
