/*
 * Gives DrugMedicationIdentifierAndDateTimeType companion-level empty and unmarshal, plus an
 * instance marshal, each of which forwards to its helper or to the constructor.
 */
@file:JvmName("DrugMedicationIdentifierAndDateTimeTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.util.Date

/**
 * Each access yields identifier 0 and a new Date holding the current time, so two reads can
 * differ.
 */
val DrugMedicationIdentifierAndDateTimeType.Companion.empty: DrugMedicationIdentifierAndDateTimeType
    get() = DrugMedicationIdentifierAndDateTimeType(0L, Date())

fun DrugMedicationIdentifierAndDateTimeType.Companion.unmarshal(reader: JSONReader): DrugMedicationIdentifierAndDateTimeType =
    DrugMedicationIdentifierAndDateTimeTypeHelper.unmarshal(reader)

fun DrugMedicationIdentifierAndDateTimeType.marshal(writer: JSONWriter) =
    DrugMedicationIdentifierAndDateTimeTypeHelper.marshal(this, writer)
