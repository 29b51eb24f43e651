/*
 * Adds a placeholder empty DoseDispensingWarningType, rebuilt on each access, plus marshal and
 * unmarshal shortcuts that forward to DoseDispensingWarningTypeHelper in both directions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val DoseDispensingWarningType.Companion.empty get(): DoseDispensingWarningType = DoseDispensingWarningType(0L, "", "")

fun DoseDispensingWarningType.Companion.unmarshal(reader: JSONReader) = DoseDispensingWarningTypeHelper.unmarshal(reader)

fun DoseDispensingWarningType.marshal(writer: JSONWriter) = DoseDispensingWarningTypeHelper.marshal(this, writer)
