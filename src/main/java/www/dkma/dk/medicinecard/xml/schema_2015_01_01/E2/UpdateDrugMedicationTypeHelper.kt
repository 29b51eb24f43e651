/*
 * Converts UpdateDrugMedicationType to and from JSON through a JSONWriter and a JSONReader,
 * handing each nested value to that type's own helper object. marshal writes the members in a
 * fixed order. It always emits the required ones and emits the optional ones only when they are
 * non-null. unmarshal accepts the members in any order, collects each into a nullable local and
 * skips unknown keys. It then checks that every required member was seen before building the
 * value, and throws IOException otherwise. ReimbursementClause travels as a plain string in both
 * directions.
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
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.UnwithdrawDrugMedicationOnUpdateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.UnwithdrawDrugMedicationOnUpdateTypeHelper

object UpdateDrugMedicationTypeHelper {
    /**
     * Identifier is written first and is always present, so no cont() call comes before it. Every
     * later member, required or optional, is preceded by its own cont() call, so the pattern holds
     * whichever optional fields are skipped.
     */
    @Throws(IOException::class)
    fun marshal(o: UpdateDrugMedicationType, writer: JSONWriter) {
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
        // A null list omits the key entirely, while an empty list writes an empty array. unmarshal
        // reads both back as an empty list, so after a round trip the two cases cannot be told
        // apart.
        if (o.modificationMetadata != null) {
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            val size = o.modificationMetadata.size
            // cont() is called only between elements. For ["a","b"], i=0 writes "a" directly, and
            // i=1 calls cont() and then writes "b".
            for (i in 0..<size) {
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
        // From here the required members are written unconditionally and always in this order.
        // Only ReimbursementClause, written after them, is optional.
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
        if (o.reimbursementClause != null) {
            writer.cont()
            writer.writeKey("ReimbursementClause")
            // Only the clause's value string is written. unmarshal maps that string back to the
            // type with ReimbursementClauseType.customValueOf.
            StringHelper.marshal(o.reimbursementClause.value, writer)
        }
        writer.endObject()
    }

    /**
     * Each member is read into a nullable local so that its absence can be detected after the
     * loop. When a key appears twice, the later value overwrites the earlier one. The exception is
     * ModificationMetadata, whose values accumulate.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): UpdateDrugMedicationType {
        var identifier: Long? = null
        var unwithdraw: UnwithdrawDrugMedicationOnUpdateType? = null
        var parentIdentifier: Long? = null
        var modifiedBy: ModificatorType? = null
        // The list starts empty rather than null, so the result's modificationMetadata is never
        // null, even when the key is absent from the input.
        val modificationMetadata: MutableList<String> = ArrayList()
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
        while (!reader.isEndObject) {
            val name: String = reader.readKey()
            // Keys are matched exactly and case-sensitively, and the order of members in the input
            // does not matter.
            when (name) {
                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }

                "Unwithdraw" -> {
                    unwithdraw = UnwithdrawDrugMedicationOnUpdateTypeHelper.unmarshal(reader)
                }

                "ParentIdentifier" -> {
                    parentIdentifier = LongHelper.unmarshal(reader)
                }

                "ModifiedBy" -> {
                    modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                }

                "ModificationMetadata" -> {
                    // Both an array and a single bare string are accepted.
                    // "ModificationMetadata":"x" yields ["x"], the same result as
                    // "ModificationMetadata":["x"].
                    if (reader.isStartArray) {
                        reader.startArray()
                        // The isEndArray check avoids reading an element from an empty array. The
                        // do-while loop then reads one more element for each readCont() call that
                        // returns true.
                        if (!reader.isEndArray) {
                            do {
                                modificationMetadata.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        modificationMetadata.add(StringHelper.unmarshal(reader))
                    }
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

                "ReimbursementClause" -> {
                    val identifier2: String = StringHelper.unmarshal(reader)
                    // customValueOf converts the string back to ReimbursementClauseType. What
                    // happens with an unrecognised string depends on that method.
                    reimbursementClause = ReimbursementClauseType.customValueOf(identifier2)
                }

                else -> {
                    // Unknown keys are consumed and ignored, so extra members in the input do not
                    // stop the parse.
                    skip(reader)
                }
            }
            // This call consumes whatever follows each member. Its Boolean result is not used,
            // because isEndObject decides when the loop stops.
            reader.readCont()
        }
        reader.endObject()
        // Required members are checked in this order, so when several are missing the message
        // names the first one checked. Optional members stay null without any error.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
        val identifier3: Long = identifier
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
        val substitutionAllowed2: Boolean = substitutionAllowed
        return UpdateDrugMedicationType(
            identifier3!!,
            unwithdraw,
            parentIdentifier,
            modifiedBy,
            modificationMetadata,
            followUpDates,
            pause,
            type,
            hasNegativeConsent,
            beginEndDate!!,
            indication!!,
            routeOfAdministration!!,
            drug!!,
            dosage!!,
            substitutionAllowed2!!,
            reimbursementClause
        )
    }
}
