/*
 * Adds a placeholder with every field null to IndicationType, with JSON read and write delegated
 * to IndicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with no code and no text.
 */
val IndicationType.Companion.empty: IndicationType
    get() = IndicationType(
        code = null,
        text = null,
        freeText = null
    )

/**
 * A nested Code that lacks source or $ makes IndicationCodeTypeHelper throw IOException, which
 * passes through here.
 */
@Throws(IOException::class)
fun IndicationType.Companion.unmarshal(reader: JSONReader): IndicationType = IndicationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun IndicationType.marshal(writer: JSONWriter) = IndicationTypeHelper.marshal(this, writer)
