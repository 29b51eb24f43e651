package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Generate a empty INRType object. Can be used as initial value for
 * observables.
 */
val INRType.Companion.empty: INRType
    get() = INRType(DateOnly.Companion.empty, DateOnly.Companion.empty,0.0,0.0,null,)

/**
 * Unmarshal a INRType object from JSON.
 *
 * @param reader JSONReader
 */
fun INRType.Companion.unmarshal(reader: JSONReader): INRType {
    // Delegates to the helper, so a missing required field throws IOException here too.
    return INRTypeHelper.unmarshal(reader)
}

/**
 * Marshal a INRType object to JSON.
 *
 * @param writer JSONWriter to write to.
 */
fun INRType.marshal(writer: JSONWriter) {
    // Delegates to the helper; the Comment key is omitted when comment is null.
    INRTypeHelper.marshal(this, writer)
}
