/*
 * Extension members that forward to PrivatePrescriptionMedicationTypeHelper, so callers can write
 * PrivatePrescriptionMedicationType.unmarshal(reader) or value.marshal(writer).
 */
@file:JvmName("PrivatePrescriptionMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * The getter builds a new instance with identifier 0 on each access.
 */
val PrivatePrescriptionMedicationType.Companion.empty: PrivatePrescriptionMedicationType
    get() {
        return PrivatePrescriptionMedicationType(
            identifier = 0,
        )
    }

@Throws(IOException::class)
fun PrivatePrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): PrivatePrescriptionMedicationType {
    return PrivatePrescriptionMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun PrivatePrescriptionMedicationType.marshal(writer: JSONWriter) =
    PrivatePrescriptionMedicationTypeHelper.marshal(this, writer)
