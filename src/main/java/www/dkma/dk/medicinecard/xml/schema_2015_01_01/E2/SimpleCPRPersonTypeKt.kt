/*
 * Lets callers write SimpleCPRPersonType.unmarshal(reader) and person.marshal(writer), both of
 * which delegate to SimpleCPRPersonTypeHelper.
 */
@file:JvmName("SimpleCPRPersonTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val SimpleCPRPersonType.Companion.empty: SimpleCPRPersonType
  get() {
    // The identifier cannot be null, so the empty value uses PersonIdentifierType.empty, and both
    // name fields stay null.
    return SimpleCPRPersonType(null, null, PersonIdentifierType.empty)
  }
@Throws(IOException::class)
fun SimpleCPRPersonType.Companion.unmarshal(reader: JSONReader): SimpleCPRPersonType {
  return SimpleCPRPersonTypeHelper.unmarshal(reader)
}
@Throws(IOException::class)
fun SimpleCPRPersonType.marshal(writer: JSONWriter) {
  SimpleCPRPersonTypeHelper.marshal(this, writer)
}
