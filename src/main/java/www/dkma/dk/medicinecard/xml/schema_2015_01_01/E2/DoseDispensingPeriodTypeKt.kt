/*
 * Adds a companion-level factory, an empty value and an instance-level writer to
 * DoseDispensingPeriodType. Each of these delegates to DoseDispensingPeriodTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * All eleven fields are null, so marshal writes this value as an empty object {}.
 */
val DoseDispensingPeriodType.Companion.empty : DoseDispensingPeriodType
    get() = DoseDispensingPeriodType(null,null,null,null,null,null,null,null,null,null,null)

fun DoseDispensingPeriodType.Companion.unmarshal(reader: JSONReader) : DoseDispensingPeriodType {
    return DoseDispensingPeriodTypeHelper.unmarshal(reader)
}

fun DoseDispensingPeriodType.marshal(writer : JSONWriter) {
    DoseDispensingPeriodTypeHelper.marshal(this, writer)
}
