/*
 * Adds an empty placeholder and JSON read/write shortcuts to DrugStructureType, each delegating to
 * DrugStructureTypeHelper.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

/**
 * The placeholder uses empty strings, zero, false and an empty route list. Both required fields
 * are non-null, so it still marshals.
 */
val DrugStructureType.Companion.empty get() = DrugStructureType("", 0L, "", "", DrugStrengthStructureType.empty, emptyList(), null, null, false, null, null, null, null, null)

@Throws(IOException::class)
fun DrugStructureType.Companion.unmarshal(reader: JSONReader): DrugStructureType = DrugStructureTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugStructureType.marshal(writer: JSONWriter) = DrugStructureTypeHelper.marshal(this, writer)
