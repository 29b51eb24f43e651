/*
 * Holds a dosage for a request as four optional parts, each nullable with no check between them.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AdministrationAccordingToSchemaInLocalSystemForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageFreeTextForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTypeType

data class DosageForRequestType(
  val structures: DosageStructuresForRequestType?,
  val freeText: DosageFreeTextForRequestType?,
  val administrationAccordingToSchemaInLocalSystem: AdministrationAccordingToSchemaInLocalSystemForRequestType?,
  val type: DosageTypeType?
) {
  /**
   * Empty companion that lets extensions such as `empty` be declared on the type.
   */
  companion object
}
