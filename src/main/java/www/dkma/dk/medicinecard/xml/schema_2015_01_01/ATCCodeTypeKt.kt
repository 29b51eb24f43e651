package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and code and no version.
 */
val ATCCodeType.Companion.empty: ATCCodeType
    get() = ATCCodeType(
        source = "",
        date = null,
        yearAndWeek = null,
        `$` = ""
    )

@Throws(IOException::class)
fun ATCCodeType.Companion.unmarshal(reader: JSONReader): ATCCodeType = ATCCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun ATCCodeType.marshal(writer: JSONWriter) = ATCCodeTypeHelper.marshal(this, writer)
