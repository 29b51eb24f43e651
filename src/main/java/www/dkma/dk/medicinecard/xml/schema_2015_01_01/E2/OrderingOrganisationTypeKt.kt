/*
 * Gives OrderingOrganisationType a companion-level empty value and unmarshal, plus an instance
 * marshal; each forwards to OrderingOrganisationTypeHelper or to the empty form of
 * OrganisationIdentifierType.
 */
@file:JvmName("OrderingOrganisationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

public inline val OrderingOrganisationType.Companion.empty: OrderingOrganisationType inline get() { 
    // Uses an empty type string and the empty identifier; both fields are non-null, so marshal
    // writes both keys for this value as well.
    return OrderingOrganisationType("", OrganisationIdentifierType.empty)
}

@Throws(IOException::class)
public inline fun OrderingOrganisationType.Companion.unmarshal(reader: JSONReader): OrderingOrganisationType {
    return OrderingOrganisationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
public inline fun OrderingOrganisationType.marshal(writer: JSONWriter)  {
    OrderingOrganisationTypeHelper.marshal(this, writer)
    return
}
