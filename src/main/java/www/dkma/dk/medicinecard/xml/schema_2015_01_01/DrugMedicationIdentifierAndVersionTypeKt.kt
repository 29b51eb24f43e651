/*
 * Gives DrugMedicationIdentifierAndVersionType companion-level empty and unmarshal, plus an
 * instance marshal; the last two forward to DrugMedicationIdentifierAndVersionTypeHelper.
 */
@file:JvmName("DrugMedicationIdentifierAndVersionTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Builds a new instance with identifier and version both set to 0 on every access; equal to any
 * other empty value through data class equality.
 */
val DrugMedicationIdentifierAndVersionType.Companion.empty: DrugMedicationIdentifierAndVersionType
    get() = DrugMedicationIdentifierAndVersionType(0L, 0L)

fun DrugMedicationIdentifierAndVersionType.Companion.unmarshal(reader: JSONReader): DrugMedicationIdentifierAndVersionType =
    DrugMedicationIdentifierAndVersionTypeHelper.unmarshal(reader)

fun DrugMedicationIdentifierAndVersionType.marshal(writer: JSONWriter) =
    DrugMedicationIdentifierAndVersionTypeHelper.marshal(this, writer)
