package ixdevo.eventbox.xml_schema_2019_03_01

// A single procuration
data class ProcurationType(
  //Procurand name
  val name: String,
  //Procurand CPR
  val cPR: String,
  //Whether the procuration is valid
  val valid: Boolean,
  ) {
  /**
   * The empty companion lets the empty and unmarshal extensions be called on the type name.
   */
  companion object;
}
