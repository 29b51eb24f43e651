package com.obnefen.medicinkortet.data

/**
 * A little wrapping result class to either return the data, loading or failing during a request.
 */
sealed class DataLayerResult<out T> {
	/**
	 * Typed as Nothing so one instance fits any result type.
	 */
	object Loading : DataLayerResult<Nothing>()
	data class Success<T>(val data: T) : DataLayerResult<T>()
	data class Failure(val err: Throwable) : DataLayerResult<Nothing>()
}
