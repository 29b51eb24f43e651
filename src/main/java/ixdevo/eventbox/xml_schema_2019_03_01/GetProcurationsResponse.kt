package ixdevo.eventbox.xml_schema_2019_03_01

// Response holding the list of procurations
data class GetProcurationsResponse(
  val procuration: List<ProcurationType>?,
  ) {
  /**
   * The empty companion exists so the empty and unmarshal extensions can hang off the type name.
   */
  companion object;
}
