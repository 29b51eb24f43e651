/*
 * Adds a placeholder day and companion-style read and write calls to DosageDayTypeHelper. The
 * placeholder marshals to Number 0 with an empty Dose array.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder: day 0 with no doses.
 */
val DosageDayType.Companion.empty: DosageDayType
    get() = DosageDayType(
        number = 0,
        dose = emptyList()
    )

@Throws(IOException::class)
fun DosageDayType.Companion.unmarshal(reader: JSONReader): DosageDayType = DosageDayTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DosageDayType.marshal(writer: JSONWriter) = DosageDayTypeHelper.marshal(this, writer)
