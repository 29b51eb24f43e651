/*
 * Adds an empty value and JSON read and write entry points to DrugStrengthStructureType, each
 * delegating to DrugStrengthStructureTypeHelper.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * A getter, so each access builds a new instance without strength text.
 */
val DrugStrengthStructureType.Companion.empty: DrugStrengthStructureType get() =
    DrugStrengthStructureType(
        drugStrengthText = null
    )

fun DrugStrengthStructureType.Companion.unmarshal(reader: JSONReader): DrugStrengthStructureType =
    DrugStrengthStructureTypeHelper.unmarshal(reader)

fun DrugStrengthStructureType.marshal(writer: JSONWriter) =
    DrugStrengthStructureTypeHelper.marshal(this, writer)
