/*
 * Wraps a list of key-value sets, and the list may be empty.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data public class FMKConfigurationListType(
  public val keyValuePair: List<KeyValueSetType>
  ) {
  public companion object { 
  }
}
