/*
 * Gives OrganisationIdentifierType an empty value and JSON read and write entry points, which all
 * hand the work to OrganisationIdentifierTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Being a getter, this builds a new instance with two empty strings on each access.
 */
public val OrganisationIdentifierType.Companion.empty: OrganisationIdentifierType get() {
  return OrganisationIdentifierType("", "")
}

public fun OrganisationIdentifierType.Companion.unmarshal(reader: JSONReader): OrganisationIdentifierType {
  return OrganisationIdentifierTypeHelper.unmarshal(reader)
}

public fun OrganisationIdentifierType.marshal(writer: JSONWriter) {
  OrganisationIdentifierTypeHelper.marshal(this, writer)
}
