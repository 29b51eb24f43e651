/*
 * Extension entry points on CreatedPrescriptionMedicationType and its companion forward to
 * CreatedPrescriptionMedicationTypeHelper, so they behave exactly as that helper does.
 */
@file:JvmName("CreatedPrescriptionMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

/**
 * Default value with drug medication identifier 0 and an empty list.
 */
val CreatedPrescriptionMedicationType.Companion.empty: CreatedPrescriptionMedicationType
    get() = CreatedPrescriptionMedicationType(0L,emptyList())

@Throws(IOException::class)
fun CreatedPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): CreatedPrescriptionMedicationType {
    return CreatedPrescriptionMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun CreatedPrescriptionMedicationType.marshal(writer: JSONWriter): Unit {
    return CreatedPrescriptionMedicationTypeHelper.marshal(this, writer)
}
