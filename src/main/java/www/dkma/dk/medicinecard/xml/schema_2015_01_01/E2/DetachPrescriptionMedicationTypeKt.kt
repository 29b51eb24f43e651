package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Starting value with an empty identifier list and both other fields null. It is rebuilt on every
 * access, so each caller gets its own instance.
 */
val DetachPrescriptionMedicationType.Companion.empty: DetachPrescriptionMedicationType get() = DetachPrescriptionMedicationType(
		identifier = listOf(),
		modifiedBy = null,
		modificationMetadata = null
)

/**
 * Forwards to DetachPrescriptionMedicationTypeHelper.marshal, with this as the object written.
 */
@Throws(IOException::class)
fun DetachPrescriptionMedicationType.marshal(writer: JSONWriter) = DetachPrescriptionMedicationTypeHelper.marshal(this, writer)
/**
 * Companion extension, so it is called as DetachPrescriptionMedicationType.unmarshal(reader).
 */
@Throws(IOException::class)
fun DetachPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): DetachPrescriptionMedicationType = DetachPrescriptionMedicationTypeHelper.unmarshal(reader)
