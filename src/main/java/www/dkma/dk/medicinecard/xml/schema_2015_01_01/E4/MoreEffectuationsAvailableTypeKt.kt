/*
 * Gives MoreEffectuationsAvailableType a zero-valued empty instance, along with marshal and
 * unmarshal extensions that forward to MoreEffectuationsAvailableTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * The getter creates a new instance with lastReceived 0 and totalNumber 0 on every access.
 */
val MoreEffectuationsAvailableType.Companion.empty: MoreEffectuationsAvailableType
  get() = MoreEffectuationsAvailableType(lastReceived = 0L, totalNumber = 0)



public fun MoreEffectuationsAvailableType.Companion.unmarshal(reader: JSONReader):
    MoreEffectuationsAvailableType {
  return MoreEffectuationsAvailableTypeHelper.unmarshal(reader)
}

public fun MoreEffectuationsAvailableType.marshal(writer: JSONWriter) {
  MoreEffectuationsAvailableTypeHelper.marshal(this, writer)
}
