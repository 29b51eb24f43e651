package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with scheme iso3166-alpha2 and an empty code.
 */
val CountryIdentificationCodeType.Companion.empty: CountryIdentificationCodeType
    get() = CountryIdentificationCodeType(
        scheme = _CountryIdentificationSchemeType.ISO3166_ALPHA2,
        `$` = ""
    )

@Throws(IOException::class)
fun CountryIdentificationCodeType.Companion.unmarshal(reader: JSONReader): CountryIdentificationCodeType = CountryIdentificationCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun CountryIdentificationCodeType.marshal(writer: JSONWriter) = CountryIdentificationCodeTypeHelper.marshal(this, writer)
