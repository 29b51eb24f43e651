/*
 * Exposes the helper's marshal and unmarshal as extensions on DoseForAnyDayType. empty returns a
 * new instance on each access, with null optional fields and a freshly constructed
 * IsAccordingToNeedType.
 */
@file:JvmName("DoseForAnyDayTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

public fun DoseForAnyDayType.Companion.unmarshal(reader: JSONReader): DoseForAnyDayType {
	return DoseForAnyDayTypeHelper.unmarshal(reader)
}

public fun DoseForAnyDayType.marshal(writer: JSONWriter) {
	return DoseForAnyDayTypeHelper.marshal(this, writer)
}

public val DoseForAnyDayType.Companion.empty: DoseForAnyDayType
	get() = DoseForAnyDayType(
		quantity = null,
		time = null,
		minimalQuantity = null,
		maximalQuantity = null,
		isAccordingToNeed = IsAccordingToNeedType()
	)
