/*
 * Companion empty value, plus unmarshal and marshal extension shortcuts that forward to
 * ModifiedTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * dateTime is the current time at each access, so empty values made at different moments are not
 * equal.
 */
val ModifiedType.Companion.empty : ModifiedType
  get() { return ModifiedType(
    ModificatorType.empty, 
    Date()) }

@Throws(IOException::class)
fun ModifiedType.Companion.unmarshal(reader : JSONReader) : ModifiedType {
  return ModifiedTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun ModifiedType.marshal(writer : JSONWriter) {
  ModifiedTypeHelper.marshal(this, writer)
}
