/*
 * Gives DrugMedicationHistoryType companion-level empty and unmarshal, plus an instance marshal,
 * each of which forwards to DrugMedicationHistoryTypeHelper.
 */
@file:JvmName("DrugMedicationHistoryTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Builds a fresh instance with no periods on every access.
 */
val DrugMedicationHistoryType.Companion.empty: DrugMedicationHistoryType
    get() = DrugMedicationHistoryType(emptyList())

fun DrugMedicationHistoryType.Companion.unmarshal(reader: JSONReader): DrugMedicationHistoryType =
    DrugMedicationHistoryTypeHelper.unmarshal(reader)

fun DrugMedicationHistoryType.marshal(writer: JSONWriter) =
    DrugMedicationHistoryTypeHelper.marshal(this, writer)
