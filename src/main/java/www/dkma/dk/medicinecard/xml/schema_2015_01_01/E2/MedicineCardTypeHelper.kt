/*
 * Converts a medicine card between its MedicineCardType object and a JSON stream, reading through
 * a JSONReader and writing through a JSONWriter. Reading gathers every known key into local
 * holders, hands each nested value to the matching type helper, skips unknown keys, and only then
 * builds the immutable object. It throws IOException when Patient, Version or
 * HasOpenDosageDispensingPrescriptions is missing. Writing emits keys in one fixed order, always
 * starting with Patient and Version, and leaves out optional values that are null. Each list field
 * is read from either a JSON array or a single bare value but is always written back as an array.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidDrugMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReviewedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReviewedTypeHelper

object MedicineCardTypeHelper {
  /**
   * Expects the reader to be at the start of an object and consumes it through its end. Keys may
   * come in any order. A repeated scalar key keeps its last value, while a repeated list key
   * appends to what was already collected, so {"DrugMedication": a, "DrugMedication": [b, c]}
   * gives [a, b, c]. There is no catch here, so an IOException from the reader or a nested helper
   * passes straight to the caller.
   */
  @Throws(IOException::class)
  fun unmarshal(i: JSONReader): MedicineCardType {
    // List holders are created before reading and handed to the result as they are, so an absent
    // list key yields an empty list rather than null, and marshal then writes it as an empty
    // array, e.g. "PreviousVersion": [].
    val tmp_previousVersion = mutableListOf<Long>()
    val tmp_nextVersion = mutableListOf<Long>()
    val tmp_patientOrganisationRelation = mutableListOf<PatientOrganisationRelationType>()
    val tmp_drugMedicationWithNegativeConsent = mutableListOf<DrugMedicationWithNegativeConsentType>()
    val tmp_drugMedication = mutableListOf<DrugMedicationType>()
    val tmp_invalidDrugMedication = mutableListOf<InvalidDrugMedicationType>()
    val tmp_prescriptionMedication = mutableListOf<PrescriptionMedicationType>()
    val tmp_invalidPrescriptionMedication = mutableListOf<InvalidPrescriptionMedicationType>()
    i.startObject()
    // Single-valued fields start as null, meaning "key not seen"; the three required ones are
    // checked after the object ends, and the rest stay null when absent.
    var tmp_patient: PatientType? = null
    var tmp_version: Long? = null
    var tmp_hasOpenDosageDispensingPrescriptions: Boolean? = null
    var tmp_reportedBy: ModificatorType? = null
    var tmp_modified: ModifiedType? = null
    var tmp_reviewed: ReviewedType? = null
    var tmp_notReviewed: NotReviewedType? = null
    var tmp_isInvalid: MedicineCardIsInvalidType? = null
    var tmp_latestDosageDispensingEffectuation: LatestDosageDispensingEffectuationType? = null
    var tmp_orderedPrescriptionMedicationsExist: Boolean? = null
    // Reads one key per pass and lets the matching branch consume its value, so each branch must
    // consume exactly one value before the next pass reads a key.
    while(!i.isEndObject()) {
      when(i.readKey()) {
        "Patient" -> tmp_patient = PatientTypeHelper.unmarshal(i)
        "Version" -> tmp_version = LongHelper.unmarshal(i)
        "PreviousVersion" -> {
          // A list key accepts two shapes: a JSON array read element by element, or one bare value
          // stored as a one-element list; "PreviousVersion": 7 and "PreviousVersion": [7] both add
          // 7.
          if(i.isStartArray()) {
            i.startArray()
            // The emptiness check runs before the do-while because the loop body always reads one
            // element, so without it [] would be read as if it held an element.
            if(!i.isEndArray()) {
              // The loop keeps reading while readCont reports another element, so [4, 5, 6] takes
              // three passes and appends all three in order.
              do {
                val tmp_previousVersion_item: Long = LongHelper.unmarshal(i)
                tmp_previousVersion.add(tmp_previousVersion_item)
              } while(i.readCont())
            }
            i.endArray()
          }
          else {
            val tmp_previousVersion_item: Long = LongHelper.unmarshal(i)
            tmp_previousVersion.add(tmp_previousVersion_item)
          }
        }
        "NextVersion" -> {
          if(i.isStartArray()) {
            i.startArray()
            if(!i.isEndArray()) {
              do {
                val tmp_nextVersion_item: Long = LongHelper.unmarshal(i)
                tmp_nextVersion.add(tmp_nextVersion_item)
              } while(i.readCont())
            }
            i.endArray()
          }
          else {
            val tmp_nextVersion_item: Long = LongHelper.unmarshal(i)
            tmp_nextVersion.add(tmp_nextVersion_item)
          }
        }
        "ReportedBy" -> tmp_reportedBy = ModificatorTypeHelper.unmarshal(i)
        "Modified" -> tmp_modified = ModifiedTypeHelper.unmarshal(i)
        "Reviewed" -> tmp_reviewed = ReviewedTypeHelper.unmarshal(i)
        "NotReviewed" -> tmp_notReviewed = NotReviewedTypeHelper.unmarshal(i)
        "IsInvalid" -> tmp_isInvalid = MedicineCardIsInvalidTypeHelper.unmarshal(i)
        "PatientOrganisationRelation" -> {
          if(i.isStartArray()) {
            i.startArray()
            if(!i.isEndArray()) {
              do {
                val tmp_patientOrganisationRelation_item: PatientOrganisationRelationType = PatientOrganisationRelationTypeHelper.unmarshal(i)
                tmp_patientOrganisationRelation.add(tmp_patientOrganisationRelation_item)
              } while(i.readCont())
            }
            i.endArray()
          }
          else {
            val tmp_patientOrganisationRelation_item: PatientOrganisationRelationType = PatientOrganisationRelationTypeHelper.unmarshal(i)
            tmp_patientOrganisationRelation.add(tmp_patientOrganisationRelation_item)
          }
        }
        "DrugMedicationWithNegativeConsent" -> {
          if(i.isStartArray()) {
            i.startArray()
            if(!i.isEndArray()) {
              do {
                val tmp_drugMedicationWithNegativeConsent_item: DrugMedicationWithNegativeConsentType = DrugMedicationWithNegativeConsentTypeHelper.unmarshal(i)
                tmp_drugMedicationWithNegativeConsent.add(tmp_drugMedicationWithNegativeConsent_item)
              } while(i.readCont())
            }
            i.endArray()
          }
          else {
            val tmp_drugMedicationWithNegativeConsent_item: DrugMedicationWithNegativeConsentType = DrugMedicationWithNegativeConsentTypeHelper.unmarshal(i)
            tmp_drugMedicationWithNegativeConsent.add(tmp_drugMedicationWithNegativeConsent_item)
          }
        }
        "DrugMedication" -> {
          if(i.isStartArray()) {
            i.startArray()
            if(!i.isEndArray()) {
              do {
                val tmp_drugMedication_item: DrugMedicationType = DrugMedicationTypeHelper.unmarshal(i)
                tmp_drugMedication.add(tmp_drugMedication_item)
              } while(i.readCont())
            }
            i.endArray()
          }
          else {
            val tmp_drugMedication_item: DrugMedicationType = DrugMedicationTypeHelper.unmarshal(i)
            tmp_drugMedication.add(tmp_drugMedication_item)
          }
        }
        "InvalidDrugMedication" -> {
          if(i.isStartArray()) {
            i.startArray()
            if(!i.isEndArray()) {
              do {
                val tmp_invalidDrugMedication_item: InvalidDrugMedicationType = InvalidDrugMedicationTypeHelper.unmarshal(i)
                tmp_invalidDrugMedication.add(tmp_invalidDrugMedication_item)
              } while(i.readCont())
            }
            i.endArray()
          }
          else {
            val tmp_invalidDrugMedication_item: InvalidDrugMedicationType = InvalidDrugMedicationTypeHelper.unmarshal(i)
            tmp_invalidDrugMedication.add(tmp_invalidDrugMedication_item)
          }
        }
        "PrescriptionMedication" -> {
          if(i.isStartArray()) {
            i.startArray()
            if(!i.isEndArray()) {
              do {
                val tmp_prescriptionMedication_item: PrescriptionMedicationType = PrescriptionMedicationTypeHelper.unmarshal(i)
                tmp_prescriptionMedication.add(tmp_prescriptionMedication_item)
              } while(i.readCont())
            }
            i.endArray()
          }
          else {
            val tmp_prescriptionMedication_item: PrescriptionMedicationType = PrescriptionMedicationTypeHelper.unmarshal(i)
            tmp_prescriptionMedication.add(tmp_prescriptionMedication_item)
          }
        }
        "InvalidPrescriptionMedication" -> {
          if(i.isStartArray()) {
            i.startArray()
            if(!i.isEndArray()) {
              do {
                val tmp_invalidPrescriptionMedication_item: InvalidPrescriptionMedicationType = InvalidPrescriptionMedicationTypeHelper.unmarshal(i)
                tmp_invalidPrescriptionMedication.add(tmp_invalidPrescriptionMedication_item)
              } while(i.readCont())
            }
            i.endArray()
          }
          else {
            val tmp_invalidPrescriptionMedication_item: InvalidPrescriptionMedicationType = InvalidPrescriptionMedicationTypeHelper.unmarshal(i)
            tmp_invalidPrescriptionMedication.add(tmp_invalidPrescriptionMedication_item)
          }
        }
        "LatestDosageDispensingEffectuation" -> tmp_latestDosageDispensingEffectuation = LatestDosageDispensingEffectuationTypeHelper.unmarshal(i)
        "HasOpenDosageDispensingPrescriptions" -> tmp_hasOpenDosageDispensingPrescriptions = BooleanHelper.unmarshal(i)
        "OrderedPrescriptionMedicationsExist" -> tmp_orderedPrescriptionMedicationsExist = BooleanHelper.unmarshal(i)
        else -> skip(i)
      }
      // The value returned by readCont is ignored here; the isEndObject test in the loop condition
      // decides whether another key follows.
      i.readCont()
    }
    i.endObject()
    // These checks turn a missing required key into an IOException naming the field, and they
    // ensure that the non-null assertions in the constructor call below cannot fail.
    tmp_patient ?: throw IOException("bad json, missing patient")
    tmp_version ?: throw IOException("bad json, missing version")
    tmp_hasOpenDosageDispensingPrescriptions ?: throw IOException("bad json, missing hasOpenDosageDispensingPrescriptions")
    // Arguments are passed by position, so their order must follow the MedicineCardType
    // constructor, which the empty value in MedicineCardTypeKt lists by name in the same order.
    return MedicineCardType(
        tmp_patient!!,
        tmp_version!!,
        tmp_previousVersion,
        tmp_nextVersion,
        tmp_reportedBy,
        tmp_modified,
        tmp_reviewed,
        tmp_notReviewed,
        tmp_isInvalid,
        tmp_patientOrganisationRelation,
        tmp_drugMedicationWithNegativeConsent,
        tmp_drugMedication,
        tmp_invalidDrugMedication,
        tmp_prescriptionMedication,
        tmp_invalidPrescriptionMedication,
        tmp_latestDosageDispensingEffectuation,
        tmp_hasOpenDosageDispensingPrescriptions!!,
        tmp_orderedPrescriptionMedicationsExist
    )
  }
  /**
   * Writes keys in a fixed order, whatever order they were read in. Patient, Version and
   * HasOpenDosageDispensingPrescriptions are always written. Every other key is written only when
   * its value is not null, and a non-null but empty list still produces an empty array.
   */
  @Throws(IOException::class)
  fun marshal(o: MedicineCardType, w: JSONWriter) {
    w.startObject()
    w.writeKey("Patient")
    PatientTypeHelper.marshal(o.patient, w)
    // Because Patient is always written first, every later key is preceded by cont
    // unconditionally, so no key depends on whether an earlier optional key was written.
    w.cont()
    w.writeKey("Version")
    LongHelper.marshal(o.version, w)
    // Lists are written as arrays even when they hold one element, so a card read from the
    // bare-value form comes back in array form.
    if(o.previousVersion != null) {
      w.cont()
      w.writeKey("PreviousVersion")
      w.startArray()
      for(sv1 in o.previousVersion.indices) {
        // Separators go only between elements: a list of three values makes two cont calls, and a
        // one-element list makes none.
        if(sv1 > 0) {
          w.cont()
        }
        LongHelper.marshal(o.previousVersion[sv1], w)
      }
      w.endArray()
    }
    if(o.nextVersion != null) {
      w.cont()
      w.writeKey("NextVersion")
      w.startArray()
      for(sv1 in o.nextVersion.indices) {
        if(sv1 > 0) {
          w.cont()
        }
        LongHelper.marshal(o.nextVersion[sv1], w)
      }
      w.endArray()
    }
    if(o.reportedBy != null) {
      w.cont()
      w.writeKey("ReportedBy")
      ModificatorTypeHelper.marshal(o.reportedBy, w)
    }
    if(o.modified != null) {
      w.cont()
      w.writeKey("Modified")
      ModifiedTypeHelper.marshal(o.modified, w)
    }
    if(o.reviewed != null) {
      w.cont()
      w.writeKey("Reviewed")
      ReviewedTypeHelper.marshal(o.reviewed, w)
    }
    if(o.notReviewed != null) {
      w.cont()
      w.writeKey("NotReviewed")
      NotReviewedTypeHelper.marshal(o.notReviewed, w)
    }
    if(o.isInvalid != null) {
      w.cont()
      w.writeKey("IsInvalid")
      MedicineCardIsInvalidTypeHelper.marshal(o.isInvalid, w)
    }
    if(o.patientOrganisationRelation != null) {
      w.cont()
      w.writeKey("PatientOrganisationRelation")
      w.startArray()
      for(sv1 in o.patientOrganisationRelation.indices) {
        if(sv1 > 0) {
          w.cont()
        }
        PatientOrganisationRelationTypeHelper.marshal(o.patientOrganisationRelation[sv1], w)
      }
      w.endArray()
    }
    if(o.drugMedicationWithNegativeConsent != null) {
      w.cont()
      w.writeKey("DrugMedicationWithNegativeConsent")
      w.startArray()
      for(sv1 in o.drugMedicationWithNegativeConsent.indices) {
        if(sv1 > 0) {
          w.cont()
        }
        DrugMedicationWithNegativeConsentTypeHelper.marshal(o.drugMedicationWithNegativeConsent[sv1], w)
      }
      w.endArray()
    }
    if(o.drugMedication != null) {
      w.cont()
      w.writeKey("DrugMedication")
      w.startArray()
      for(sv1 in o.drugMedication.indices) {
        if(sv1 > 0) {
          w.cont()
        }
        DrugMedicationTypeHelper.marshal(o.drugMedication[sv1], w)
      }
      w.endArray()
    }
    if(o.invalidDrugMedication != null) {
      w.cont()
      w.writeKey("InvalidDrugMedication")
      w.startArray()
      for(sv1 in o.invalidDrugMedication.indices) {
        if(sv1 > 0) {
          w.cont()
        }
        InvalidDrugMedicationTypeHelper.marshal(o.invalidDrugMedication[sv1], w)
      }
      w.endArray()
    }
    if(o.prescriptionMedication != null) {
      w.cont()
      w.writeKey("PrescriptionMedication")
      w.startArray()
      for(sv1 in o.prescriptionMedication.indices) {
        if(sv1 > 0) {
          w.cont()
        }
        PrescriptionMedicationTypeHelper.marshal(o.prescriptionMedication[sv1], w)
      }
      w.endArray()
    }
    if(o.invalidPrescriptionMedication != null) {
      w.cont()
      w.writeKey("InvalidPrescriptionMedication")
      w.startArray()
      for(sv1 in o.invalidPrescriptionMedication.indices) {
        if(sv1 > 0) {
          w.cont()
        }
        InvalidPrescriptionMedicationTypeHelper.marshal(o.invalidPrescriptionMedication[sv1], w)
      }
      w.endArray()
    }
    if(o.latestDosageDispensingEffectuation != null) {
      w.cont()
      w.writeKey("LatestDosageDispensingEffectuation")
      LatestDosageDispensingEffectuationTypeHelper.marshal(o.latestDosageDispensingEffectuation, w)
    }
    // HasOpenDosageDispensingPrescriptions is required, so it is written every time, between
    // LatestDosageDispensingEffectuation and OrderedPrescriptionMedicationsExist.
    w.cont()
    w.writeKey("HasOpenDosageDispensingPrescriptions")
    BooleanHelper.marshal(o.hasOpenDosageDispensingPrescriptions, w)
    if(o.orderedPrescriptionMedicationsExist != null) {
      w.cont()
      w.writeKey("OrderedPrescriptionMedicationsExist")
      BooleanHelper.marshal(o.orderedPrescriptionMedicationsExist, w)
    }
    w.endObject()
  }
}
