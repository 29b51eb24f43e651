package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Information about an authorised modificator.
 *
 * @param authorisedHealthcareProfessional Information about an authorised healthcare professional
 * @param organisation Information about an organisation
 * @param other Information about another modificator person
 * @param role A free text description of the role
 */
data class AuthorisedModificatorType(
	val authorisedHealthcareProfessional: AuthorisedHealthcareProfessionalType?,
	val organisation: OrganisationType?,
	val other: ModificatorPersonType?,
	val role: String?,
) {
	/**
	 * Empty companion that gives the extension members in the Kt file a receiver.
	 */
	companion object
}
