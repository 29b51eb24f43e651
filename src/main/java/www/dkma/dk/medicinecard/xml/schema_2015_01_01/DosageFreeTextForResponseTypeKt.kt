/*
 * Adds a companion-level unmarshal and an instance-level marshal to DosageFreeTextForResponseType,
 * and both forward unchanged to DosageFreeTextForResponseTypeHelper. There is also a companion
 * empty value. Its getter builds a new instance on every access, and marshal still writes its
 * empty Text.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty text and no dates.
 */
val DosageFreeTextForResponseType.Companion.empty: DosageFreeTextForResponseType
    get() = DosageFreeTextForResponseType(
        startDate = null,
        endDate = null,
        dosageEndingUndetermined = null,
        text = ""
    )

@Throws(IOException::class)
fun DosageFreeTextForResponseType.Companion.unmarshal(reader: JSONReader): DosageFreeTextForResponseType = DosageFreeTextForResponseTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DosageFreeTextForResponseType.marshal(writer: JSONWriter) = DosageFreeTextForResponseTypeHelper.marshal(this, writer)
