/*
 * Converts DrugMedicationType values to and from JSON on JSONWriter and JSONReader streams, and
 * hands each nested value to that type's own helper object. marshal writes keys in one fixed order
 * and leaves out optional fields that are null. unmarshal accepts keys in any order, collects them
 * into local variables, and builds the object only after the closing brace has been read. So a
 * field added to the type needs a matching block in marshal, a local and a when branch in
 * unmarshal, and a slot in the constructor call.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object DrugMedicationTypeHelper {

	/**
	 * Writes the entries separated by cont(), which comes before every key except the first one,
	 * Identifier. That is why Identifier and Version need no null check, while every optional
	 * block starts with its own cont(). A null list leaves its key out entirely, but an empty
	 * non-null list still writes the key with an empty array.
	 */
	@Throws(IOException::class)
	fun marshal(o: DrugMedicationType, writer: JSONWriter) {
		writer.startObject()
		writer.writeKey("Identifier")
		LongHelper.marshal(o.identifier, writer)
		writer.cont()
		writer.writeKey("Version")
		LongHelper.marshal(o.version, writer)
		if (o.previousVersion != null) {
			writer.cont()
			writer.writeKey("PreviousVersion")
			writer.startArray()
			run {
				var i = 0
				val n = o.previousVersion!!.size
				while (i < n) {
					// The separator goes only between elements, so the list [3, 5] produces 3,
					// then cont(), then 5, with nothing before the first element or after the
					// last.
					if (i > 0) {
						writer.cont()
					}
					LongHelper.marshal(o.previousVersion!![i], writer)
					i++
				}
			}
			writer.endArray()
		}
		if (o.nextVersion != null) {
			writer.cont()
			writer.writeKey("NextVersion")
			writer.startArray()
			run {
				var i = 0
				val n = o.nextVersion!!.size
				while (i < n) {
					if (i > 0) {
						writer.cont()
					}
					LongHelper.marshal(o.nextVersion!![i], writer)
					i++
				}
			}
			writer.endArray()
		}
		if (o.parentIdentifier != null) {
			writer.cont()
			writer.writeKey("ParentIdentifier")
			LongHelper.marshal(o.parentIdentifier!!, writer)
		}
		// Created, and the five fields from BeginEndDate to Dosage, are written without a null
		// check, so these keys appear in every output object.
		writer.cont()
		writer.writeKey("Created")
		CreatedTypeHelper.marshal(o.created, writer)
		if (o.reportedBy != null) {
			writer.cont()
			writer.writeKey("ReportedBy")
			ModificatorTypeHelper.marshal(o.reportedBy!!, writer)
		}
		if (o.modified != null) {
			writer.cont()
			writer.writeKey("Modified")
			ModifiedTypeHelper.marshal(o.modified!!, writer)
		}
		if (o.followUpDates != null) {
			writer.cont()
			writer.writeKey("FollowUpDates")
			FollowUpDatesTypeHelper.marshal(o.followUpDates!!, writer)
		}
		if (o.paused != null) {
			writer.cont()
			writer.writeKey("Paused")
			PausedTypeHelper.marshal(o.paused!!, writer)
		}
		if (o.withdrawn != null) {
			writer.cont()
			writer.writeKey("Withdrawn")
			WithdrawnTypeHelper.marshal(o.withdrawn!!, writer)
		}
		if (o.hasNegativeConsent != null) {
			writer.cont()
			writer.writeKey("HasNegativeConsent")
			HasNegativeConsentTypeHelper.marshal(o.hasNegativeConsent!!, writer)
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
		if (o.substitutionAllowed != null) {
			writer.cont()
			writer.writeKey("SubstitutionAllowed")
			BooleanHelper.marshal(o.substitutionAllowed!!, writer)
		}
		if (o.effectuation != null) {
			writer.cont()
			writer.writeKey("Effectuation")
			writer.startArray()
			run {
				var i = 0
				val n = o.effectuation!!.size
				while (i < n) {
					if (i > 0) {
						writer.cont()
					}
					EffectuationTypeHelper.marshal(o.effectuation!![i], writer)
					i++
				}
			}
			writer.endArray()
		}
		if (o.invalidEffectuation != null) {
			writer.cont()
			writer.writeKey("InvalidEffectuation")
			writer.startArray()
			run {
				var i = 0
				val n = o.invalidEffectuation!!.size
				while (i < n) {
					if (i > 0) {
						writer.cont()
					}
					InvalidEffectuationTypeHelper.marshal(o.invalidEffectuation!![i], writer)
					i++
				}
			}
			writer.endArray()
		}
		if (o.prescriptionMedication != null) {
			writer.cont()
			writer.writeKey("PrescriptionMedication")
			writer.startArray()
			run {
				var i = 0
				val n = o.prescriptionMedication!!.size
				while (i < n) {
					if (i > 0) {
						writer.cont()
					}
					PrescriptionMedicationTypeHelper.marshal(o.prescriptionMedication!![i], writer)
					i++
				}
			}
			writer.endArray()
		}
		if (o.invalidPrescriptionMedication != null) {
			writer.cont()
			writer.writeKey("InvalidPrescriptionMedication")
			writer.startArray()
			run {
				var i = 0
				val n = o.invalidPrescriptionMedication!!.size
				while (i < n) {
					if (i > 0) {
						writer.cont()
					}
					InvalidPrescriptionMedicationTypeHelper.marshal(o.invalidPrescriptionMedication!![i], writer)
					i++
				}
			}
			writer.endArray()
		}
		if (o.reimbursementClause != null) {
			writer.cont()
			writer.writeKey("ReimbursementClause")
			// Only the clause's value string is written; unmarshal maps that string back through
			// ReimbursementClauseType.customValueOf.
			StringHelper.marshal(o.reimbursementClause!!.value, writer)
		}
		writer.endObject()
	}

	/**
	 * Each key fills a local slot. A repeated scalar key overwrites the earlier value, while a
	 * repeated list key appends to the same list. The lists start empty rather than null, so a
	 * document without PreviousVersion yields an empty list, and marshal then writes that list
	 * back as "PreviousVersion" with an empty array.
	 */
	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): DrugMedicationType {
		var identifier: Long? = null
		var version: Long? = null
		val previousVersion = ArrayList<Long>()
		val nextVersion = ArrayList<Long>()
		var parentIdentifier: Long? = null
		var created: CreatedType? = null
		var reportedBy: ModificatorType? = null
		var modified: ModifiedType? = null
		var followUpDates: FollowUpDatesType? = null
		var paused: PausedType? = null
		var withdrawn: WithdrawnType? = null
		var hasNegativeConsent: HasNegativeConsentType? = null
		var beginEndDate: DrugMedicationBeginEndDateType? = null
		var indication: IndicationType? = null
		var routeOfAdministration: RouteOfAdministrationType? = null
		var drug: DrugType? = null
		var dosage: DosageForResponseType? = null
		var substitutionAllowed: Boolean? = null
		val effectuation = ArrayList<EffectuationType>()
		val invalidEffectuation = ArrayList<InvalidEffectuationType>()
		val prescriptionMedication = ArrayList<PrescriptionMedicationType>()
		val invalidPrescriptionMedication = ArrayList<InvalidPrescriptionMedicationType>()
		var reimbursementClause: ReimbursementClauseType? = null
		reader.startObject()
		while (!reader.isEndObject()) {
			// Keys not matched here go to skip instead of causing a failure, so extra fields in
			// the input are ignored.
			when (reader.readKey()) {
				"Identifier" -> identifier = LongHelper.unmarshal(reader)
				"Version" -> version = LongHelper.unmarshal(reader)
				"PreviousVersion" -> if (reader.isStartArray) {
					reader.startArray()
					// For an empty array the do-while must not run, because it would try to read
					// an element at the closing bracket.
					if (!reader.isEndArray) {
						do {
							previousVersion.add(LongHelper.unmarshal(reader))
						} while (reader.readCont())
					}
					reader.endArray()
				} else {
					// A bare value where an array is expected is taken as a one-element list; for
					// example, "PreviousVersion": 7 gives [7].
					previousVersion.add(LongHelper.unmarshal(reader))
				}
				"NextVersion" -> if (reader.isStartArray) {
					reader.startArray()
					if (!reader.isEndArray) {
						do {
							nextVersion.add(LongHelper.unmarshal(reader))
						} while (reader.readCont())
					}
					reader.endArray()
				} else {
					nextVersion.add(LongHelper.unmarshal(reader))
				}
				"ParentIdentifier" -> parentIdentifier = LongHelper.unmarshal(reader)
				"Created" -> created = CreatedTypeHelper.unmarshal(reader)
				"ReportedBy" -> reportedBy = ModificatorTypeHelper.unmarshal(reader)
				"Modified" -> modified = ModifiedTypeHelper.unmarshal(reader)
				"FollowUpDates" -> followUpDates = FollowUpDatesTypeHelper.unmarshal(reader)
				"Paused" -> paused = PausedTypeHelper.unmarshal(reader)
				"Withdrawn" -> withdrawn = WithdrawnTypeHelper.unmarshal(reader)
				"HasNegativeConsent" -> hasNegativeConsent = HasNegativeConsentTypeHelper.unmarshal(reader)
				"BeginEndDate" -> beginEndDate = DrugMedicationBeginEndDateTypeHelper.unmarshal(reader)
				"Indication" -> indication = IndicationTypeHelper.unmarshal(reader)
				"RouteOfAdministration" -> routeOfAdministration = RouteOfAdministrationTypeHelper.unmarshal(reader)
				"Drug" -> drug = DrugTypeHelper.unmarshal(reader)
				"Dosage" -> dosage = DosageForResponseTypeHelper.unmarshal(reader)
				"SubstitutionAllowed" -> substitutionAllowed = BooleanHelper.unmarshal(reader)
				"Effectuation" -> if (reader.isStartArray) {
					reader.startArray()
					if (!reader.isEndArray) {
						do {
							effectuation.add(EffectuationTypeHelper.unmarshal(reader))
						} while (reader.readCont())
					}
					reader.endArray()
				} else {
					effectuation.add(EffectuationTypeHelper.unmarshal(reader))
				}
				"InvalidEffectuation" -> if (reader.isStartArray) {
					reader.startArray()
					if (!reader.isEndArray) {
						do {
							invalidEffectuation.add(InvalidEffectuationTypeHelper.unmarshal(reader))
						} while (reader.readCont())
					}
					reader.endArray()
				} else {
					invalidEffectuation.add(InvalidEffectuationTypeHelper.unmarshal(reader))
				}
				"PrescriptionMedication" -> if (reader.isStartArray) {
					reader.startArray()
					if (!reader.isEndArray) {
						do {
							prescriptionMedication.add(PrescriptionMedicationTypeHelper.unmarshal(reader))
						} while (reader.readCont())
					}
					reader.endArray()
				} else {
					prescriptionMedication.add(PrescriptionMedicationTypeHelper.unmarshal(reader))
				}
				"InvalidPrescriptionMedication" -> if (reader.isStartArray) {
					reader.startArray()
					if (!reader.isEndArray) {
						do {
							invalidPrescriptionMedication.add(InvalidPrescriptionMedicationTypeHelper.unmarshal(reader))
						} while (reader.readCont())
					}
					reader.endArray()
				} else {
					invalidPrescriptionMedication.add(InvalidPrescriptionMedicationTypeHelper.unmarshal(reader))
				}
				"ReimbursementClause" -> {
					val c = StringHelper.unmarshal(reader)
					// The string is turned into the clause type by customValueOf, which reverses
					// the .value string that marshal writes.
					reimbursementClause = ReimbursementClauseType.customValueOf(c)
				}
				else -> skip(reader)
			}
			// readCont consumes the separator after an entry, if there is one; the loop then stops
			// when the next token closes the object.
			reader.readCont()
		}
		reader.endObject()
		// Required fields are checked only after the whole object has been read, so key order does
		// not matter. A missing one, such as no Drug key, throws IOException("bad json, missing
		// drug"). Optional fields pass through as null, and the four effectuation and prescription
		// lists are never null here.
		return DrugMedicationType(
				identifier ?: throw IOException("bad json, missing identifier"),
				version ?: throw IOException("bad json, missing version"),
				previousVersion,
				nextVersion,
				parentIdentifier,
				created ?: throw IOException("bad json, missing created"),
				reportedBy,
				modified,
				followUpDates,
				paused,
				withdrawn,
				hasNegativeConsent,
				beginEndDate ?: throw IOException("bad json, missing beginEndDate"),
				indication ?: throw IOException("bad json, missing indication"),
				routeOfAdministration ?: throw IOException("bad json, missing routeOfAdministration"),
				drug ?: throw IOException("bad json, missing drug"),
				dosage ?: throw IOException("bad json, missing dosage"),
				substitutionAllowed,
				effectuation,
				invalidEffectuation,
				prescriptionMedication,
				invalidPrescriptionMedication,
				reimbursementClause
		)
	}

}
