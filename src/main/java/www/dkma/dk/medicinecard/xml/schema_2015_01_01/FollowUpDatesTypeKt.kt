/*
 * Adds empty, unmarshal and marshal to FollowUpDatesType through its helper. empty sets date to
 * null, which marshals as an object without a Date key.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val FollowUpDatesType.Companion.empty get () = FollowUpDatesType(
	date = null,
)

fun FollowUpDatesType.Companion.unmarshal(reader : JSONReader) : FollowUpDatesType
{
	return FollowUpDatesTypeHelper.unmarshal(reader)
}

fun FollowUpDatesType.marshal(writer : JSONWriter)
{
	FollowUpDatesTypeHelper.marshal(this, writer)
}
