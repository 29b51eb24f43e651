/*
 * Empty default plus JSON entry points for WithdrawnType, delegating to WithdrawnTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.util.Date

/**
 * Each access stamps a new Date with the current time.
 */
val WithdrawnType.Companion.empty get() = WithdrawnType(ModificatorType.empty,Date())
fun WithdrawnType.Companion.unmarshal(reader: JSONReader) = WithdrawnTypeHelper.unmarshal(reader)
fun WithdrawnType.marshal(writer: JSONWriter) { WithdrawnTypeHelper.marshal(this, writer) }
