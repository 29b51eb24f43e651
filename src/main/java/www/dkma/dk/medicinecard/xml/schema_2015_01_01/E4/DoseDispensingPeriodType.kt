/*
 * Holds one dose dispensing period as a data class with eleven fields, all of them nullable, so
 * any of them may be absent. The empty companion object gives extension members such as empty and
 * unmarshal a place to attach to the type name.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDetailedSpecificationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrivateDoseDispensedMedicationType

data class DoseDispensingPeriodType(
  val identifier: Long?,
  val status: String?,
  val startDate: DateOnly?,
  val endDate: DateOnly?,
  val deadline: Date?,
  val effectuationDate: DateOnly?,
  val expectedDelivery: Date?,
  val productionIdentifier: String?,
  val privateDoseDispensedMedication: List<PrivateDoseDispensedMedicationType>?,
  val doseDispensedMedication: List<DoseDispensedMedicationType>?,
  val detailedSpecification: DoseDispensingDetailedSpecificationType?,
) {
  companion object
}
