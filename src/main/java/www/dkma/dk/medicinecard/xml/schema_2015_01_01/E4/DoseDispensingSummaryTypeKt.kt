/*
 * Adds companion-level shortcuts so callers can make an empty summary and read or write JSON
 * through the type itself, each delegating to the helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Builds a new instance on every access, with all optional fields null and the flag false.
 */
val DoseDispensingSummaryType.Companion.empty: DoseDispensingSummaryType
    get() = DoseDispensingSummaryType(null, null, null, null, false, null, null)

fun DoseDispensingSummaryType.Companion.unmarshal(reader: JSONReader): DoseDispensingSummaryType = DoseDispensingSummaryTypeHelper.unmarshal(reader)

fun DoseDispensingSummaryType.marshal(writer: JSONWriter) = DoseDispensingSummaryTypeHelper.marshal(this, writer)
