package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Non-null fields are the ones unmarshal requires. Nullable ones may be missing from the JSON, and
 * marshal omits them when they are null.
 */
data class DrugMedicationType(
  val identifier: Long,

  val version: Long,

  val previousVersion: List<Long>?,

  val nextVersion: List<Long>?,

  val parentIdentifier: Long?,

  val created: CreatedType,

  val reportedBy: ModificatorType?,

  val modified: ModifiedType?,

  val modifiedNonclinical: ModifiedNonclinicalType?,

  val type: String,

  val followUpDates: FollowUpDatesType?,

  val paused: PausedType?,

  val withdrawn: WithdrawnType?,

  val hasNegativeConsent: HasNegativeConsentType?,

  val beginEndDate: DrugMedicationBeginEndDateType,

  val indication: IndicationType,

  val routeOfAdministration: RouteOfAdministrationType,

  val drug: DrugType,

  val dosage: DosageForResponseType,

  val substitutionAllowed: Boolean?,

  val effectuation: List<EffectuationType>?,

  val invalidEffectuation: List<InvalidEffectuationType>?,

  val prescriptionMedication: List<PrescriptionMedicationType>?,

  val invalidPrescriptionMedication: List<InvalidPrescriptionMedicationType>?,

  val reimbursementClause: ReimbursementClauseType?
  ) {
  
  /**
   * Empty companion, present so that empty and unmarshal can be declared as extensions on
   * DrugMedicationType.Companion.
   */
  companion object

}

/**
 * A placeholder with zero ids, an empty type string, nested empty values and every optional field
 * null. It is built anew on each access.
 */
val DrugMedicationType.Companion.empty: DrugMedicationType
  get() = DrugMedicationType(0L, 0L, null, null, null, CreatedType.empty, null,
    null, null, "", null, null, null, null,
    DrugMedicationBeginEndDateType.empty,
    IndicationType.empty,
    RouteOfAdministrationType.empty,
    DrugType.empty,
    DosageForResponseType.empty, null, null, null, null, null, null)

/**
 * Static-style entry point that delegates to DrugMedicationTypeHelper and throws IOException when
 * a required field is missing.
 */
@Throws(IOException::class)
fun DrugMedicationType.Companion.unmarshal(reader: JSONReader): DrugMedicationType =
  DrugMedicationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugMedicationType.marshal(writer: JSONWriter) {
  DrugMedicationTypeHelper.marshal(this, writer)
}
