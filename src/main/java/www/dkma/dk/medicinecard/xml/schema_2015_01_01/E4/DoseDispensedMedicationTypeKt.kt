/*
 * Extension members that attach an all-null default, JSON reading and JSON writing to
 * DoseDispensedMedicationType through its helper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Each access builds a new record. Unlike unmarshal, this leaves warning null, so marshal writes
 * no Warning key for it.
 */
val DoseDispensedMedicationType.Companion.empty: DoseDispensedMedicationType
    get() = DoseDispensedMedicationType(null, null, null, null, null, null, null, null, null, null, null)

fun DoseDispensedMedicationType.Companion.unmarshal(reader: JSONReader) = DoseDispensedMedicationTypeHelper.unmarshal(reader)
fun DoseDispensedMedicationType.marshal(writer: JSONWriter) = DoseDispensedMedicationTypeHelper.marshal(this, writer)
