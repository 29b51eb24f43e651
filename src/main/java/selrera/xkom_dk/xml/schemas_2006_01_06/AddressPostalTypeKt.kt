/*
 * Adds a companion-level empty value and unmarshal, and an instance marshal, to AddressPostalType,
 * handing all JSON work to AddressPostalTypeHelper.
 */
package selrera.xkom_dk.xml.schemas_2006_01_06

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Builds a new placeholder on each access, with every optional field null and the four required
 * strings empty.
 */
val AddressPostalType.Companion.empty: AddressPostalType get() { return AddressPostalType(null, "", null, "", null, null, null, null, "", "", null) }

@Throws(IOException::class)
fun AddressPostalType.Companion.unmarshal(reader: JSONReader): AddressPostalType {
    return AddressPostalTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun AddressPostalType.marshal(writer: JSONWriter) {
    AddressPostalTypeHelper.marshal(this,writer)
}
