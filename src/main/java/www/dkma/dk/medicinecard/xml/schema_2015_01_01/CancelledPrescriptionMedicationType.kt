package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Returned values from cancelling prescriptions.
 *
 * @param identifier The identifiers of the cancelled prescription(s).
 * @param prescriptionServerError Text describing an error from the prescription server, if any.
 */
data class CancelledPrescriptionMedicationType(
	val identifier: List<Long>,
	val prescriptionServerError: String?,
) {
	/**
	 * Companion with no body, used as the receiver for the extension members.
	 */
	companion object
}
