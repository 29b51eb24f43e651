package www.dkma.dk.medicinecard.xml.schema_2015_01_01

// Data type that is used for describing organisations.

public data class OrganisationType(
  /*
   * Organisation name.
   */
  public val name: String,
  /*
   * Organisation address lines.
   */
  public val addressLine: List<String>?,
  /*
   * Organisation phone number.
   */
  public val telephoneNumber: String?,
  /*
   * Organisation e-mail address.
   */
  public val emailAddress: String?,
  /*
   * Organisation type.
   */
  public val type: String,
  /*
   * Organisation identifier.
   */
  public val identifier: OrganisationIdentifierType
) {
  /**
   * Empty companion lets the Kt file attach empty and unmarshal as extensions.
   */
  public companion object {}
}
