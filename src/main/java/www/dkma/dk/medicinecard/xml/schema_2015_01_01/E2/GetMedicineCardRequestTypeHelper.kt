/*
 * Converts GetMedicineCardRequestType to and from JSON objects through JSONWriter and JSONReader,
 * handing each field to its own helper. marshal writes PersonIdentifier first and then the other
 * keys in a fixed order, leaving out optional fields that are null. unmarshal accepts the keys in
 * any order and skips unknown ones. It checks the four required fields only after the whole object
 * has been read.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E1.IncludeWithdrawnDrugMedicationsType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E1.IncludeWithdrawnDrugMedicationsTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.NegativeConsentRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.NegativeConsentRequestTypeHelper

object GetMedicineCardRequestTypeHelper {
	@Throws(IOException::class)
	fun marshal(`object`: GetMedicineCardRequestType, writer: JSONWriter) {

		// Only the first key goes without a leading cont(). Every later key calls cont() first, so
		// a separator lands between entries.
		writer.startObject();
		writer.writeKey("PersonIdentifier");
		PersonIdentifierTypeHelper.marshal(`object`.personIdentifier, writer)
		// A null list leaves out the key entirely. An empty list still writes "Version": [],
		// because startArray and endArray run with no elements between them.
		`object`.version?.let {
			writer.cont();
			writer.writeKey("Version");
			writer.startArray()
			for (i in 0 until it.size) {
				// cont() goes before every element except the first, so three entries give v0, v1,
				// v2 with two separators.
				if (i > 0) {
					writer.cont();
				}
				LongHelper.marshal(it[i], writer)
			}
			writer.endArray()
		}
		`object`.dateTime?.let {
			writer.cont();
			writer.writeKey("DateTime");
			writer.startArray()
			for (i in 0 until it.size) {
				if (i > 0) {
					writer.cont();
				}
				DateHelper.marshal(it[i], writer)
			}
			writer.endArray()
		}
		`object`.negativeConsent?.let {
			writer.cont();
			writer.writeKey("NegativeConsent");
			NegativeConsentRequestTypeHelper.marshal(it, writer)
		}
		// The three flags are non-nullable, so these keys are always written.
		writer.cont();
		writer.writeKey("IncludePrescriptionMedications");
		BooleanHelper.marshal(`object`.includePrescriptionMedications, writer)
		writer.cont();
		writer.writeKey("IncludeEffectuations");
		BooleanHelper.marshal(`object`.includeEffectuations, writer)
		writer.cont();
		writer.writeKey("IncludeNonRelevantPrescriptionMedications");
		BooleanHelper.marshal(`object`.includeNonRelevantPrescriptionMedications, writer)
		`object`.includeWithdrawnDrugMedications?.let {
			writer.cont();
			writer.writeKey("IncludeWithdrawnDrugMedications");
			IncludeWithdrawnDrugMedicationsTypeHelper.marshal(it, writer)
		}
		`object`.includeDrugMedicationType?.let {
			writer.cont();
			writer.writeKey("IncludeDrugMedicationType");
			writer.startArray()
			for (i in 0 until it.size) {
				if (i > 0) {
					writer.cont();
				}
				StringHelper.marshal(it[i], writer)
			}
			writer.endArray()
		}
		writer.endObject();
	}

	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): GetMedicineCardRequestType {
		// The list fields start as empty lists, not null. So JSON that lacks Version, DateTime or
		// IncludeDrugMedicationType comes back with empty lists rather than the nulls that marshal
		// would have left out.
		val version = mutableListOf<Long>()
		val dateTime = mutableListOf<Date>()
		val includeDrugMedicationType = mutableListOf<String>()
		reader.startObject();
		var negativeConsent: NegativeConsentRequestType? = null
		// Required scalars stay nullable until the loop ends, so a missing key can be detected
		// afterwards.
		var includePrescriptionMedications: Boolean? = null
		var personIdentifier: PersonIdentifierType? = null
		var includeEffectuations: Boolean? = null
		var includeNonRelevantPrescriptionMedications: Boolean? = null
		var includeWithdrawnDrugMedications: IncludeWithdrawnDrugMedicationsType? = null
    while(!reader.isEndObject()) {
			val key = reader.readKey();
			// A repeated key overwrites a scalar field with its last value but appends to a list
			// field, so two Version keys holding [1] and [2] yield [1, 2].
			when (key) {
				"PersonIdentifier" -> personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
				"Version" -> {
					// Both a JSON array and a single bare value are accepted; a bare 5 becomes the
					// one-element list [5].
					if (reader.isStartArray()) {
						reader.startArray()
						// Checking isEndArray first keeps an empty array from passing ']' to
						// LongHelper. The do-while then reads one element per pass and stops when
						// readCont reports no further separator.
						if (!reader.isEndArray()) {
							do {
								version.add(LongHelper.unmarshal(reader))
							} while (reader.readCont())
						}
						reader.endArray()
					} else {
						version.add(LongHelper.unmarshal(reader))
					}
				}
				"DateTime" -> {
					if (reader.isStartArray()) {
						reader.startArray()
						if (!reader.isEndArray()) {
							do {
								dateTime.add(DateHelper.unmarshal(reader))
							} while (reader.readCont())
						}
						reader.endArray()
					} else {
						dateTime.add(DateHelper.unmarshal(reader))
					}
				}
				"NegativeConsent" -> {
					negativeConsent = NegativeConsentRequestTypeHelper.unmarshal(reader)
				}
				"IncludePrescriptionMedications" -> {
					includePrescriptionMedications = BooleanHelper.unmarshal(reader)
				}
				"IncludeEffectuations" -> {
					includeEffectuations = BooleanHelper.unmarshal(reader)
				}
				"IncludeNonRelevantPrescriptionMedications" -> {
					includeNonRelevantPrescriptionMedications = BooleanHelper.unmarshal(reader)
				}
				"IncludeWithdrawnDrugMedications" -> {
					includeWithdrawnDrugMedications = IncludeWithdrawnDrugMedicationsTypeHelper.unmarshal(reader)
				}
				"IncludeDrugMedicationType" -> {
					if (reader.isStartArray()) {
						reader.startArray()
						if (!reader.isEndArray()) {
							do {
								includeDrugMedicationType.add(StringHelper.unmarshal(reader))
							} while (reader.readCont())
						}
						reader.endArray()
					} else {
						includeDrugMedicationType.add(StringHelper.unmarshal(reader))
					}
				}
				else -> {
					// Unknown keys are skipped together with their whole value, so unrecognised
					// keys do not stop parsing.
					skip(reader)
				}
			}
			// Consumes the separator after each entry. The result is ignored because the loop
			// condition checks for the closing brace instead.
			reader.readCont();
		}
		reader.endObject();
		// Required fields are checked only after endObject, so the whole object is consumed before
		// a missing one raises IOException. Once these checks pass, the !! calls below cannot
		// fail.
		if (personIdentifier == null) throw IOException("bad json, missing personIdentifier")
		if (includePrescriptionMedications == null) throw IOException("bad json, missing includePrescriptionMedications")
		if (includeEffectuations == null) throw IOException("bad json, missing includeEffectuations")
		if (includeNonRelevantPrescriptionMedications == null) throw IOException("bad json, missing includeNonRelevantPrescriptionMedications")
		return GetMedicineCardRequestType(
				personIdentifier!!,
				version,
				dateTime,
				negativeConsent,
				includePrescriptionMedications!!,
				includeEffectuations!!,
				includeNonRelevantPrescriptionMedications!!,
				includeWithdrawnDrugMedications,
				includeDrugMedicationType,
		)
	}
}
