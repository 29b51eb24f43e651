/*
 * Converts a CreateDrugMedicationType to and from JSON through the JSONWriter and JSONReader
 * passed in. marshal writes the keys in a fixed order. Leading optional fields come first, and a
 * `first` flag decides where separators go. The six required fields follow unconditionally, then
 * the trailing optional lists and the reimbursement clause. unmarshal accepts keys in any order
 * and collects each into a local variable, skipping unknown keys. Once the object is closed, it
 * rejects input that lacks a required field and then builds the result. List fields accept either
 * a JSON array or a single bare value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateOrUpdateDrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateOrUpdateDrugMedicationBeginEndDateTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreateEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreateEffectuationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.FollowUpDatesType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.FollowUpDatesTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.HasNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.HasNegativeConsentTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PauseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationTypeHelper

/**
 * Holds no state; both methods work only through the writer or reader they are given.
 */
object CreateDrugMedicationTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: CreateDrugMedicationType, writer: JSONWriter) {
    writer.startObject()
      // true until the first key has been written, so no separator is needed before it
      var first = true
      // ParentIdentifier is the first possible key, so it never needs a separator and only clears
      // `first`.
      val _ParentIdentifier = o.parentIdentifier
      if (_ParentIdentifier != null) {
        writer.writeKey("ParentIdentifier")
        LongHelper.marshal(_ParentIdentifier, writer)
        first = false
      }
      // Each later optional block writes a separator only if an earlier key was already written,
      // and then clears `first`; e.g. with only CreatedBy set, CreatedBy is written as the first
      // key with no separator before it.
      val _CreatedBy = o.createdBy
      if (_CreatedBy != null) {
        if (first) {
          first = false
        }
        else {
          writer.cont()
        }
        writer.writeKey("CreatedBy")
        ModificatorTypeHelper.marshal(_CreatedBy, writer)
      }
      val _ModificationMetadata = o.modificationMetadata
      if (_ModificationMetadata != null) {
        if (first) {
          first = false
        }
        else {
          writer.cont()
        }
        writer.writeKey("ModificationMetadata")
    // The list is written as a JSON array even when it is empty, with a separator only between
    // elements, so two strings come out as ["a","b"].
    writer.startArray()
    val _ModificationMetadata_length = _ModificationMetadata.size;
    for (_ModificationMetadata_i in 0 until _ModificationMetadata_length) {
      if (_ModificationMetadata_i > 0) {
        writer.cont()
      }
      StringHelper.marshal(_ModificationMetadata[_ModificationMetadata_i], writer)
    }
    writer.endArray()
      }
      val _FollowUpDates = o.followUpDates
      if (_FollowUpDates != null) {
        if (first) {
          first = false
        }
        else {
          writer.cont()
        }
        writer.writeKey("FollowUpDates")
        FollowUpDatesTypeHelper.marshal(_FollowUpDates, writer)
      }
      val _Pause = o.pause
      if (_Pause != null) {
        if (first) {
          first = false
        }
        else {
          writer.cont()
        }
        writer.writeKey("Pause")
        PauseTypeHelper.marshal(_Pause, writer)
      }
      val _Type = o.type
      if (_Type != null) {
        if (first) {
          first = false
        }
        else {
          writer.cont()
        }
        writer.writeKey("Type")
        StringHelper.marshal(_Type, writer)
      }
      val _HasNegativeConsent = o.hasNegativeConsent
      if (_HasNegativeConsent != null) {
        if (first) {
          first = false
        }
        else {
          writer.cont()
        }
        writer.writeKey("HasNegativeConsent")
        HasNegativeConsentTypeHelper.marshal(_HasNegativeConsent, writer)
      }
      // BeginEndDate is always written, so it needs a separator only when some optional key came
      // before it; because a key always precedes them, every key after it can call cont()
      // unconditionally.
      if (!first) {
        writer.cont()
      }
    writer.writeKey("BeginEndDate")
    CreateOrUpdateDrugMedicationBeginEndDateTypeHelper.marshal(o.beginEndDate, writer)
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
    DosageForRequestTypeHelper.marshal(o.dosage, writer)
    writer.cont()
    writer.writeKey("SubstitutionAllowed")
    BooleanHelper.marshal(o.substitutionAllowed, writer)
      // Each trailing list is left out when it is null, but it is written as an empty array when
      // it is non-null and empty.
      val _Effectuation = o.effectuation
      if (_Effectuation != null) {
        writer.cont()
        writer.writeKey("Effectuation")
        writer.startArray()
        val _effectuation_length = _Effectuation.size;
        for (_effectuation_i in 0 until _effectuation_length) {
          if (_effectuation_i > 0) {
            writer.cont()
          }
          CreateEffectuationTypeHelper.marshal(_Effectuation[_effectuation_i], writer)
        }
        writer.endArray()
      }
      val _CreatePrescriptionMedication = o.createPrescriptionMedication
      if (_CreatePrescriptionMedication != null) {
        writer.cont()
        writer.writeKey("CreatePrescriptionMedication")
        writer.startArray()
        val _createPrescriptionMedication_length = _CreatePrescriptionMedication.size;
        for (_createPrescriptionMedication_i in 0 until _createPrescriptionMedication_length) {
          if (_createPrescriptionMedication_i > 0) {
            writer.cont()
          }
          CreatePrescriptionMedicationTypeHelper.marshal(_CreatePrescriptionMedication[_createPrescriptionMedication_i], writer)
        }
        writer.endArray()
      }
      val _AttachPrescriptionMedication = o.attachPrescriptionMedication
      if (_AttachPrescriptionMedication != null) {
        writer.cont()
        writer.writeKey("AttachPrescriptionMedication")
        writer.startArray()
        val _attachPrescriptionMedication_length = _AttachPrescriptionMedication.size;
        for (_attachPrescriptionMedication_i in 0 until _attachPrescriptionMedication_length) {
          if (_attachPrescriptionMedication_i > 0) {
            writer.cont()
          }
          LongHelper.marshal(_AttachPrescriptionMedication[_attachPrescriptionMedication_i], writer)
        }
        writer.endArray()
      }
      val _ReimbursementClause = o.reimbursementClause
      if (_ReimbursementClause != null) {
        writer.cont()
        writer.writeKey("ReimbursementClause")
        // Only the clause's string value is written; unmarshal maps that string back through
        // customValueOf.
        StringHelper.marshal(_ReimbursementClause.value, writer)
      }
    writer.endObject()
  }

  /**
   * Values are read into locals first and checked only after the whole object is consumed; if a
   * scalar key appears twice, the last value wins.
   */
  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): CreateDrugMedicationType {
    var parentIdentifier: Long? = null;
    var createdBy: ModificatorType? = null;
    var modificationMetadata: java.util.ArrayList<String>;
    var followUpDates: FollowUpDatesType? = null;
    var pause: PauseType? = null;
    var type: String? = null;
    var hasNegativeConsent: HasNegativeConsentType? = null;
      // List fields start as empty lists rather than null, so an absent key gives an empty list in
      // the result, where marshal would have left out a null list.
      modificationMetadata = java.util.ArrayList<String>();
    var beginEndDate: CreateOrUpdateDrugMedicationBeginEndDateType? = null;
    var indication: IndicationType? = null;
    var routeOfAdministration: RouteOfAdministrationType? = null;
    var drug: DrugType? = null;
    var dosage: DosageForRequestType? = null;
    var substitutionAllowed: Boolean? = null;
      var effectuation: java.util.ArrayList<CreateEffectuationType>;
      var createPrescriptionMedication: java.util.ArrayList<CreatePrescriptionMedicationType>;
      var attachPrescriptionMedication: java.util.ArrayList<Long>;
    var reimbursementClause: ReimbursementClauseType? = null;
      effectuation = java.util.ArrayList<CreateEffectuationType>();
      createPrescriptionMedication = java.util.ArrayList<CreatePrescriptionMedicationType>();
      attachPrescriptionMedication = java.util.ArrayList<Long>();
    reader.startObject()
    while (!reader.isEndObject()) {
      val key = reader.readKey();
      when (key) {
        "ParentIdentifier" -> {
          parentIdentifier = LongHelper.unmarshal(reader)
        }
        "CreatedBy" -> {
          createdBy = ModificatorTypeHelper.unmarshal(reader)
        }
        "ModificationMetadata" -> {
            // Accepts an array or a single bare value: a bare value becomes a one-element list, an
            // empty array adds nothing, and a repeated key appends to the elements already
            // collected.
            if (reader.isStartArray()) {
              reader.startArray()
              // For an empty array nothing is read; otherwise elements are read for as long as
              // readCont reports that another one follows.
              if (reader.isEndArray()) {
              } else { do {
              modificationMetadata.add(StringHelper.unmarshal(reader));
            } while (reader.readCont()) }
        reader.endArray()
            } else {
      modificationMetadata.add(StringHelper.unmarshal(reader))
            };
        }
        "FollowUpDates" -> {
          followUpDates = FollowUpDatesTypeHelper.unmarshal(reader)
        }
        "Pause" -> {
          pause = PauseTypeHelper.unmarshal(reader)
        }
        "Type" -> {
          type = StringHelper.unmarshal(reader)
        }
        "HasNegativeConsent" -> {
          hasNegativeConsent = HasNegativeConsentTypeHelper.unmarshal(reader)
        }
        "BeginEndDate" -> {
          beginEndDate = CreateOrUpdateDrugMedicationBeginEndDateTypeHelper.unmarshal(reader)
        }
        "Indication" -> {
          indication = IndicationTypeHelper.unmarshal(reader)
        }
        "RouteOfAdministration" -> {
          routeOfAdministration = RouteOfAdministrationTypeHelper.unmarshal(reader)
        }
        "Drug" -> {
          drug = DrugTypeHelper.unmarshal(reader)
        }
        "Dosage" -> {
          dosage = DosageForRequestTypeHelper.unmarshal(reader)
        }
        "SubstitutionAllowed" -> {
          substitutionAllowed = BooleanHelper.unmarshal(reader)
        }
        "Effectuation" -> {
            // Same array-or-single-value handling as ModificationMetadata, with
            // CreateEffectuationType elements.
            if (reader.isStartArray()) {
              reader.startArray()
              if (reader.isEndArray()) {
              } else { do {
              effectuation.add(CreateEffectuationTypeHelper.unmarshal(reader));
            } while (reader.readCont()) }
        reader.endArray()
            } else {
      effectuation.add(CreateEffectuationTypeHelper.unmarshal(reader))
            };
        }
        "CreatePrescriptionMedication" -> {
            if (reader.isStartArray()) {
              reader.startArray()
              if (reader.isEndArray()) {
              } else { do {
              createPrescriptionMedication.add(CreatePrescriptionMedicationTypeHelper.unmarshal(reader));
            } while (reader.readCont()) }
        reader.endArray()
            } else {
      createPrescriptionMedication.add(CreatePrescriptionMedicationTypeHelper.unmarshal(reader))
            };
        }
        "AttachPrescriptionMedication" -> {
            if (reader.isStartArray()) {
              reader.startArray()
              if (reader.isEndArray()) {
              } else { do {
              attachPrescriptionMedication.add(LongHelper.unmarshal(reader));
            } while (reader.readCont()) }
        reader.endArray()
            } else {
      attachPrescriptionMedication.add(LongHelper.unmarshal(reader))
            };
        }
        "ReimbursementClause" -> {
      // The enum arrives as its string form and is mapped through customValueOf.
      val tmpValue = StringHelper.unmarshal(reader)
      reimbursementClause = ReimbursementClauseType.customValueOf(tmpValue)
        }
        else -> {
          // The value of an unknown key is skipped so parsing continues with the next key.
          skip(reader)
        }
      }
      // Consumes the separator after each value; its result is ignored because isEndObject decides
      // when the loop stops.
      reader.readCont()
    }
    reader.endObject()
    // Six fields are required, and any one of them missing fails the whole read with an
    // IOException naming it before an object is built.
    if (beginEndDate == null) {
      throw IOException("bad json, missing beginEndDate")
    }
    if (indication == null) {
      throw IOException("bad json, missing indication")
    }
    if (routeOfAdministration == null) {
      throw IOException("bad json, missing routeOfAdministration")
    }
    if (drug == null) {
      throw IOException("bad json, missing drug")
    }
    if (dosage == null) {
      throw IOException("bad json, missing dosage")
    }
    if (substitutionAllowed == null) {
      throw IOException("bad json, missing substitutionAllowed")
    }
    // After the checks above, the required locals are smart-cast to non-null for the constructor.
    return CreateDrugMedicationType(parentIdentifier, createdBy, modificationMetadata, followUpDates, pause, type, hasNegativeConsent, beginEndDate, indication, routeOfAdministration, drug, dosage, substitutionAllowed, effectuation, createPrescriptionMedication, attachPrescriptionMedication, reimbursementClause)
  }
}
