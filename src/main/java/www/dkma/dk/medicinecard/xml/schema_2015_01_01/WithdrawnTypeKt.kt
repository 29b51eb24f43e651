/*
 * Companion extensions that give WithdrawnType a default and forward JSON calls to
 * WithdrawnTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.util.Date

/**
 * Each access stamps the current time, so two reads of empty can differ in dateTime and then
 * compare unequal.
 */
val WithdrawnType.Companion.empty get() = WithdrawnType(
  by = ModificatorType.empty,
  dateTime = Date()
)

fun WithdrawnType.Companion.unmarshal(reader: JSONReader) = WithdrawnTypeHelper.unmarshal(reader)
fun WithdrawnType.marshal(writer: JSONWriter) = WithdrawnTypeHelper.marshal(this, writer)
