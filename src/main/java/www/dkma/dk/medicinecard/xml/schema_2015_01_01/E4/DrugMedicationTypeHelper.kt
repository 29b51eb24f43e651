/*
 * Converts DrugMedicationType to and from JSON through the streaming JSONReader and JSONWriter,
 * and hands each nested element to that type's own helper object. unmarshal reads members in any
 * order into nullable locals and growable lists and skips keys it does not know. It then checks
 * nine required members and builds the object in one constructor call. marshal writes the fields
 * in a fixed order: required members always, optional ones only when non-null, and writer.cont()
 * before every member after the first. The two methods share no state, and each call works only on
 * the reader or writer passed to it.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationBeginEndDateTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageForResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedNonclinicalType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedNonclinicalTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PausedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PausedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.WithdrawnType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.WithdrawnTypeHelper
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
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationTypeHelper

object DrugMedicationTypeHelper {

    /**
     * Expects the reader to sit at the start of a JSON object and consumes it through the matching
     * endObject. It throws IOException when a required member is absent, and any IOException
     * raised by the nested helpers passes through unchanged.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DrugMedicationType {

        // Every single-valued slot starts as null. The required-member checks after the loop read
        // a null left here as a key that never appeared. When a scalar key appears twice, the
        // later value overwrites the earlier one.
        var _Identifier: Long? = null
        var _Version: Long? = null
        // Repeated elements collect into lists that start empty, so an absent key yields an empty
        // list rather than null. The same key appearing twice appends both groups instead of
        // replacing the first.
        var _PreviousVersion = mutableListOf<Long>()
        var _NextVersion  = mutableListOf<Long>()
        var _ParentIdentifier: Long? = null
        var _Created: CreatedType? = null
        var _ReportedBy: ModificatorType? = null
        var _Modified: ModifiedType? = null
        var _ModifiedNonclinical: ModifiedNonclinicalType? = null
        var _Type: String? = null
        var _FollowUpDates: FollowUpDatesType? = null
        var _Paused: PausedType? = null
        var _Withdrawn: WithdrawnType? = null
        var _HasNegativeConsent: HasNegativeConsentType? = null
        var _BeginEndDate: DrugMedicationBeginEndDateType? = null
        var _Indication: IndicationType? = null
        var _RouteOfAdministration: RouteOfAdministrationType? = null
        var _Drug: DrugType? = null
        var _Dosage: DosageForResponseType? = null
        var _SubstitutionAllowed: Boolean? = null
        var _Effectuation = mutableListOf<EffectuationType>()
        var _InvalidEffectuation = mutableListOf<InvalidEffectuationType>()
        var _MoreEffectuationsAvailable: MoreEffectuationsAvailableType? = null
        var _PrescriptionMedication = mutableListOf<PrescriptionMedicationType>()
        var _InvalidPrescriptionMedication = mutableListOf<InvalidPrescriptionMedicationType>()
        var _ReimbursementClause: ReimbursementClauseType? = null
        var _IsDoseDispensed: IsDoseDispensedType? = null

        // startObject and endObject must pair, and every member between them has to be consumed,
        // whether it is kept or skipped.
        reader.startObject()

        // Runs once per member until the object closes. Input key order does not matter, because
        // each key chooses its own slot.
        while (!reader.isEndObject()) {
            // Keys are compared case-sensitively against the exact member names. For any other
            // key, skip consumes its value so the reader stays aligned for the next member.
            when (reader.readKey()) {
                "Identifier" -> _Identifier = LongHelper.unmarshal(reader)
                "Version" -> _Version = LongHelper.unmarshal(reader)
                "PreviousVersion" -> {
                    // A repeated member is accepted either as a JSON array or as one bare value,
                    // and both forms are appended to the same list. For example,
                    // "PreviousVersion": 7 and "PreviousVersion": [7] both give a one-element list
                    // holding 7.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // Checking for the closing bracket first stops an empty array from being
                        // read as one element, so [] leaves the list unchanged.
                        if (!reader.isEndArray()) {
                            // The do-while always reads at least one element and continues while
                            // readCont reports that another follows, so [3, 4, 5] runs the body
                            // three times.
                            do {
                                _PreviousVersion.add(LongHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        // Bare-value form: the single value is parsed and appended as one element.
                        _PreviousVersion.add(LongHelper.unmarshal(reader))
                    }
                }
                "NextVersion" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                _NextVersion.add(LongHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        _NextVersion.add(LongHelper.unmarshal(reader))
                    }
                }
                "ParentIdentifier" -> _ParentIdentifier = LongHelper.unmarshal(reader)
                "Created" -> _Created = CreatedTypeHelper.unmarshal(reader)
                "ReportedBy" -> _ReportedBy = ModificatorTypeHelper.unmarshal(reader)
                "Modified" -> _Modified = ModifiedTypeHelper.unmarshal(reader)
                "ModifiedNonclinical" -> _ModifiedNonclinical = ModifiedNonclinicalTypeHelper.unmarshal(reader)
                "Type" -> _Type = StringHelper.unmarshal(reader)
                "FollowUpDates" -> _FollowUpDates = FollowUpDatesTypeHelper.unmarshal(reader)
                "Paused" -> _Paused = PausedTypeHelper.unmarshal(reader)
                "Withdrawn" -> _Withdrawn = WithdrawnTypeHelper.unmarshal(reader)
                "HasNegativeConsent" -> _HasNegativeConsent = HasNegativeConsentTypeHelper.unmarshal(reader)
                "BeginEndDate" -> _BeginEndDate = DrugMedicationBeginEndDateTypeHelper.unmarshal(reader)
                "Indication" -> _Indication = IndicationTypeHelper.unmarshal(reader)
                "RouteOfAdministration" -> _RouteOfAdministration = RouteOfAdministrationTypeHelper.unmarshal(reader)
                "Drug" -> _Drug = DrugTypeHelper.unmarshal(reader)
                "Dosage" -> _Dosage = DosageForResponseTypeHelper.unmarshal(reader)
                "SubstitutionAllowed" -> _SubstitutionAllowed = BooleanHelper.unmarshal(reader)
                "Effectuation" -> {
                    // Effectuation, InvalidEffectuation, PrescriptionMedication and
                    // InvalidPrescriptionMedication accept the same array-or-single form, each
                    // element parsed by its own type's helper.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                _Effectuation.add(EffectuationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        _Effectuation.add(EffectuationTypeHelper.unmarshal(reader))
                    }
                }
                "InvalidEffectuation" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                _InvalidEffectuation.add(InvalidEffectuationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        _InvalidEffectuation.add(InvalidEffectuationTypeHelper.unmarshal(reader))
                    }
                }
                "MoreEffectuationsAvailable" -> _MoreEffectuationsAvailable = MoreEffectuationsAvailableTypeHelper.unmarshal(reader)
                "PrescriptionMedication" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                _PrescriptionMedication.add(PrescriptionMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        _PrescriptionMedication.add(PrescriptionMedicationTypeHelper.unmarshal(reader))
                    }
                }
                "InvalidPrescriptionMedication" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                _InvalidPrescriptionMedication.add(InvalidPrescriptionMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        _InvalidPrescriptionMedication.add(InvalidPrescriptionMedicationTypeHelper.unmarshal(reader))
                    }
                }
                "ReimbursementClause" -> _ReimbursementClause = ReimbursementClauseType.customValueOf(StringHelper.unmarshal(reader))
                "IsDoseDispensed" -> _IsDoseDispensed = IsDoseDispensedTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // Called after every member, whether kept or skipped. Its result is ignored here
            // because isEndObject alone decides when the loop stops.
            reader.readCont()
        }

        reader.endObject()

        // Required members are checked in this order, and the first absent one aborts with an
        // IOException naming it. Input that lacks both Created and Drug reports only created, and
        // no object is built.
        if (_Identifier == null) throw IOException("bad json, missing identifier")
        if (_Version == null) throw IOException("bad json, missing version")
        if (_Created == null) throw IOException("bad json, missing created")
        if (_Type == null) throw IOException("bad json, missing type")
        if (_BeginEndDate == null) throw IOException("bad json, missing beginEndDate")
        if (_Indication == null) throw IOException("bad json, missing indication")
        if (_RouteOfAdministration == null) throw IOException("bad json, missing routeOfAdministration")
        if (_Drug == null) throw IOException("bad json, missing drug")
        if (_Dosage == null) throw IOException("bad json, missing dosage")

        // The lists are handed over as built and are never null. An object from here therefore has
        // non-null list fields even when the input omitted those keys.
        return DrugMedicationType(
            _Identifier, _Version, _PreviousVersion, _NextVersion, _ParentIdentifier, _Created!!, _ReportedBy, _Modified, _ModifiedNonclinical, _Type!!, _FollowUpDates, _Paused, _Withdrawn, _HasNegativeConsent, _BeginEndDate!!, _Indication!!, _RouteOfAdministration!!, _Drug!!, _Dosage!!, _SubstitutionAllowed, _Effectuation, _InvalidEffectuation, _MoreEffectuationsAvailable, _PrescriptionMedication, _InvalidPrescriptionMedication, _ReimbursementClause, _IsDoseDispensed
        )
    }

    /**
     * Produces the member names and array form that unmarshal accepts. Members appear in the fixed
     * order written below, not in the order they were read.
     */
    @Throws(IOException::class)
    fun marshal(obj: DrugMedicationType, writer: JSONWriter) {

        // Copies each property into a local val once. The null checks below then work on these
        // locals, which Kotlin can smart-cast to non-null inside each branch.
        val _Identifier = obj.identifier
        val _Version = obj.version
        val _PreviousVersion = obj.previousVersion
        val _NextVersion = obj.nextVersion
        val _ParentIdentifier = obj.parentIdentifier
        val _Created = obj.created
        val _ReportedBy = obj.reportedBy
        val _Modified = obj.modified
        val _ModifiedNonclinical = obj.modifiedNonclinical
        val _Type = obj.type
        val _FollowUpDates = obj.followUpDates
        val _Paused = obj.paused
        val _Withdrawn = obj.withdrawn
        val _HasNegativeConsent = obj.hasNegativeConsent
        val _BeginEndDate = obj.beginEndDate
        val _Indication = obj.indication
        val _RouteOfAdministration = obj.routeOfAdministration
        val _Drug = obj.drug
        val _Dosage = obj.dosage
        val _SubstitutionAllowed = obj.substitutionAllowed
        val _Effectuation = obj.effectuation
        val _InvalidEffectuation = obj.invalidEffectuation
        val _MoreEffectuationsAvailable = obj.moreEffectuationsAvailable
        val _PrescriptionMedication = obj.prescriptionMedication
        val _InvalidPrescriptionMedication = obj.invalidPrescriptionMedication
        val _ReimbursementClause = obj.reimbursementClause
        val _IsDoseDispensed = obj.isDoseDispensed

        writer.startObject()

        // Identifier is always written first, which is why it alone has no preceding cont. Every
        // later member, required or optional, starts with writer.cont() as its separator. Putting
        // an optional member ahead of Identifier would make the output open with a separator.
        writer.writeKey("Identifier")
        LongHelper.marshal(_Identifier, writer)
        writer.cont()
        writer.writeKey("Version")
        LongHelper.marshal(_Version, writer)
        // A null list omits the key, while an empty list still writes an empty array. An instance
        // from DrugMedicationType.empty therefore omits PreviousVersion, but once it passes
        // through unmarshal it holds an empty list and writes "PreviousVersion": [].
        if (_PreviousVersion != null) {
            writer.cont()
            writer.writeKey("PreviousVersion")
            writer.startArray()
            for (i in 0 until _PreviousVersion.size) {
                // Separators go only between elements: three elements give two cont calls, and one
                // element or none give zero.
                if (i > 0) {
                    writer.cont()
                }
                LongHelper.marshal(_PreviousVersion[i], writer)
            }
            writer.endArray()
        }
        if (_NextVersion != null) {
            writer.cont()
            writer.writeKey("NextVersion")
            writer.startArray()
            for (i in 0 until _NextVersion.size) {
                if (i > 0) {
                    writer.cont()
                }
                LongHelper.marshal(_NextVersion[i], writer)
            }
            writer.endArray()
        }
        // In each optional member the separator, key and value sit together inside the null check,
        // so a skipped member leaves no stray separator.
        if (_ParentIdentifier != null) {
            writer.cont()
            writer.writeKey("ParentIdentifier")
            LongHelper.marshal(_ParentIdentifier, writer)
        }
        // Created is required and written with no null check. Type, BeginEndDate, Indication,
        // RouteOfAdministration, Drug and Dosage below follow the same rule.
        writer.cont()
        writer.writeKey("Created")
        CreatedTypeHelper.marshal(_Created, writer)
        if (_ReportedBy != null) {
            writer.cont()
            writer.writeKey("ReportedBy")
            ModificatorTypeHelper.marshal(_ReportedBy, writer)
        }
        if (_Modified != null) {
            writer.cont()
            writer.writeKey("Modified")
            ModifiedTypeHelper.marshal(_Modified, writer)
        }
        if (_ModifiedNonclinical != null) {
            writer.cont()
            writer.writeKey("ModifiedNonclinical")
            ModifiedNonclinicalTypeHelper.marshal(_ModifiedNonclinical, writer)
        }
        writer.cont()
        writer.writeKey("Type")
        StringHelper.marshal(_Type, writer)
        if (_FollowUpDates != null) {
            writer.cont()
            writer.writeKey("FollowUpDates")
            FollowUpDatesTypeHelper.marshal(_FollowUpDates, writer)
        }
        if (_Paused != null) {
            writer.cont()
            writer.writeKey("Paused")
            PausedTypeHelper.marshal(_Paused, writer)
        }
        if (_Withdrawn != null) {
            writer.cont()
            writer.writeKey("Withdrawn")
            WithdrawnTypeHelper.marshal(_Withdrawn, writer)
        }
        if (_HasNegativeConsent != null) {
            writer.cont()
            writer.writeKey("HasNegativeConsent")
            HasNegativeConsentTypeHelper.marshal(_HasNegativeConsent, writer)
        }
        // The required members from BeginEndDate through Dosage are written back to back. Because
        // unmarshal rejects input missing any of them, the output keeps them all.
        writer.cont()
        writer.writeKey("BeginEndDate")
        DrugMedicationBeginEndDateTypeHelper.marshal(_BeginEndDate, writer)
        writer.cont()
        writer.writeKey("Indication")
        IndicationTypeHelper.marshal(_Indication, writer)
        writer.cont()
        writer.writeKey("RouteOfAdministration")
        RouteOfAdministrationTypeHelper.marshal(_RouteOfAdministration, writer)
        writer.cont()
        writer.writeKey("Drug")
        DrugTypeHelper.marshal(_Drug, writer)
        writer.cont()
        writer.writeKey("Dosage")
        DosageForResponseTypeHelper.marshal(_Dosage, writer)
        // The check is for null only, so a false value is still written as SubstitutionAllowed.
        if (_SubstitutionAllowed != null) {
            writer.cont()
            writer.writeKey("SubstitutionAllowed")
            BooleanHelper.marshal(_SubstitutionAllowed, writer)
        }
        // A null Effectuation list omits the key, and a non-null one writes an array, even an
        // empty one. The three lists below follow the same rule.
        if (_Effectuation != null) {
            writer.cont()
            writer.writeKey("Effectuation")
            writer.startArray()
            for (i in 0 until _Effectuation.size) {
                if (i > 0) {
                    writer.cont()
                }
                EffectuationTypeHelper.marshal(_Effectuation[i], writer)
            }
            writer.endArray()
        }
        if (_InvalidEffectuation != null) {
            writer.cont()
            writer.writeKey("InvalidEffectuation")
            writer.startArray()
            for (i in 0 until _InvalidEffectuation.size) {
                if (i > 0) {
                    writer.cont()
                }
                InvalidEffectuationTypeHelper.marshal(_InvalidEffectuation[i], writer)
            }
            writer.endArray()
        }
        // MoreEffectuationsAvailable sits between the effectuation lists and the prescription
        // lists only because of the write order. unmarshal does not depend on this position.
        if (_MoreEffectuationsAvailable != null) {
            writer.cont()
            writer.writeKey("MoreEffectuationsAvailable")
            MoreEffectuationsAvailableTypeHelper.marshal(_MoreEffectuationsAvailable, writer)
        }
        if (_PrescriptionMedication != null) {
            writer.cont()
            writer.writeKey("PrescriptionMedication")
            writer.startArray()
            for (i in 0 until _PrescriptionMedication.size) {
                if (i > 0) {
                    writer.cont()
                }
                PrescriptionMedicationTypeHelper.marshal(_PrescriptionMedication[i], writer)
            }
            writer.endArray()
        }
        if (_InvalidPrescriptionMedication != null) {
            writer.cont()
            writer.writeKey("InvalidPrescriptionMedication")
            writer.startArray()
            for (i in 0 until _InvalidPrescriptionMedication.size) {
                if (i > 0) {
                    writer.cont()
                }
                InvalidPrescriptionMedicationTypeHelper.marshal(_InvalidPrescriptionMedication[i], writer)
            }
            writer.endArray()
        }
        // The enum is written as the string in its value property. unmarshal turns the string back
        // into the enum through ReimbursementClauseType.customValueOf.
        if (_ReimbursementClause != null) {
            writer.cont()
            writer.writeKey("ReimbursementClause")
            StringHelper.marshal(_ReimbursementClause.value, writer)
        }
        // IsDoseDispensed is the last member, so nothing writes a separator after it.
        if (_IsDoseDispensed != null) {
            writer.cont()
            writer.writeKey("IsDoseDispensed")
            IsDoseDispensedTypeHelper.marshal(_IsDoseDispensed, writer)
        }

        // No cont comes before the close, because the separator only ever comes before a member.
        writer.endObject()

    }

}
