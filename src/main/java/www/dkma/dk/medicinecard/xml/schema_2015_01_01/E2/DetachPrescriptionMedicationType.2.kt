package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Plain value holder for one detach request. A cprNumber list may be empty, and medicineId and
 * changeReason may be null, so callers must handle absent values.
 */
data class DetachPrescriptionMedicationType(
		val cprNumber: List<String>,
		val medicineId: Int?,
		val changeReason: ChangeReasonType?
) {
	companion object
}

/**
 * Starting value with an empty cprNumber list and both other fields null. It is rebuilt on every
 * access, so each caller gets its own instance.
 */
val DetachPrescriptionMedicationType.Companion.empty: DetachPrescriptionMedicationType get() = DetachPrescriptionMedicationType(
		cprNumber = listOf(),
		medicineId = null,
		changeReason = null
)

@Throws(IOException::class)
fun DetachPrescriptionMedicationType.marshal(writer: JSONWriter) = DetachPrescriptionMedicationTypeHelper.marshal(this, writer)
@Throws(IOException::class)
fun DetachPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): DetachPrescriptionMedicationType = DetachPrescriptionMedicationTypeHelper.unmarshal(reader)
