/*
 * Converts ExplicitPlannedDispensingType to and from JSON through JSONWriter and JSONReader,
 * handing each nested value to its own type's helper. marshal writes the three required keys and
 * then each optional key only when its value is non-null. unmarshal accepts keys in any order,
 * skips unknown keys, and checks the required fields only after the closing brace.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugSubstitutionType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugSubstitutionTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PlannedAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PlannedAdministrationTypeHelper

object ExplicitPlannedDispensingTypeHelper {

	/**
	 * Output order is fixed: Identifier, Version and DrugMedication come first, then the optional
	 * keys in declaration order.
	 */
	@Throws(IOException::class)
	fun marshal(o: ExplicitPlannedDispensingType, writer: JSONWriter) {
		writer.startObject()
		writer.writeKey("Identifier")
		LongHelper.marshal(o.identifier, writer)
		writer.cont()
		writer.writeKey("Version")
		LongHelper.marshal(o.version, writer)
		writer.cont()
		writer.writeKey("DrugMedication")
		DrugMedicationTypeHelper.marshal(o.drugMedication, writer)

		// Each optional block calls cont() before its key, so separators stay correct whichever
		// optional fields are null. DrugMedication is always written, so a preceding entry always
		// exists.
		if (o.validPrescription != null) {
			writer.cont()
			writer.writeKey("ValidPrescription")
			ValidPrescriptionTypeHelper.marshal(o.validPrescription, writer)
		}

		if (o.shortName != null) {
			writer.cont()
			writer.writeKey("ShortName")
			StringHelper.marshal(o.shortName, writer)
		}

		if (o.description != null) {
			writer.cont()
			writer.writeKey("Description")
			StringHelper.marshal(o.description, writer)
		}

		// A non-null empty list still writes Warning with an empty array, while a null list omits
		// the key.
		if (o.warning != null) {
			writer.cont()
			writer.writeKey("Warning")
			writer.startArray()
			for (i in 0 until o.warning.size) {
				// cont() goes only between elements, so three warnings give element, cont,
				// element, cont, element.
				if (i > 0) {
					writer.cont()
				}
				DoseDispensingWarningTypeHelper.marshal(o.warning[i], writer)
			}
			writer.endArray()
		}

		if (o.substitution != null) {
			writer.cont()
			writer.writeKey("Substitution")
			DrugSubstitutionTypeHelper.marshal(o.substitution, writer)
		}

		if (o.administrationInstruction != null) {
			writer.cont()
			writer.writeKey("AdministrationInstruction")
			StringHelper.marshal(o.administrationInstruction, writer)
		}

		if (o.plannedAdministration != null) {
			writer.cont()
			writer.writeKey("PlannedAdministration")
			PlannedAdministrationTypeHelper.marshal(o.plannedAdministration, writer)
		}

		if (o.totalNumberOfDoseDispensedQuantity != null) {
			writer.cont()
			writer.writeKey("TotalNumberOfDoseDispensedQuantity")
			DoubleHelper.marshal(o.totalNumberOfDoseDispensedQuantity, writer)
		}

		if (o.doseDispensingEndDate != null) {
			writer.cont()
			writer.writeKey("DoseDispensingEndDate")
			DateOnlyHelper.marshal(o.doseDispensingEndDate, writer)
		}
		writer.endObject()
	}

	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): ExplicitPlannedDispensingType {
		// These start as null so the required checks below can tell a missing key from a present
		// one.
		var identifier: Long? = null
		var version: Long? = null
		var drugMedication: DrugMedicationType? = null
		var validPrescription: ValidPrescriptionType? = null
		var shortName: String? = null
		var description: String? = null
		// Warning starts as an empty list, not null, so an unmarshalled object never has a null
		// warning. A document without Warning yields an empty list, and a null list written and
		// read back returns as empty.
		var warning: MutableList<DoseDispensingWarningType> = mutableListOf()
		var substitution: DrugSubstitutionType? = null
		var administrationInstruction: String? = null
		var plannedAdministration: PlannedAdministrationType? = null
		var totalNumberOfDoseDispensedQuantity: Double? = null
		var doseDispensingEndDate: DateOnly? = null


		reader.startObject()
		// A repeated scalar key overwrites the earlier value, while a repeated Warning key appends
		// to the same list.
		while (!reader.isEndObject) {
			val _fieldName = reader.readKey()
			when (_fieldName) {
				"Identifier" -> {
					identifier = LongHelper.unmarshal(reader)
				}
				"Version" -> {
					version = LongHelper.unmarshal(reader)
				}
				"DrugMedication" -> {
					drugMedication = DrugMedicationTypeHelper.unmarshal(reader)
				}
				"ValidPrescription" -> {
					validPrescription = ValidPrescriptionTypeHelper.unmarshal(reader)
				}
				"ShortName" -> {
					shortName = StringHelper.unmarshal(reader)
				}
				"Description" -> {
					description = StringHelper.unmarshal(reader)
				}
				"Warning" -> {
					// Both an array and a single bare object are accepted, and a lone object
					// becomes a one-element list.
					if (reader.isStartArray) {
						reader.startArray()
						// The do-while always reads at least one element, so this check keeps an
						// empty array from being parsed as an element.
						if (!reader.isEndArray) {
							do {
								warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
							} while (reader.readCont())
						}
						reader.endArray()
					} else {
						warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
					}
				}
				"Substitution" -> {
					substitution = DrugSubstitutionTypeHelper.unmarshal(reader)
				}
				"AdministrationInstruction" -> {
					administrationInstruction = StringHelper.unmarshal(reader)
				}
				"PlannedAdministration" -> {
					plannedAdministration = PlannedAdministrationTypeHelper.unmarshal(reader)
				}
				"TotalNumberOfDoseDispensedQuantity" -> {
					totalNumberOfDoseDispensedQuantity = DoubleHelper.unmarshal(reader)
				}
				"DoseDispensingEndDate" -> {
					doseDispensingEndDate = DateOnlyHelper.unmarshal(reader)
				}
				else -> skip(reader)
			}
			// Runs after every value, whether read or skipped, before isEndObject is tested again.
			reader.readCont()
		}
		reader.endObject()
		// The message names the first missing field in the order identifier, version,
		// drugMedication.
		if (identifier == null) throw IOException("bad json, missing identifier")
		if (version == null) throw IOException("bad json, missing version")
		if (drugMedication == null) throw IOException("bad json, missing drugMedication")
		return ExplicitPlannedDispensingType(identifier, version, drugMedication, validPrescription, shortName, description, warning, substitution, administrationInstruction, plannedAdministration, totalNumberOfDoseDispensedQuantity, doseDispensingEndDate)


	}

}
