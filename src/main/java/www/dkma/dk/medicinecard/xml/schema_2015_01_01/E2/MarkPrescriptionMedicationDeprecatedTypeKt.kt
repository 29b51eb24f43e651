/*
 * Gives the companion an empty default instance and routes marshal and unmarshal to
 * MarkPrescriptionMedicationDeprecatedTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Builds a new instance on each access, with identifier 0 and both optional fields null.
 */
val MarkPrescriptionMedicationDeprecatedType.Companion.empty: MarkPrescriptionMedicationDeprecatedType
	get() = MarkPrescriptionMedicationDeprecatedType(
		0L,
		null,
		null,
	)

fun MarkPrescriptionMedicationDeprecatedType.Companion.unmarshal(reader: JSONReader): MarkPrescriptionMedicationDeprecatedType {
	return MarkPrescriptionMedicationDeprecatedTypeHelper.unmarshal(reader)
}

fun MarkPrescriptionMedicationDeprecatedType.marshal(writer: JSONWriter) {
	MarkPrescriptionMedicationDeprecatedTypeHelper.marshal(this, writer)
}
