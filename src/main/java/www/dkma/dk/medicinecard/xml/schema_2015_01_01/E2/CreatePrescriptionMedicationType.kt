/*
 * Holds the input for creating a prescription medication: identifiers, author, authorisation time,
 * validity dates, receiver, delivery details and three nullable dispensing variants, with no
 * behaviour beyond what a data class generates.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateDoseDispensedPrescriptionDispensingType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

/**
 * Only authorisationDateTime and systemName are non-null, so callers must null-check every other
 * property.
 */
data class CreatePrescriptionMedicationType (
  val drugMedicationIdentifier: Long?,
  val orderedEffectuationIdentifier: Long?,
  val createdBy: ModificatorType?,
  val modificationMetadata: List<String>?,
  val authorisationDateTime: Date,
  val receiverOrganisation: OrganisationType?,
  val systemName: String,
  val validFromDate: DateOnly?,
  val validToDate: DateOnly?,
  val deliveryInformation: List<String>?,
  val orderInstruction: List<String>?,
  val delivery: DeliveryType?,
  val singlePrescriptionDispensing: CreateSinglePrescriptionDispensingType?,
  val reiteratedPrescriptionDispensing: CreateReiteratedPrescriptionDispensingType?,
  val doseDispensedDispensing: CreateDoseDispensedPrescriptionDispensingType?
) {

  /**
   * The empty companion object lets extension functions be called on the type itself.
   */
  companion object
}
