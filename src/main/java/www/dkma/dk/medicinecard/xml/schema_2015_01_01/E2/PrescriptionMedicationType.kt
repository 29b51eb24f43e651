package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DoseDispensedPrescriptionDispensingType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PrescriptionMedicationStatusType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReceiverEANType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType

/**
 * Type for all information on a prescription medication (not just one dispensing / effectuation)
 *
 * @property identifier Identifier of the prescription. 2 XML medication objects refering to the same identifier represent the same prescription
 *
 * @property orderedEffectuationIdentifier Identifier of the effectuation order this medication originates from
int64
, * custom minInclusive metadata: 0
, * custom maxInclusive metadata: 9007199254740991
 *
 * @property authorisationDateTime What time this prescription was created (UTC)
date-time
 *
 * @property created Who created this prescription. Can take several forms based on the role of the person creating this prescription:
 *
 * * Health care professionals: Is a [CreatorHealthCareProfessionalType]
 *
 * * Patients: Is a [PatientType].
 *
 * * Authorities (such as a reviewing drug abuse council): Is an [AuthorityType].
 *
 *
 *
 * @property latestEffectuationDateTime Optional. The time the last effectuation of this prescription arrived at the MedicineCard. Used in the GUI in order for users to see the freshness of an xml file.
date-time
 *
 * @property terminatedDateTime Date and time for termination of the prescription. It it terminated it is not fulfillable.
date-time
 *
 * @property deliveryInformation This context specific text field is described in the specification the normal level of this field is as a pattern for GLN(EAN), however the level is previously described with EAN
, * custom minItems metadata: 1
, * custom maxItems metadata: 10
, * custom maxLength metadata: 50
 *
 * @property orderInstruction Text specifying how to dispense the order
, * custom minItems metadata: 1
, * custom maxItems metadata: 5
, * custom minLength metadata: 1
, * custom maxLength metadata: 100
 *
 * @property delivery Defines how and by who the delivered medication must be distributed to the patient
 *
 * @property reimbursementClause If this field is present, it implies that the prescription defines an exemption related to the reimbursement status of the drug on the prescription.
 *
 *
 * @property validFromDate From which date the prescription can be used (inclusive)
Format following the proleptic Gregorian calendar: yyyy-mm-dd
, * custom pattern metadata: \d\d\d\d-\d\d-\d\d
 *
 * @property validToDate Until which date the prescription can be used (inclusive)
Format following the proleptic Gregorian calendar: yyyy-mm-dd
, * custom pattern metadata: \d\d\d\d-\d\d-\d\d
 *
 * @property singlePrescriptionDispensing If this field is present, the prescription is a single dispensing prescription.
 *
 * @property reiteratedPrescriptionDispensing If this field is present, the prescription is a reiterated prescription and must have either [PrescriptionMedicationType.latestEffectuationDateTime] set or [EffectuationOnPrescriptionMedicationType.status] set to "Effectuated"
 *
 * @property doseDispensedDispensing If this field is present, the prescription is a dose prescription.
 *
 * @property indication If this field is present, detailed information on the indication(s) for the prescription and validity of the same can be and in the future will be (due to legal requirements) made available directly to the authoritative systems.
<br />The diagnosis from the dose dispensing is always represented with indicationCode (or text).
<br />As a minimum, this field specifies to which indication a given prescription belongs. Registered ICD-identifiers using this field can be collected and used by analysis tools and correlated to PriceStatistics and SNOMED CT in order to retrieve a nuanced insight into the medicinal consumption of the population.<br /><b>Example of use:</b><br />The test prescription on forlænget maximum:
indication = F10.3 (identifier system for ICD-10), indicationText = "Cirrose", pmbStatus= "EXCEPTION"
maxDays=45
 *
 * @property drug Identification of the medicinal product which must be delivered
 *
 * @property substitutionAllowed Information on whether or not substitutions is allowed to be performed
 *
 * @property supplementaryInformation Information on how the drug should be administered
 *
 * @property receiverEAN If this field is present, the prescription can only be fullfilled by the pharmacy defined by this EAN number
Only numerical values allowed
 *
 * @property status Status of the prescription
 *
 * @property deprecated If this field is present, the prescription should be regarded as deprecated
date-time
 *
 * @property effectuation Zero, one or many dispensings on this prescription (only one for single dispensing prescriptions)
The arrays <b>Effectuation</b> and <b>InvalidEffectuation</b> cannot both have items. It is allowed however to have both empty (allowing a medication object sent when a prescription is created before there are any dispensed effectuation to send)
 *
 * @property invalidEffectuation Effectuations that must be cancelled (e.g. because an effectuation was inserted in a wrong prescription). It is not allowed to enter an effectuation and try to invalidate the same effectuation in the same xml file
The arrays <b>Effectuation</b> and <b>InvalidEffectuation</b> cannot both have items. It is allowed however to have both empty (allowing a medication object sent when a prescription is created before there are any dispensed effectuation to send)
 *
 * @property invalidationReasonText Is mandatory to describe, when the drug is not reimbursed, i.e. prescription flag AFG is not null, prescription must be invalidated in MedicineCard with general explanation text
, * custom minLength metadata: 1
, * custom maxLength metadata: 50
 *
 * @property isPrivatePrescriptionMedication le prescription free lines according to § 82 stk. 3. in Pharmaceutical Act (I.F. list printout, 13PN) used for determining access to see the medication or not.
 */
data class PrescriptionMedicationType(
  val identifier: Long,

  val orderedEffectuationIdentifier: Long?,

  val authorisationDateTime: Date,

  val created: CreatedWithOptionalAuthorisationIdentifierType,

  val latestEffectuationDateTime: Date?,

  val terminatedDateTime: Date?,

  val deliveryInformation: List<String>?,

  val orderInstruction: List<String>?,

  val delivery: DeliveryType?,

  val reimbursementClause: ReimbursementClauseType?,

  val validFromDate: DateOnly,

  val validToDate: DateOnly,

  val singlePrescriptionDispensing: SinglePrescriptionDispensingType?,

  val reiteratedPrescriptionDispensing: ReiteratedPrescriptionDispensingType?,

  val doseDispensedDispensing: DoseDispensedPrescriptionDispensingType?,

  val indication: IndicationType?,

  val drug: DrugType,

  val substitutionAllowed: Boolean,

  val supplementaryInformation: String?,

  val receiverEAN: ReceiverEANType?,

  val status: PrescriptionMedicationStatusType,

  val deprecated: Date?,

  val effectuation: List<EffectuationOnPrescriptionMedicationType>?,

  val invalidEffectuation: List<InvalidEffectuationType>?,

  val invalidationReasonText: String?,

  /** le prescription free lines according to § 82 stk. 3. in Pharmaceutical Act (I.F. list printout, 13PN) used for determining access to see the medication or not. */
  val isPrivatePrescriptionMedication: IsPrivatePrescriptionMedicationType?,
) {
  /**
   * The empty companion object gives the type a named Companion, so extension functions can be
   * declared on PrescriptionMedicationType.Companion and called through the type name alone, as
   * with a static factory. Being a data class, equals and hashCode compare every constructor
   * property, lists included, and not just identifier. Two objects that the schema treats as the
   * same prescription, because they share an identifier, are therefore unequal when, for example,
   * one carries effectuation items and the other carries invalidEffectuation items. Match
   * prescriptions on identifier explicitly. Likewise a null effectuation list and an empty one are
   * distinct values here, even though the schema allows both to describe a prescription with
   * nothing dispensed yet.
   */
  companion object
}
