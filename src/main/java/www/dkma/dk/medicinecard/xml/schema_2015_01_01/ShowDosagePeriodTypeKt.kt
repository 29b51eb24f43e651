/*
 * Kotlin-facing entry points for ShowDosagePeriodType: an empty instance with all three fields
 * null, and extension functions that forward marshalling and unmarshalling to
 * ShowDosagePeriodTypeHelper.
 */
@file:JvmName("ShowDosagePeriodTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

public val ShowDosagePeriodType.Companion.empty : ShowDosagePeriodType get() = ShowDosagePeriodType(
    null,
    null,
    null
)

public fun ShowDosagePeriodType.marshal(writer: JSONWriter) {
    ShowDosagePeriodTypeHelper.marshal(this, writer)
}

public fun ShowDosagePeriodType.Companion.unmarshal(reader: JSONReader): ShowDosagePeriodType {
    return ShowDosagePeriodTypeHelper.unmarshal(reader)
}
