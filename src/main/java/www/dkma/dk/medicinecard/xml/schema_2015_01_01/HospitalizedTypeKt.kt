/*
 * Adds empty, unmarshal and marshal to HospitalizedType through its helper. empty builds its
 * organisation from OrganisationType.empty.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val HospitalizedType.Companion.empty get () = HospitalizedType(
	organisation = OrganisationType.empty,
)

fun HospitalizedType.Companion.unmarshal(reader : JSONReader) : HospitalizedType
{
	return HospitalizedTypeHelper.unmarshal(reader)
}

fun HospitalizedType.marshal(writer : JSONWriter)
{
	HospitalizedTypeHelper.marshal(this, writer)
}
