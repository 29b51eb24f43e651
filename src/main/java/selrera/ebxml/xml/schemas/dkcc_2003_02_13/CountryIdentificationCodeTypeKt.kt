package selrera.ebxml.xml.schemas.dkcc_2003_02_13

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty scheme and code.
 */
val CountryIdentificationCodeType.Companion.empty: CountryIdentificationCodeType
    get() = CountryIdentificationCodeType(
        scheme = "",
        `$` = ""
    )

@Throws(IOException::class)
fun CountryIdentificationCodeType.Companion.unmarshal(reader: JSONReader): CountryIdentificationCodeType = CountryIdentificationCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun CountryIdentificationCodeType.marshal(writer: JSONWriter) = CountryIdentificationCodeTypeHelper.marshal(this, writer)
