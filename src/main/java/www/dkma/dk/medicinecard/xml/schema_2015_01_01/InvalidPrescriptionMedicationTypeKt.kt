/*
 * Companion and instance extensions that route to InvalidPrescriptionMedicationTypeHelper, so
 * callers can write InvalidPrescriptionMedicationType.unmarshal(reader) and value.marshal(writer).
 */
@file:JvmName("InvalidPrescriptionMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Placeholder built with identifier 0; unlike unmarshal, it needs no input and never throws.
 */
val InvalidPrescriptionMedicationType.Companion.empty: InvalidPrescriptionMedicationType
    get() {
        return InvalidPrescriptionMedicationType(0)
    }

fun InvalidPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): InvalidPrescriptionMedicationType {
    return InvalidPrescriptionMedicationTypeHelper.unmarshal(reader)
}

fun InvalidPrescriptionMedicationType.marshal(writer: JSONWriter) {
    InvalidPrescriptionMedicationTypeHelper.marshal(this, writer)
}
