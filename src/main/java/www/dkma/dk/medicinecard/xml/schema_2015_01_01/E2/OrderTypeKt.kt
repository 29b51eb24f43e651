/*
 * Adds companion and instance extensions on OrderType that forward to OrderTypeHelper, plus an
 * empty placeholder value.
 */
@file:JvmName("OrderTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

public inline val OrderType.Companion.empty: OrderType inline get() {
    // Uses zero identifiers, an empty status and the empty forms of the nested types; the lists
    // and optional fields are null, so marshal omits them.
    return OrderType(0L, 0L, 0L, CreatedType.empty, OrganisationType.empty, "", null, null, null, null)
}

@Throws(IOException::class)
public inline fun OrderType.Companion.unmarshal(reader: JSONReader): OrderType {
    return OrderTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
public inline fun OrderType.marshal(writer: JSONWriter)  {
    OrderTypeHelper.marshal(this, writer)
    return
}
