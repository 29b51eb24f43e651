/*
 * Companion and instance extensions that route unmarshal and marshal through
 * EffectuationsOnDrugMedicationTypeHelper.
 */
@file:JvmName("EffectuationsOnDrugMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

fun EffectuationsOnDrugMedicationType.Companion.unmarshal(reader: JSONReader): EffectuationsOnDrugMedicationType {
    return EffectuationsOnDrugMedicationTypeHelper.unmarshal(reader)
}

fun EffectuationsOnDrugMedicationType.marshal(writer: JSONWriter) {
    EffectuationsOnDrugMedicationTypeHelper.marshal(this, writer)
}

/**
 * Builds a new value on each read with identifier 0 and all lists null, so marshal writes only the
 * Identifier key.
 */
val EffectuationsOnDrugMedicationType.Companion.empty: EffectuationsOnDrugMedicationType
  get() = EffectuationsOnDrugMedicationType(0, null, null, null)
