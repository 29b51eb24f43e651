/*
 * Adds companion helpers: an empty placeholder with blank strings and null optionals, plus
 * unmarshal and marshal, which forward to DosageQuantityUnitTextsTypeHelper.
 */
package belvivia.medicinecard.xml_schema_2012_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val DosageQuantityUnitTextsType.Companion.empty get() = DosageQuantityUnitTextsType("","","",null,null)

fun DosageQuantityUnitTextsType.Companion.unmarshal(reader: JSONReader) = DosageQuantityUnitTextsTypeHelper.unmarshal(reader)

fun DosageQuantityUnitTextsType.marshal(writer: JSONWriter) = DosageQuantityUnitTextsTypeHelper.marshal(this,writer)
