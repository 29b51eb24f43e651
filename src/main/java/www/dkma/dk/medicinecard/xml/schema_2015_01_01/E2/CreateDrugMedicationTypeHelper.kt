/*
 * Converts a CreateDrugMedicationType to and from a JSON object through JSONWriter and JSONReader,
 * handing each nested value to that type's own helper. marshal writes the optional header fields
 * first, then the six required fields in a fixed order, then the optional lists and the
 * reimbursement clause, and its separator handling depends on that order. unmarshal accepts keys
 * in any order and collects them into locals. It passes unknown keys to skip, and only after the
 * closing brace checks that every required field arrived before building the object. Both methods
 * use the same key strings.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateOrUpdateDrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateOrUpdateDrugMedicationBeginEndDateTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageForRequestTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper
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

object CreateDrugMedicationTypeHelper
{
   // Writes beginEndDate, indication, routeOfAdministration, drug, dosage and substitutionAllowed
   // without a null check, so they must be set. A null optional field is left out entirely rather
   // than written as a JSON null.
   @Throws(IOException::class)
   fun marshal(o : CreateDrugMedicationType, writer : JSONWriter)
   {
      // comma is a fixed true, so !comma is simply false; it is used below to clear the
      // first-entry flags.
      val comma = true

      writer.startObject()

      // comma2 stays true until the first optional key is written, so that key gets no leading
      // cont() and each later one does. Example: with only Pause and Type set, Pause is written
      // bare, then Type and BeginEndDate each get cont().
      var comma2 = comma
      if (o.parentIdentifier != null)
      {
         if (comma2) comma2 = !comma else writer.cont()
         writer.writeKey("ParentIdentifier")
         LongHelper.marshal(o.parentIdentifier, writer)
      }

      if (o.createdBy != null)
      {
         if (comma2) comma2 = !comma else writer.cont()
         writer.writeKey("CreatedBy")
         ModificatorTypeHelper.marshal(o.createdBy, writer)
      }

      if (o.modificationMetadata != null)
      {
         if (comma2) comma2 = !comma else writer.cont()
         writer.writeKey("ModificationMetadata")
         // The list is written as a JSON array even when it holds no items; first suppresses
         // cont() before the first element only.
         writer.startArray()
         var first = true
         for (i0 in o.modificationMetadata.indices)
         {
            if (first) first = !comma else writer.cont()
            StringHelper.marshal(o.modificationMetadata[i0], writer)
         }
         writer.endArray()
      }

      if (o.followUpDates != null)
      {
         if (comma2) comma2 = !comma else writer.cont()
         writer.writeKey("FollowUpDates")
         FollowUpDatesTypeHelper.marshal(o.followUpDates, writer)
      }

      if (o.pause != null)
      {
         if (comma2) comma2 = !comma else writer.cont()
         writer.writeKey("Pause")
         PauseTypeHelper.marshal(o.pause, writer)
      }

      if (o.type != null)
      {
         if (comma2) comma2 = !comma else writer.cont()
         writer.writeKey("Type")
         StringHelper.marshal(o.type, writer)
      }

      if (o.hasNegativeConsent != null)
      {
         if (comma2) comma2 = !comma else writer.cont()
         writer.writeKey("HasNegativeConsent")
         HasNegativeConsentTypeHelper.marshal(o.hasNegativeConsent, writer)
      }

      // BeginEndDate is the first required key and needs a leading cont() only when some optional
      // header field was already written (comma2 false); with none present it follows startObject
      // directly.
      if (!comma2) writer.cont()
      writer.writeKey("BeginEndDate")
      CreateOrUpdateDrugMedicationBeginEndDateTypeHelper.marshal(o.beginEndDate, writer)

      // From here on at least one key has always been written, so every later key, required or
      // optional, starts with cont() unconditionally.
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

      // unmarshal always supplies a list here, even an empty one, so an object read back from JSON
      // that had no Effectuation key is written with an empty Effectuation array.
      if (o.effectuation != null)
      {
         writer.cont()
         writer.writeKey("Effectuation")
         writer.startArray()
         var first = true
         for (i0 in o.effectuation.indices)
         {
            if (first) first = !comma else writer.cont()
            CreateEffectuationTypeHelper.marshal(o.effectuation[i0], writer)
         }
         writer.endArray()
      }

      if (o.createPrescriptionMedication != null)
      {
         writer.cont()
         writer.writeKey("CreatePrescriptionMedication")
         writer.startArray()
         var first = true
         for (i0 in o.createPrescriptionMedication.indices)
         {
            if (first) first = !comma else writer.cont()
            CreatePrescriptionMedicationTypeHelper.marshal(o.createPrescriptionMedication[i0], writer)
         }
         writer.endArray()
      }

      if (o.attachPrescriptionMedication != null)
      {
         writer.cont()
         writer.writeKey("AttachPrescriptionMedication")
         writer.startArray()
         var first = true
         for (i0 in o.attachPrescriptionMedication.indices)
         {
            if (first) first = !comma else writer.cont()
            LongHelper.marshal(o.attachPrescriptionMedication[i0], writer)
         }
         writer.endArray()
      }

      if (o.reimbursementClause != null)
      {
         writer.cont()
         writer.writeKey("ReimbursementClause")
         // The clause is written as its value string, the form that unmarshal turns back through
         // ReimbursementClauseType.customValueOf.
         StringHelper.marshal(o.reimbursementClause.value, writer)
      }

      writer.endObject()
   }

   // Reads exactly one JSON object. Throws IOException naming the first missing required field,
   // checked in the order beginEndDate, indication, routeOfAdministration, drug, dosage,
   // substitutionAllowed.
   @Throws(IOException::class)
   fun unmarshal(reader : JSONReader): CreateDrugMedicationType
   {
      // The four list fields start empty and are passed to the result as they are, so an absent
      // key yields an empty list, never null.
      val modificationMetadata = ArrayList<String>()
      val effectuation = ArrayList<CreateEffectuationType>()
      val createPrescriptionMedication = ArrayList<CreatePrescriptionMedicationType>()
      val attachPrescriptionMedication = ArrayList<Long>()
      reader.startObject()
      // Scalars start null so that a missing key can be detected after the loop; a repeated key
      // overwrites the earlier value.
      var parentIdentifier : Long? = null
      var createdBy : ModificatorType? = null
      var followUpDates : FollowUpDatesType? = null
      var pause : PauseType? = null
      var type : String? = null
      var hasNegativeConsent : HasNegativeConsentType? = null
      var beginEndDate : CreateOrUpdateDrugMedicationBeginEndDateType? = null
      var indication : IndicationType? = null
      var routeOfAdministration : RouteOfAdministrationType? = null
      var drug : DrugType? = null
      var dosage : DosageForRequestType? = null
      var substitutionAllowed : Boolean? = null
      var reimbursementClause : ReimbursementClauseType? = null
      // Each pass reads one key and its value; unknown keys are consumed by skip so that the loop
      // stays aligned on the next key.
      while (!reader.isEndObject())
      {
         val key = reader.readKey()
         when (key)
         {
            "ParentIdentifier" -> parentIdentifier = LongHelper.unmarshal(reader)
            "CreatedBy" -> createdBy = ModificatorTypeHelper.unmarshal(reader)
            "ModificationMetadata" -> if (reader.isStartArray())
            {
               // The isEndArray check keeps an empty array from reading an element, and the
               // do-while reads one more element each time readCont() returns true. A non-array
               // value is added as a single element, and a repeated key appends to the same list.
               reader.startArray()
               if (!reader.isEndArray()) do modificationMetadata.add(StringHelper.unmarshal(reader)) while (reader.readCont())
               reader.endArray()
            }
            else modificationMetadata.add(StringHelper.unmarshal(reader))
            "FollowUpDates" -> followUpDates = FollowUpDatesTypeHelper.unmarshal(reader)
            "Pause" -> pause = PauseTypeHelper.unmarshal(reader)
            "Type" -> type = StringHelper.unmarshal(reader)
            "HasNegativeConsent" -> hasNegativeConsent = HasNegativeConsentTypeHelper.unmarshal(reader)
            "BeginEndDate" -> beginEndDate = CreateOrUpdateDrugMedicationBeginEndDateTypeHelper.unmarshal(reader)
            "Indication" -> indication = IndicationTypeHelper.unmarshal(reader)
            "RouteOfAdministration" -> routeOfAdministration = RouteOfAdministrationTypeHelper.unmarshal(reader)
            "Drug" -> drug = DrugTypeHelper.unmarshal(reader)
            "Dosage" -> dosage = DosageForRequestTypeHelper.unmarshal(reader)
            "SubstitutionAllowed" -> substitutionAllowed = BooleanHelper.unmarshal(reader)
            "Effectuation" -> if (reader.isStartArray())
            {
               reader.startArray()
               if (!reader.isEndArray()) do effectuation.add(CreateEffectuationTypeHelper.unmarshal(reader)) while (reader.readCont())
               reader.endArray()
            }
            else effectuation.add(CreateEffectuationTypeHelper.unmarshal(reader))
            "CreatePrescriptionMedication" -> if (reader.isStartArray())
            {
               reader.startArray()
               if (!reader.isEndArray()) do createPrescriptionMedication.add(CreatePrescriptionMedicationTypeHelper.unmarshal(reader)) while (reader.readCont())
               reader.endArray()
            }
            else createPrescriptionMedication.add(CreatePrescriptionMedicationTypeHelper.unmarshal(reader))
            "AttachPrescriptionMedication" -> if (reader.isStartArray())
            {
               reader.startArray()
               if (!reader.isEndArray()) do attachPrescriptionMedication.add(LongHelper.unmarshal(reader)) while (reader.readCont())
               reader.endArray()
            }
            else attachPrescriptionMedication.add(LongHelper.unmarshal(reader))
            "ReimbursementClause" -> reimbursementClause = ReimbursementClauseType.customValueOf(StringHelper.unmarshal(reader))
            else -> skip(reader)
         }
         // Called after every entry, including the last, so its result is ignored and isEndObject
         // alone ends the loop.
         reader.readCont()
      }
      reader.endObject()

      // Checks run only after the whole object is consumed. Example: an object lacking both
      // Indication and Drug fails with the indication message.
      if (beginEndDate == null)
      {
         throw IOException("bad json, missing beginEndDate")
      }
      if (indication == null)
      {
         throw IOException("bad json, missing indication")
      }
      if (routeOfAdministration == null)
      {
         throw IOException("bad json, missing routeOfAdministration")
      }
      if (drug == null)
      {
         throw IOException("bad json, missing drug")
      }
      if (dosage == null)
      {
         throw IOException("bad json, missing dosage")
      }
      if (substitutionAllowed == null)
      {
         throw IOException("bad json, missing substitutionAllowed")
      }

      // The required locals are non-null here after the checks above; optional scalars stay null
      // when their key was absent.
      return CreateDrugMedicationType(
         parentIdentifier = parentIdentifier,
         createdBy = createdBy,
         modificationMetadata = modificationMetadata,
         followUpDates = followUpDates,
         pause = pause,
         type = type,
         hasNegativeConsent = hasNegativeConsent,
         beginEndDate = beginEndDate,
         indication = indication,
         routeOfAdministration = routeOfAdministration,
         drug = drug,
         dosage = dosage,
         substitutionAllowed = substitutionAllowed,
         effectuation = effectuation,
         createPrescriptionMedication = createPrescriptionMedication,
         attachPrescriptionMedication = attachPrescriptionMedication,
         reimbursementClause = reimbursementClause
      )
   }
}
