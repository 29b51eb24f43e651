/*
 * Converts UpdateDrugMedicationType to and from JSON through JSONWriter and JSONReader, handing
 * each nested field to its own type's helper. marshal writes one object with keys in a fixed order
 * and skips null optional fields. unmarshal reads keys in any order into local nullable variables
 * and skips unknown keys. It then checks that every required field arrived before building the
 * value. A round trip keeps each field, but an absent ModificationMetadata comes back as an empty
 * array.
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
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.UnwithdrawDrugMedicationOnUpdateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.UnwithdrawDrugMedicationOnUpdateTypeHelper

/**
 * Keeps no state between calls; all position and buffering live in the reader or writer passed in.
 */
object UpdateDrugMedicationTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: UpdateDrugMedicationType, writer: JSONWriter) {
        // Identifier is always the first member written, so it needs no cont() before it. Every
        // later member, optional or required, is preceded by cont(), the same call used between
        // array items.
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        if (o.unwithdraw != null) {
            writer.cont()
            writer.writeKey("Unwithdraw")
            UnwithdrawDrugMedicationOnUpdateTypeHelper.marshal(o.unwithdraw, writer)
        }
        if (o.parentIdentifier != null) {
            writer.cont()
            writer.writeKey("ParentIdentifier")
            LongHelper.marshal(o.parentIdentifier, writer)
        }
        if (o.modifiedBy != null) {
            writer.cont()
            writer.writeKey("ModifiedBy")
            ModificatorTypeHelper.marshal(o.modifiedBy, writer)
        }
        // Only null leaves the key out; an empty list still writes the key with an empty array.
        if (o.modificationMetadata != null) {
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            val size: Int = o.modificationMetadata.size
            // cont() goes between items only, so for items a, b, c it is called before b and
            // before c, twice in all.
            for (i in 0 until size) {
                if (i > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.modificationMetadata[i], writer)
            }
            writer.endArray()
        }
        if (o.followUpDates != null) {
            writer.cont()
            writer.writeKey("FollowUpDates")
            FollowUpDatesTypeHelper.marshal(o.followUpDates, writer)
        }
        if (o.pause != null) {
            writer.cont()
            writer.writeKey("Pause")
            PauseTypeHelper.marshal(o.pause, writer)
        }
        if (o.type != null) {
            writer.cont()
            writer.writeKey("Type")
            StringHelper.marshal(o.type, writer)
        }
        if (o.hasNegativeConsent != null) {
            writer.cont()
            writer.writeKey("HasNegativeConsent")
            HasNegativeConsentTypeHelper.marshal(o.hasNegativeConsent, writer)
        }
        // From here the required fields follow in a fixed order, and each is always written.
        writer.cont()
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
        // The clause is written as its value string; unmarshal reads it back through
        // ReimbursementClauseType.customValueOf.
        if (o.reimbursementClause != null) {
            writer.cont()
            writer.writeKey("ReimbursementClause")
            StringHelper.marshal(o.reimbursementClause.value, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): UpdateDrugMedicationType {
        // Every field starts as null, so after the loop a missing required key can be told apart
        // from one that was present.
        var identifier: Long? = null
        var unwithdraw: UnwithdrawDrugMedicationOnUpdateType? = null
        var parentIdentifier: Long? = null
        var modifiedBy: ModificatorType? = null
        // Not nullable, unlike its field: a missing ModificationMetadata key yields an empty list,
        // never null.
        var modificationMetadata = ArrayList<String>()
        var followUpDates: FollowUpDatesType? = null
        var pause: PauseType? = null
        var type: String? = null
        var hasNegativeConsent: HasNegativeConsentType? = null
        var beginEndDate: CreateOrUpdateDrugMedicationBeginEndDateType? = null
        var indication: IndicationType? = null
        var routeOfAdministration: RouteOfAdministrationType? = null
        var drug: DrugType? = null
        var dosage: DosageForRequestType? = null
        var substitutionAllowed: Boolean? = null
        var reimbursementClause: ReimbursementClauseType? = null
        reader.startObject()

        // Keys may come in any order. A repeated key overwrites the earlier value, except
        // ModificationMetadata, whose entries keep being appended to the same list.
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "Unwithdraw" -> unwithdraw = UnwithdrawDrugMedicationOnUpdateTypeHelper.unmarshal(reader)
                "ParentIdentifier" -> parentIdentifier = LongHelper.unmarshal(reader)
                "ModifiedBy" -> modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                "ModificationMetadata" -> {
                    // Both an array and a single bare string are accepted; a single string becomes
                    // a one-item list.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // Checking for the end first keeps an empty array from reading a string
                        // that isn't there. Otherwise items are read until readCont() returns
                        // false.
                        if (!reader.isEndArray()) {
                            do {
                                modificationMetadata.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        modificationMetadata.add(StringHelper.unmarshal(reader))
                    }
                }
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
                "ReimbursementClause" -> reimbursementClause = ReimbursementClauseType.customValueOf(StringHelper.unmarshal(reader))
                else -> {
                    // The value of an unknown key is skipped so that reading stays in step with
                    // the next key.
                    skip(reader)
                }
            }
            // Called after every member; its result is not used here, because isEndObject()
            // decides whether the loop goes on.
            reader.readCont()
        }

        // The closing brace is consumed before the required-field checks, so a failed check still
        // leaves the reader past this object.
        reader.endObject()
        // Required fields are checked in this order. Input missing both drug and dosage fails with
        // the message naming drug.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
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
        // Past these checks every required local is non-null, which lets them be passed as the
        // constructor's non-null parameters.
        if (substitutionAllowed == null) {
            throw IOException("bad json, missing substitutionAllowed")
        } else {
            return UpdateDrugMedicationType(
                identifier,
                unwithdraw,
                parentIdentifier,
                modifiedBy,
                modificationMetadata,
                followUpDates,
                pause,
                type,
                hasNegativeConsent,
                beginEndDate,
                indication,
                routeOfAdministration,
                drug,
                dosage,
                substitutionAllowed,
                reimbursementClause
            )
        }
    }
}
