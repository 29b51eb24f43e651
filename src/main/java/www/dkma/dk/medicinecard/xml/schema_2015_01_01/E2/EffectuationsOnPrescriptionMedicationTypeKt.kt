/*
 * Extension entry points that forward to EffectuationsOnPrescriptionMedicationTypeHelper, so
 * callers can write Type.unmarshal(reader) and value.marshal(writer).
 */
@file:JvmName("EffectuationsOnPrescriptionMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

fun EffectuationsOnPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): EffectuationsOnPrescriptionMedicationType {
    return EffectuationsOnPrescriptionMedicationTypeHelper.unmarshal(reader)
}

fun EffectuationsOnPrescriptionMedicationType.marshal(writer: JSONWriter) {
    EffectuationsOnPrescriptionMedicationTypeHelper.marshal(this, writer)
}

/**
 * Returns a fresh instance on each read, with identifier 0 and both lists null; marshalling it
 * emits an object holding only Identifier.
 */
val EffectuationsOnPrescriptionMedicationType.Companion.empty: EffectuationsOnPrescriptionMedicationType
  get() = EffectuationsOnPrescriptionMedicationType(0, null, null)
