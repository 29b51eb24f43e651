package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Information about an authorised healthcare professional whose authorisation identifier is optional.
 *
 * @property authorisationIdentifier The authorisation identifier of the healthcare professional, if any
 * @property name The name of the healthcare professional
 * @property specialityCode A code describing the speciality of the authorised healthcare professional
 */
data class AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType(
	val authorisationIdentifier: String?,
	val name: String,
	val specialityCode: SpecialityCodeType?,
) {
	/**
	 * The companion is empty so that the extension members empty and unmarshal in the Kt file can
	 * be called on the type name.
	 */
	companion object
}
