package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with no source and an empty code.
 */
val SpecialityCodeType.Companion.empty: SpecialityCodeType
    get() = SpecialityCodeType(
        source = null,
        `$` = ""
    )

@Throws(IOException::class)
fun SpecialityCodeType.Companion.unmarshal(reader: JSONReader): SpecialityCodeType = SpecialityCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun SpecialityCodeType.marshal(writer: JSONWriter) = SpecialityCodeTypeHelper.marshal(this, writer)
