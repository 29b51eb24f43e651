package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and code and no version.
 */
val PackageSizeUnitCodeType.Companion.empty: PackageSizeUnitCodeType
    get() = PackageSizeUnitCodeType(
        source = "",
        date = null,
        yearAndWeek = null,
        `$` = ""
    )

@Throws(IOException::class)
fun PackageSizeUnitCodeType.Companion.unmarshal(reader: JSONReader): PackageSizeUnitCodeType = PackageSizeUnitCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun PackageSizeUnitCodeType.marshal(writer: JSONWriter) = PackageSizeUnitCodeTypeHelper.marshal(this, writer)
