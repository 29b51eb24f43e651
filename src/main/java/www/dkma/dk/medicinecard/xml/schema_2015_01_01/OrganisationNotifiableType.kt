package www.dkma.dk.medicinecard.xml.schema_2015_01_01

// Data type that is used for describing organisations that may be notified.

public data class OrganisationNotifiableType(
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
  public val identifier: OrganisationIdentifierType,
  public val notifiable: Boolean?
) {
  /**
   * Empty companion exists so extension members such as empty and unmarshal can be attached to the
   * type.
   */
  public companion object {}
}
