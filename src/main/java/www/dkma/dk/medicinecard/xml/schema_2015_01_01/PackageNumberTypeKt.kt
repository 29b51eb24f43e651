package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and number 0; not data read from JSON.
 */
val PackageNumberType.Companion.empty: PackageNumberType
    get() = PackageNumberType(
        source = "",
        date = null,
        yearAndWeek = null,
        `$` = 0
    )

@Throws(IOException::class)
fun PackageNumberType.Companion.unmarshal(reader: JSONReader): PackageNumberType = PackageNumberTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun PackageNumberType.marshal(writer: JSONWriter) = PackageNumberTypeHelper.marshal(this, writer)
