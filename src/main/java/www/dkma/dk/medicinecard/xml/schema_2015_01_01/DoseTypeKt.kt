/*
 * Routes marshal and unmarshal for DoseType to DoseTypeHelper. empty builds a new DoseType with
 * every field null, which the helper writes as an empty JSON object.
 */
@file:JvmName("DoseTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

public fun DoseType.Companion.unmarshal(reader: JSONReader): DoseType {
	return DoseTypeHelper.unmarshal(reader)
}

public fun DoseType.marshal(writer: JSONWriter) {
	return DoseTypeHelper.marshal(this, writer)
}

public val DoseType.Companion.empty: DoseType
	get() = DoseType(
		quantity = null,
		time = null,
		minimalQuantity = null,
		maximalQuantity = null,
		isAccordingToNeed = null
	)
