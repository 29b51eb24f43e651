/*
 * Converts a MedicineCardType to and from a JSON object through JSONWriter and JSONReader, and
 * hands each nested value to that type's own helper. marshal always writes Patient and Version
 * first, then writes each optional field only when it is non-null, in a fixed key order. unmarshal
 * accepts the keys in any order and skips keys it does not know. List fields may arrive as a JSON
 * array or as a single bare value. Each list field starts out empty and gathers every element it
 * finds, and reading fails with IOException when Patient or Version is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.NotReviewedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.NotReviewedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientOrganisationRelationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientOrganisationRelationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReviewedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReviewedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidDrugMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidTypeHelper

public object MedicineCardTypeHelper {

  /**
   * Output keys follow a fixed order regardless of input order. The casts to PatientType and Long
   * throw if either value is null, so a card must carry a patient and a version before it is
   * marshalled.
   */
  public fun marshal(o: MedicineCardType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("Patient")
    PatientTypeHelper.marshal((o.patient as PatientType), writer)
    // Version is always written right after Patient, so every key after Patient needs a separator
    // first. That is why each optional block below opens with cont() without checking whether
    // anything was written before it.
    writer.cont()
    writer.writeKey("Version")
    LongHelper.marshal((o.version as Long), writer)
    // A null list leaves the key out completely. A non-null empty list still writes
    // "PreviousVersion":[], so null and empty produce different JSON.
    if (o.previousVersion !== null) {
      writer.cont()
      writer.writeKey("PreviousVersion")
      writer.startArray()
      val nonNull = (o.previousVersion as List<Long>)
      for (i in 0.until(nonNull.size)) {
        // A separator goes only before the second and later elements. For [3, 5, 8] the calls run:
        // marshal 3, cont, marshal 5, cont, marshal 8, which gives three values with two
        // separators and no trailing one.
        if (i > 0) {
          writer.cont()
        }
        LongHelper.marshal(nonNull[i], writer)
      }
      writer.endArray()
    }
    if (o.nextVersion !== null) {
      writer.cont()
      writer.writeKey("NextVersion")
      writer.startArray()
      val nonNull = (o.nextVersion as List<Long>)
      for (i in 0.until(nonNull.size)) {
        if (i > 0) {
          writer.cont()
        }
        LongHelper.marshal(nonNull[i], writer)
      }
      writer.endArray()
    }
    if (o.reportedBy !== null) {
      writer.cont()
      writer.writeKey("ReportedBy")
      ModificatorTypeHelper.marshal((o.reportedBy as ModificatorType), writer)
    }
    if (o.modified !== null) {
      writer.cont()
      writer.writeKey("Modified")
      ModifiedTypeHelper.marshal((o.modified as ModifiedType), writer)
    }
    if (o.reviewed !== null) {
      writer.cont()
      writer.writeKey("Reviewed")
      ReviewedTypeHelper.marshal((o.reviewed as ReviewedType), writer)
    }
    if (o.notReviewed !== null) {
      writer.cont()
      writer.writeKey("NotReviewed")
      NotReviewedTypeHelper.marshal((o.notReviewed as NotReviewedType), writer)
    }
    if (o.isInvalid !== null) {
      writer.cont()
      writer.writeKey("IsInvalid")
      MedicineCardIsInvalidTypeHelper.marshal((o.isInvalid as MedicineCardIsInvalidType), writer)
    }
    if (o.patientOrganisationRelation !== null) {
      writer.cont()
      writer.writeKey("PatientOrganisationRelation")
      writer.startArray()
      val nonNull = (o.patientOrganisationRelation as List<PatientOrganisationRelationType>)
      for (i in 0.until(nonNull.size)) {
        if (i > 0) {
          writer.cont()
        }
        PatientOrganisationRelationTypeHelper.marshal(nonNull[i], writer)
      }
      writer.endArray()
    }
    // This block follows the same pattern as every other list field: the key is skipped when the
    // list is null, an array is written otherwise, and each element goes to its type's helper.
    if (o.drugMedicationWithNegativeConsent !== null) {
      writer.cont()
      writer.writeKey("DrugMedicationWithNegativeConsent")
      writer.startArray()
      val nonNull = (o.drugMedicationWithNegativeConsent as List<DrugMedicationWithNegativeConsentType>)
      for (i in 0.until(nonNull.size)) {
        if (i > 0) {
          writer.cont()
        }
        DrugMedicationWithNegativeConsentTypeHelper.marshal(nonNull[i], writer)
      }
      writer.endArray()
    }
    if (o.drugMedication !== null) {
      writer.cont()
      writer.writeKey("DrugMedication")
      writer.startArray()
      val nonNull = (o.drugMedication as List<DrugMedicationType>)
      for (i in 0.until(nonNull.size)) {
        if (i > 0) {
          writer.cont()
        }
        DrugMedicationTypeHelper.marshal(nonNull[i], writer)
      }
      writer.endArray()
    }
    if (o.invalidDrugMedication !== null) {
      writer.cont()
      writer.writeKey("InvalidDrugMedication")
      writer.startArray()
      val nonNull = (o.invalidDrugMedication as List<InvalidDrugMedicationType>)
      for (i in 0.until(nonNull.size)) {
        if (i > 0) {
          writer.cont()
        }
        InvalidDrugMedicationTypeHelper.marshal(nonNull[i], writer)
      }
      writer.endArray()
    }
    if (o.prescriptionMedication !== null) {
      writer.cont()
      writer.writeKey("PrescriptionMedication")
      writer.startArray()
      val nonNull = (o.prescriptionMedication as List<PrescriptionMedicationType>)
      for (i in 0.until(nonNull.size)) {
        if (i > 0) {
          writer.cont()
        }
        PrescriptionMedicationTypeHelper.marshal(nonNull[i], writer)
      }
      writer.endArray()
    }
    if (o.invalidPrescriptionMedication !== null) {
      writer.cont()
      writer.writeKey("InvalidPrescriptionMedication")
      writer.startArray()
      val nonNull = (o.invalidPrescriptionMedication as List<InvalidPrescriptionMedicationType>)
      for (i in 0.until(nonNull.size)) {
        if (i > 0) {
          writer.cont()
        }
        InvalidPrescriptionMedicationTypeHelper.marshal(nonNull[i], writer)
      }
      writer.endArray()
    }
    // Only null is left out here, so an explicit false is still written as a key with a value.
    if (o.orderedPrescriptionMedicationsExist !== null) {
      writer.cont()
      writer.writeKey("OrderedPrescriptionMedicationsExist")
      BooleanHelper.marshal((o.orderedPrescriptionMedicationsExist as Boolean), writer)
    }
    if (o.doseDispensingSummary !== null) {
      writer.cont()
      writer.writeKey("DoseDispensingSummary")
      DoseDispensingSummaryTypeHelper.marshal((o.doseDispensingSummary as DoseDispensingSummaryType), writer)
    }
    // The object is closed after the last optional field, so any field added later must be written
    // above this line and must start with its own cont().
    writer.endObject()
  }

  /**
   * Scalar fields start as null so that a missing required key can be detected after the loop.
   * Optional scalars simply stay null when their key is absent.
   */
  public fun unmarshal(reader: JSONReader) : MedicineCardType {
    var patient: PatientType? = null
    var version: Long? = null
    // List fields start as empty mutable lists, not null. A card read back therefore never has
    // null lists, even though marshal omits null ones. For example, a null NextVersion is written
    // with no key, read back as an empty list, and marshalled again as "NextVersion":[].
    var previousVersion: MutableList<Long> = mutableListOf()
    var nextVersion: MutableList<Long> = mutableListOf()
    var reportedBy: ModificatorType? = null
    var modified: ModifiedType? = null
    var reviewed: ReviewedType? = null
    var notReviewed: NotReviewedType? = null
    var isInvalid: MedicineCardIsInvalidType? = null
    var patientOrganisationRelation: MutableList<PatientOrganisationRelationType> = mutableListOf()
    var drugMedicationWithNegativeConsent: MutableList<DrugMedicationWithNegativeConsentType> = mutableListOf()
    var drugMedication: MutableList<DrugMedicationType> = mutableListOf()
    var invalidDrugMedication: MutableList<InvalidDrugMedicationType> = mutableListOf()
    var prescriptionMedication: MutableList<PrescriptionMedicationType> = mutableListOf()
    var invalidPrescriptionMedication: MutableList<InvalidPrescriptionMedicationType> = mutableListOf()
    var orderedPrescriptionMedicationsExist: Boolean? = null
    var doseDispensingSummary: DoseDispensingSummaryType? = null
    reader.startObject()
    // The loop ends only when the reader reports the end of the object. If a key repeats, a scalar
    // keeps the last value read, while a list field appends the new elements to those it already
    // holds.
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      // Any key not matched below is consumed by skip, so extra fields in the input do not stop
      // parsing.
      when (key) {
        "Patient" -> {
          patient = PatientTypeHelper.unmarshal(reader)
        }
        "Version" -> {
          version = LongHelper.unmarshal(reader)
        }
        "PreviousVersion" -> {
          // This accepts either form. "PreviousVersion":7 yields [7], "PreviousVersion":[7,9]
          // yields [7, 9], and "PreviousVersion":[] yields an empty list. The empty case works
          // because isEndArray is checked before the first element is read.
          if (reader.isStartArray()) {
            reader.startArray();
            if (!reader.isEndArray()) {
              // The do-while reads one element and then keeps going for as long as readCont
              // returns true. An array with one element therefore runs the body once.
              do {
                val it = LongHelper.unmarshal(reader)
                previousVersion.add(it)
              } while (reader.readCont())
            }
            reader.endArray();
          } else {
            val it = LongHelper.unmarshal(reader)
            previousVersion.add(it)
          }
        }
        "NextVersion" -> {
          if (reader.isStartArray()) {
            reader.startArray();
            if (!reader.isEndArray()) {
              do {
                val it = LongHelper.unmarshal(reader)
                nextVersion.add(it)
              } while (reader.readCont())
            }
            reader.endArray();
          } else {
            val it = LongHelper.unmarshal(reader)
            nextVersion.add(it)
          }
        }
        "ReportedBy" -> {
          reportedBy = ModificatorTypeHelper.unmarshal(reader)
        }
        "Modified" -> {
          modified = ModifiedTypeHelper.unmarshal(reader)
        }
        "Reviewed" -> {
          reviewed = ReviewedTypeHelper.unmarshal(reader)
        }
        "NotReviewed" -> {
          notReviewed = NotReviewedTypeHelper.unmarshal(reader)
        }
        "IsInvalid" -> {
          isInvalid = MedicineCardIsInvalidTypeHelper.unmarshal(reader)
        }
        "PatientOrganisationRelation" -> {
          // The single-value fallback also holds for object elements. A bare object under
          // PatientOrganisationRelation becomes a list with one entry.
          if (reader.isStartArray()) {
            reader.startArray();
            if (!reader.isEndArray()) {
              do {
                val it = PatientOrganisationRelationTypeHelper.unmarshal(reader)
                patientOrganisationRelation.add(it)
              } while (reader.readCont())
            }
            reader.endArray();
          } else {
            val it = PatientOrganisationRelationTypeHelper.unmarshal(reader)
            patientOrganisationRelation.add(it)
          }
        }
        "DrugMedicationWithNegativeConsent" -> {
          if (reader.isStartArray()) {
            reader.startArray();
            if (!reader.isEndArray()) {
              do {
                val it = DrugMedicationWithNegativeConsentTypeHelper.unmarshal(reader)
                drugMedicationWithNegativeConsent.add(it)
              } while (reader.readCont())
            }
            reader.endArray();
          } else {
            val it = DrugMedicationWithNegativeConsentTypeHelper.unmarshal(reader)
            drugMedicationWithNegativeConsent.add(it)
          }
        }
        "DrugMedication" -> {
          if (reader.isStartArray()) {
            reader.startArray();
            if (!reader.isEndArray()) {
              do {
                val it = DrugMedicationTypeHelper.unmarshal(reader)
                drugMedication.add(it)
              } while (reader.readCont())
            }
            reader.endArray();
          } else {
            val it = DrugMedicationTypeHelper.unmarshal(reader)
            drugMedication.add(it)
          }
        }
        "InvalidDrugMedication" -> {
          if (reader.isStartArray()) {
            reader.startArray();
            if (!reader.isEndArray()) {
              do {
                val it = InvalidDrugMedicationTypeHelper.unmarshal(reader)
                invalidDrugMedication.add(it)
              } while (reader.readCont())
            }
            reader.endArray();
          } else {
            val it = InvalidDrugMedicationTypeHelper.unmarshal(reader)
            invalidDrugMedication.add(it)
          }
        }
        "PrescriptionMedication" -> {
          if (reader.isStartArray()) {
            reader.startArray();
            if (!reader.isEndArray()) {
              do {
                val it = PrescriptionMedicationTypeHelper.unmarshal(reader)
                prescriptionMedication.add(it)
              } while (reader.readCont())
            }
            reader.endArray();
          } else {
            val it = PrescriptionMedicationTypeHelper.unmarshal(reader)
            prescriptionMedication.add(it)
          }
        }
        "InvalidPrescriptionMedication" -> {
          if (reader.isStartArray()) {
            reader.startArray();
            if (!reader.isEndArray()) {
              do {
                val it = InvalidPrescriptionMedicationTypeHelper.unmarshal(reader)
                invalidPrescriptionMedication.add(it)
              } while (reader.readCont())
            }
            reader.endArray();
          } else {
            val it = InvalidPrescriptionMedicationTypeHelper.unmarshal(reader)
            invalidPrescriptionMedication.add(it)
          }
        }
        "OrderedPrescriptionMedicationsExist" -> {
          orderedPrescriptionMedicationsExist = BooleanHelper.unmarshal(reader)
        }
        "DoseDispensingSummary" -> {
          doseDispensingSummary = DoseDispensingSummaryTypeHelper.unmarshal(reader)
        }
        else -> skip(reader)
      }
      // This consumes the separator after each value. Its return value is ignored here because the
      // loop condition checks isEndObject to decide whether to stop.
      reader.readCont()
    }
    reader.endObject()
    // Only Patient and Version are required. They are checked after the whole object has been
    // consumed, so a missing one is reported only once the reader is past the closing brace.
    if (patient === null) {throw IOException("""bad json, missing patient""")}
    if (version === null) {throw IOException("""bad json, missing version""")}
    // The arguments are positional and must keep the constructor's order. The mutable lists are
    // passed in as they are, not copied.
    return MedicineCardType(patient as PatientType, version as Long, previousVersion, nextVersion, reportedBy, modified, reviewed, notReviewed, isInvalid, patientOrganisationRelation, drugMedicationWithNegativeConsent, drugMedication, invalidDrugMedication, prescriptionMedication, invalidPrescriptionMedication, orderedPrescriptionMedicationsExist, doseDispensingSummary)
  }
}
