/*
 * Adds shortcuts on the companion and the instance that pass straight through to
 * AddressTypeHelper, plus an empty value with blank required strings and every optional field
 * null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

@Throws(IOException::class)
fun AddressType.Companion.unmarshal(reader: JSONReader) = AddressTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun AddressType.marshal(writer: JSONWriter) = AddressTypeHelper.marshal(this, writer)

val AddressType.Companion.empty: AddressType
	get() = AddressType(
		null,
		"",
		null,
		"",
		null,
		null,
		null,
		null,
		"",
		"",
		null
	)
