/*
 * Gives DrugMedicationHistoryPeriodType a placeholder empty value and marshal and unmarshal
 * shortcuts that forward to DrugMedicationHistoryPeriodTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * This getter builds a fresh instance on every access, so both dates are the current time at that
 * moment; drug and dosage use their own empty values, and paused and hospitalized stay null.
 */
val DrugMedicationHistoryPeriodType.Companion.empty get(): DrugMedicationHistoryPeriodType = DrugMedicationHistoryPeriodType(
    periodStartDateTime = Date(),
    periodEndDateTime = Date(),
    version = 0L,
    drug = DrugType.empty
    , dosage =DosageForResponseType.empty
    , paused = null
    , hospitalized = null
)

fun DrugMedicationHistoryPeriodType.Companion.unmarshal(reader: JSONReader) = DrugMedicationHistoryPeriodTypeHelper.unmarshal(reader)

fun DrugMedicationHistoryPeriodType.marshal(writer: JSONWriter) = DrugMedicationHistoryPeriodTypeHelper.marshal(this, writer)
