/*
 * Adds a default value and JSON entry points to DosageTimesType, and the read and write calls
 * delegate to DosageTimesTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Builds a new instance on each access, with the required unitText set to an empty string and no
 * days.
 */
public val DosageTimesType.Companion.empty : DosageTimesType get() = DosageTimesType(null, null, null, null, null, "", null, listOf())

public fun DosageTimesType.Companion.unmarshal(reader : JSONReader) : DosageTimesType = DosageTimesTypeHelper.unmarshal(reader)

public fun DosageTimesType.marshal(writer: JSONWriter) : Unit = DosageTimesTypeHelper.marshal(this, writer)
