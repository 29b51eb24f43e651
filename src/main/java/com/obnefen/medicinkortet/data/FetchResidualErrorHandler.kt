package com.obnefen.medicinkortet.data

/**
 * Error handler for fetching the residual of a prescription.
 *
 * @property prescriptionIdentifier The unique identifier that identifies the prescription
 * @property layer The data layer that records the error
 */
internal class FetchResidualErrorHandler(private val layer: DataLayer, private val prescriptionIdentifier: Long) : (Throwable) -> Unit {
    /**
     * Throwables that are not DataLayerError are silently dropped and leave residualErrors
     * untouched.
     */
    override fun invoke(errorResult: Throwable) {
        // Only DataLayer errors are recorded
        val error = errorResult as? DataLayerCoroutines.DataLayerError
        // If it is null, we do nothing
        error?.let {
            // Keyed by prescription identifier, so a later failure for the same prescription
            // replaces the earlier recorded error.
            layer.residualErrors[prescriptionIdentifier] = it
        }
    }
}
