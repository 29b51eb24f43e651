package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and code and no version.
 */
val DosageCodeType.Companion.empty: DosageCodeType
    get() = DosageCodeType(
        source = "",
        date = null,
        yearAndWeek = null,
        `$` = ""
    )

@Throws(IOException::class)
fun DosageCodeType.Companion.unmarshal(reader: JSONReader): DosageCodeType = DosageCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DosageCodeType.marshal(writer: JSONWriter) = DosageCodeTypeHelper.marshal(this, writer)
