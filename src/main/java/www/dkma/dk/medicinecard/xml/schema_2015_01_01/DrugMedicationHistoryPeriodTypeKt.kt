/*
 * Attaches an empty placeholder plus unmarshal and marshal shortcuts to
 * DrugMedicationHistoryPeriodType, each delegating to its helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * Each read creates new Date() values set to the current time, so two reads of empty can differ in
 * their dates and need not be equal. Version is 0 and both optional fields are null.
 */
val DrugMedicationHistoryPeriodType.Companion.empty : DrugMedicationHistoryPeriodType
	get() { return DrugMedicationHistoryPeriodType(
		periodStartDateTime = Date(),
		periodEndDateTime = Date(),
		version = 0L,
		drug = DrugType.empty,
		dosage = DosageForResponseType.empty,
		paused = null,
		hospitalized = null)}

@Throws(IOException::class)
fun DrugMedicationHistoryPeriodType.Companion.unmarshal(reader : JSONReader) : DrugMedicationHistoryPeriodType {
	return DrugMedicationHistoryPeriodTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun DrugMedicationHistoryPeriodType.marshal(writer : JSONWriter) {
	DrugMedicationHistoryPeriodTypeHelper.marshal(this, writer)
}
