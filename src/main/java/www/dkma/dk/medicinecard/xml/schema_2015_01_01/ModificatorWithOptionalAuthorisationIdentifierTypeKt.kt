/*
 * Companion extensions supply an empty value and a static-style unmarshal, and an instance
 * extension supplies marshal; the unmarshal and marshal extensions both forward to the helper
 * object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Every field is null, which is the same result unmarshal returns for an empty JSON object; each
 * access builds a new instance.
 */
val ModificatorWithOptionalAuthorisationIdentifierType.Companion.empty : ModificatorWithOptionalAuthorisationIdentifierType
  get() { return ModificatorWithOptionalAuthorisationIdentifierType(
    null,
    null,
    null,
    null,
    null) }

@Throws(IOException::class)
fun ModificatorWithOptionalAuthorisationIdentifierType.Companion.unmarshal(reader : JSONReader) : ModificatorWithOptionalAuthorisationIdentifierType {
  return ModificatorWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun ModificatorWithOptionalAuthorisationIdentifierType.marshal(writer : JSONWriter) {
  ModificatorWithOptionalAuthorisationIdentifierTypeHelper.marshal(this, writer)
}
