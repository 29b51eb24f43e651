package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and code and no version.
 */
val IndicationCodeType.Companion.empty: IndicationCodeType
    get() = IndicationCodeType(
        source = "",
        date = null,
        yearAndWeek = null,
        `$` = 0
    )

@Throws(IOException::class)
fun IndicationCodeType.Companion.unmarshal(reader: JSONReader): IndicationCodeType = IndicationCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun IndicationCodeType.marshal(writer: JSONWriter) = IndicationCodeTypeHelper.marshal(this, writer)
