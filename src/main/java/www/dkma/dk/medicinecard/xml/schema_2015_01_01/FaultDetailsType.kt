/*
 * Wraps a list of key-value sets, shaped the same way as FMKConfigurationListType.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data public class FaultDetailsType(
  public val keyValueSet: List<KeyValueSetType>
  ) {
  public companion object { 
  }
}
