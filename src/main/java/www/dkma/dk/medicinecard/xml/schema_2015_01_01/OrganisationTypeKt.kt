/*
 * Gives OrganisationType an empty value, with empty strings, nulls and an empty identifier, plus
 * read and write shortcuts that forward to OrganisationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

public val OrganisationType.Companion.empty: OrganisationType get() {
  return OrganisationType(
    "",
    null,
    null,
    null,
    "",
    OrganisationIdentifierType.empty
  )
}

public fun OrganisationType.Companion.unmarshal(reader: JSONReader): OrganisationType {
  return OrganisationTypeHelper.unmarshal(reader)
}

public fun OrganisationType.marshal(writer: JSONWriter) {
  OrganisationTypeHelper.marshal(this, writer)
}
