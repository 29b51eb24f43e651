/*
 * Companion extensions give an empty placeholder plus unmarshal and marshal shortcuts that forward
 * to ModificatorWithoutPersonTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * The constructor needs a non-null organisation, so this uses OrganisationType.empty instead of
 * null.
 */
val ModificatorWithoutPersonType.Companion.empty : ModificatorWithoutPersonType
  get() { return ModificatorWithoutPersonType(
    OrganisationType.empty) }

@Throws(IOException::class)
fun ModificatorWithoutPersonType.Companion.unmarshal(reader : JSONReader) : ModificatorWithoutPersonType {
  return ModificatorWithoutPersonTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun ModificatorWithoutPersonType.marshal(writer : JSONWriter) {
  ModificatorWithoutPersonTypeHelper.marshal(this, writer)
}
