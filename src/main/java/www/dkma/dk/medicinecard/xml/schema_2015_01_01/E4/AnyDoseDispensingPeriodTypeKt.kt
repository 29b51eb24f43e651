/*
 * Extension members that forward to AnyDoseDispensingPeriodTypeHelper: a companion-level
 * unmarshal, an instance marshal, and an empty value with both lists null, which the getter builds
 * anew on each access.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

public val AnyDoseDispensingPeriodType.Companion.empty: AnyDoseDispensingPeriodType get() = AnyDoseDispensingPeriodType(
  null,
  null)

public fun AnyDoseDispensingPeriodType.Companion.unmarshal(reader: JSONReader): AnyDoseDispensingPeriodType = AnyDoseDispensingPeriodTypeHelper.unmarshal(reader)

public fun AnyDoseDispensingPeriodType.marshal(writer: JSONWriter) = AnyDoseDispensingPeriodTypeHelper.marshal(this, writer)
