/*
 * Adds empty and unmarshal to FaultDetailsType's companion and marshal to its instances. The last
 * two forward to FaultDetailsTypeHelper, while empty builds an instance with an empty list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/*ktlint-disable no-blank-line-before-rbrace*/

val FaultDetailsType.Companion.empty get () = FaultDetailsType(
	keyValueSet = listOf(),
)

fun FaultDetailsType.Companion.unmarshal(reader : JSONReader) : FaultDetailsType
{
	return FaultDetailsTypeHelper.unmarshal(reader)
}

fun FaultDetailsType.marshal(writer : JSONWriter)
{
	FaultDetailsTypeHelper.marshal(this, writer)
}
