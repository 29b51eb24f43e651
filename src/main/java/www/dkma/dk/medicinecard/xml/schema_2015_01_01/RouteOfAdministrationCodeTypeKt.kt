package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and code and no version.
 */
val RouteOfAdministrationCodeType.Companion.empty: RouteOfAdministrationCodeType
    get() = RouteOfAdministrationCodeType(
        source = "",
        date = null,
        yearAndWeek = null,
        `$` = ""
    )

@Throws(IOException::class)
fun RouteOfAdministrationCodeType.Companion.unmarshal(reader: JSONReader): RouteOfAdministrationCodeType = RouteOfAdministrationCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun RouteOfAdministrationCodeType.marshal(writer: JSONWriter) = RouteOfAdministrationCodeTypeHelper.marshal(this, writer)
