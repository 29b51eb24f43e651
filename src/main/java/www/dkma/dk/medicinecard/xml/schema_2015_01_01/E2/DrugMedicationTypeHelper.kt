/*
 * Converts a drug medication record to and from JSON, one field at a time, using a streaming
 * writer and reader. marshal always emits the nine required members. It emits each optional member
 * or list only when its property is non-null, and hands nested values to their own helpers.
 * unmarshal accepts members in any order, collects them into nullable locals and lists, and skips
 * unknown keys. Only after the closing brace does it check that the required members arrived, and
 * then it builds the record. A list member may arrive either as a JSON array or as a single bare
 * value, which becomes a one-element list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationBeginEndDateTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.FollowUpDatesType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.FollowUpDatesTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.HasNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.HasNegativeConsentTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PausedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PausedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationTypeHelper

/**
 * Holds no state of its own: both methods work only through the writer or reader passed in.
 */
object DrugMedicationTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: DrugMedicationType, writer: JSONWriter) {
    // Identifier is written first with no leading cont. Every later member calls cont before its
    // key, so separators fall only between members and never before the first or after the last.
    writer.startObject()
    writer.writeKey("Identifier")
    LongHelper.marshal(o.identifier, writer)
    writer.cont()
    writer.writeKey("Version")
    LongHelper.marshal(o.version, writer)
    // A null list is left out entirely, but a non-null empty list still produces an empty array,
    // so null and empty lists give different JSON.
    if (o.previousVersion != null) {
      writer.cont()
      writer.writeKey("PreviousVersion")
      writer.startArray()
      val size = o.previousVersion.size
      // For size 0 the range 0..-1 is empty and nothing is written. Calling cont only when i > 0
      // puts separators between elements, e.g. [3, 5] writes 3, a separator, then 5.
      for (i in 0..size - 1) {
        if (i > 0) writer.cont()
        LongHelper.marshal(o.previousVersion[i], writer)
      }
      writer.endArray()
    }
    if (o.nextVersion != null) {
      writer.cont()
      writer.writeKey("NextVersion")
      writer.startArray()
      val size = o.nextVersion.size
      for (i in 0..size - 1) {
        if (i > 0) writer.cont()
        LongHelper.marshal(o.nextVersion[i], writer)
      }
      writer.endArray()
    }
    if (o.parentIdentifier != null) {
      writer.cont()
      writer.writeKey("ParentIdentifier")
      LongHelper.marshal(o.parentIdentifier, writer)
    }
    // Identifier, Version, Created, Type, BeginEndDate, Indication, RouteOfAdministration, Drug
    // and Dosage are written without a null check; these are the same members unmarshal requires.
    writer.cont()
    writer.writeKey("Created")
    CreatedTypeHelper.marshal(o.created, writer)
    if (o.reportedBy != null) {
      writer.cont()
      writer.writeKey("ReportedBy")
      ModificatorTypeHelper.marshal(o.reportedBy, writer)
    }
    if (o.modified != null) {
      writer.cont()
      writer.writeKey("Modified")
      ModifiedTypeHelper.marshal(o.modified, writer)
    }
    if (o.modifiedNonclinical != null) {
      writer.cont()
      writer.writeKey("ModifiedNonclinical")
      ModifiedNonclinicalTypeHelper.marshal(o.modifiedNonclinical, writer)
    }
    writer.cont()
    writer.writeKey("Type")
    StringHelper.marshal(o.type, writer)
    if (o.followUpDates != null) {
      writer.cont()
      writer.writeKey("FollowUpDates")
      FollowUpDatesTypeHelper.marshal(o.followUpDates, writer)
    }
    if (o.paused != null) {
      writer.cont()
      writer.writeKey("Paused")
      PausedTypeHelper.marshal(o.paused, writer)
    }
    if (o.withdrawn != null) {
      writer.cont()
      writer.writeKey("Withdrawn")
      WithdrawnTypeHelper.marshal(o.withdrawn, writer)
    }
    if (o.hasNegativeConsent != null) {
      writer.cont()
      writer.writeKey("HasNegativeConsent")
      HasNegativeConsentTypeHelper.marshal(o.hasNegativeConsent, writer)
    }
    writer.cont()
    writer.writeKey("BeginEndDate")
    DrugMedicationBeginEndDateTypeHelper.marshal(o.beginEndDate, writer)
    writer.cont()
    writer.writeKey("Indication")
    IndicationTypeHelper.marshal(o.indication, writer)
    writer.cont()
    writer.writeKey("RouteOfAdministration")
    RouteOfAdministrationTypeHelper.marshal(o.routeOfAdministration, writer)
    writer.cont()
    writer.writeKey("Drug")
    DrugTypeHelper.marshal(o.drug, writer)
    writer.cont()
    writer.writeKey("Dosage")
    DosageForResponseTypeHelper.marshal(o.dosage, writer)
    // SubstitutionAllowed is a nullable Boolean, so both true and false are written, and only null
    // omits the key.
    if (o.substitutionAllowed != null) {
      writer.cont()
      writer.writeKey("SubstitutionAllowed")
      BooleanHelper.marshal(o.substitutionAllowed, writer)
    }
    if (o.effectuation != null) {
      writer.cont()
      writer.writeKey("Effectuation")
      writer.startArray()
      val size = o.effectuation.size
      for (i in 0..size - 1) {
        if (i > 0) writer.cont()
        EffectuationTypeHelper.marshal(o.effectuation[i], writer)
      }
      writer.endArray()
    }
    if (o.invalidEffectuation != null) {
      writer.cont()
      writer.writeKey("InvalidEffectuation")
      writer.startArray()
      val size = o.invalidEffectuation.size
      for (i in 0..size - 1) {
        if (i > 0) writer.cont()
        InvalidEffectuationTypeHelper.marshal(o.invalidEffectuation[i], writer)
      }
      writer.endArray()
    }
    if (o.prescriptionMedication != null) {
      writer.cont()
      writer.writeKey("PrescriptionMedication")
      writer.startArray()
      val size = o.prescriptionMedication.size
      for (i in 0..size - 1) {
        if (i > 0) writer.cont()
        PrescriptionMedicationTypeHelper.marshal(o.prescriptionMedication[i], writer)
      }
      writer.endArray()
    }
    if (o.invalidPrescriptionMedication != null) {
      writer.cont()
      writer.writeKey("InvalidPrescriptionMedication")
      writer.startArray()
      val size = o.invalidPrescriptionMedication.size
      for (i in 0..size - 1) {
        if (i > 0) writer.cont()
        InvalidPrescriptionMedicationTypeHelper.marshal(o.invalidPrescriptionMedication[i], writer)
      }
      writer.endArray()
    }
    if (o.reimbursementClause != null) {
      writer.cont()
      writer.writeKey("ReimbursementClause")
      // The clause is written as its string value. unmarshal turns that string back into a clause
      // with customValueOf.
      StringHelper.marshal(o.reimbursementClause.value, writer)
    }
    writer.endObject()
  }

  /**
   * Reads one JSON object and returns the record. It throws IOException when a required member is
   * absent, but only after the whole object has been consumed.
   */
  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): DrugMedicationType {
    // Scalars start as null so that their absence can be detected after the loop. A repeated key
    // simply overwrites the earlier value.
    var _identifier: Long? = null
    var _version: Long? = null
    // Lists start empty rather than null, so an absent list member still reaches the constructor
    // as an empty list. A repeated list key appends to the elements read before.
    var _previousVersion = ArrayList<Long>()
    var _nextVersion = ArrayList<Long>()
    var _parentIdentifier: Long? = null
    var _created: CreatedType? = null
    var _reportedBy: ModificatorType? = null
    var _modified: ModifiedType? = null
    var _modifiedNonclinical: ModifiedNonclinicalType? = null
    var _type: String? = null
    var _followUpDates: FollowUpDatesType? = null
    var _paused: PausedType? = null
    var _withdrawn: WithdrawnType? = null
    var _hasNegativeConsent: HasNegativeConsentType? = null
    var _beginEndDate: DrugMedicationBeginEndDateType? = null
    var _indication: IndicationType? = null
    var _routeOfAdministration: RouteOfAdministrationType? = null
    var _drug: DrugType? = null
    var _dosage: DosageForResponseType? = null
    var _substitutionAllowed: Boolean? = null
    var _effectuation = ArrayList<EffectuationType>()
    var _invalidEffectuation = ArrayList<InvalidEffectuationType>()
    var _prescriptionMedication = ArrayList<PrescriptionMedicationType>()
    var _invalidPrescriptionMedication = ArrayList<InvalidPrescriptionMedicationType>()
    var _reimbursementClause: ReimbursementClauseType? = null
    // startObject consumes the opening brace, and the loop runs until isEndObject sees the closing
    // one. An empty object {} therefore goes straight to the required-member checks and fails on
    // identifier.
    reader.startObject()
    // Members are matched by name, not position, so the order that marshal writes them in is not
    // required here.
    while (!reader.isEndObject()) {
      val _key = reader.readKey()
      when (_key) {
        "Identifier" -> {
          _identifier = LongHelper.unmarshal(reader)
        }
        "PreviousVersion" -> {
          // A list member is read as an array when it starts with one. Otherwise the single value
          // is taken as a one-element list, e.g. "PreviousVersion": 7 gives [7].
          if (reader.isStartArray()) {
            reader.startArray()
            // Checking for the end first keeps an empty array [] from being read as one element.
            // The do-while then continues for as long as readCont reports another element.
            if (!reader.isEndArray()) {
              do {
                _previousVersion.add(LongHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else
          _previousVersion.add(LongHelper.unmarshal(reader))
        }
        "ParentIdentifier" -> {
          _parentIdentifier = LongHelper.unmarshal(reader)
        }
        "ModifiedNonclinical" -> {
          _modifiedNonclinical = ModifiedNonclinicalTypeHelper.unmarshal(reader)
        }
        "InvalidEffectuation" -> {
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                _invalidEffectuation.add(InvalidEffectuationTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else
          _invalidEffectuation.add(InvalidEffectuationTypeHelper.unmarshal(reader))
        }
        "PrescriptionMedication" -> {
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                _prescriptionMedication.add(PrescriptionMedicationTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else
          _prescriptionMedication.add(PrescriptionMedicationTypeHelper.unmarshal(reader))
        }
        "HasNegativeConsent" -> {
          _hasNegativeConsent = HasNegativeConsentTypeHelper.unmarshal(reader)
        }
        "Modified" -> {
          _modified = ModifiedTypeHelper.unmarshal(reader)
        }
        "ReimbursementClause" -> {
          // The clause arrives in its string form and is converted back with customValueOf,
          // mirroring how marshal writes its value.
          val value = StringHelper.unmarshal(reader)
            _reimbursementClause = ReimbursementClauseType.customValueOf(value)
        }
        "SubstitutionAllowed" -> {
          _substitutionAllowed = BooleanHelper.unmarshal(reader)
        }
        "Type" -> {
          _type = StringHelper.unmarshal(reader)
        }
        "Drug" -> {
          _drug = DrugTypeHelper.unmarshal(reader)
        }
        "Effectuation" -> {
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                _effectuation.add(EffectuationTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else
          _effectuation.add(EffectuationTypeHelper.unmarshal(reader))
        }
        "InvalidPrescriptionMedication" -> {
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                _invalidPrescriptionMedication.add(InvalidPrescriptionMedicationTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else
          _invalidPrescriptionMedication.add(InvalidPrescriptionMedicationTypeHelper.unmarshal(reader))
        }
        "ReportedBy" -> {
          _reportedBy = ModificatorTypeHelper.unmarshal(reader)
        }
        "FollowUpDates" -> {
          _followUpDates = FollowUpDatesTypeHelper.unmarshal(reader)
        }
        "Paused" -> {
          _paused = PausedTypeHelper.unmarshal(reader)
        }
        "Indication" -> {
          _indication = IndicationTypeHelper.unmarshal(reader)
        }
        "Version" -> {
          _version = LongHelper.unmarshal(reader)
        }
        "NextVersion" -> {
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                _nextVersion.add(LongHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else
          _nextVersion.add(LongHelper.unmarshal(reader))
        }
        "BeginEndDate" -> {
          _beginEndDate = DrugMedicationBeginEndDateTypeHelper.unmarshal(reader)
        }
        "Created" -> {
          _created = CreatedTypeHelper.unmarshal(reader)
        }
        "RouteOfAdministration" -> {
          _routeOfAdministration = RouteOfAdministrationTypeHelper.unmarshal(reader)
        }
        "Dosage" -> {
          _dosage = DosageForResponseTypeHelper.unmarshal(reader)
        }
        "Withdrawn" -> {
          _withdrawn = WithdrawnTypeHelper.unmarshal(reader)
        }
        else -> com.obnefen.schema2typescript.javart.skip(reader)
      }
      // Called after every member, including skipped ones, to step past the separator before the
      // next key or the closing brace.
      reader.readCont()
    }
    // The object is closed before any required-member check runs, so the reader has already moved
    // past the whole object when one of those checks throws.
    reader.endObject()
    // Checks run in a fixed order and the first absent member raises the error; e.g. an object
    // lacking both Version and Drug reports only version. Copying into a val after each check
    // gives the constructor a non-null value.
    if (_identifier == null) throw IOException("bad json, missing identifier")
    val identifier = _identifier
    if (_version == null) throw IOException("bad json, missing version")
    val version = _version
    if (_created == null) throw IOException("bad json, missing created")
    val created = _created
        if (_type == null) throw IOException("bad json, missing type")
    val type = _type
        if (_beginEndDate == null) throw IOException("bad json, missing beginEndDate")
    val beginEndDate = _beginEndDate
        if (_indication == null) throw IOException("bad json, missing indication")
    val indication = _indication
        if (_routeOfAdministration == null) throw IOException("bad json, missing routeOfAdministration")
    val routeOfAdministration = _routeOfAdministration
        if (_drug == null) throw IOException("bad json, missing drug")
    val drug = _drug
        if (_dosage == null) throw IOException("bad json, missing dosage")
    val dosage = _dosage
    // Optional scalars are passed as they are and may be null, while all six lists are always
    // non-null.
    return DrugMedicationType(identifier,version,_previousVersion,_nextVersion,_parentIdentifier,created,_reportedBy,_modified,_modifiedNonclinical,type,_followUpDates,_paused,_withdrawn,_hasNegativeConsent,beginEndDate,indication,routeOfAdministration,drug,dosage,_substitutionAllowed,_effectuation,_invalidEffectuation,_prescriptionMedication,_invalidPrescriptionMedication,_reimbursementClause)
  }
}
