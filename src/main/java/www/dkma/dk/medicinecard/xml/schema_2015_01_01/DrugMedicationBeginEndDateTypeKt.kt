/*
 * Attaches an all-null empty value plus unmarshal and marshal shortcuts to
 * DrugMedicationBeginEndDateType, each delegating to its helper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Each read builds a new instance with all five fields null, which marshal writes as an empty
 * object.
 */
val DrugMedicationBeginEndDateType.Companion.empty : DrugMedicationBeginEndDateType
	get() { return DrugMedicationBeginEndDateType(
		createdDateTime = null,
		treatmentStartDate = null,
		treatmentStartedPreviously = null,
		treatmentEndDate = null,
		treatmentEndingUndetermined = null)}

@Throws(IOException::class)
fun DrugMedicationBeginEndDateType.Companion.unmarshal(reader : JSONReader) : DrugMedicationBeginEndDateType {
	return DrugMedicationBeginEndDateTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun DrugMedicationBeginEndDateType.marshal(writer : JSONWriter) {
	DrugMedicationBeginEndDateTypeHelper.marshal(this, writer)
}
