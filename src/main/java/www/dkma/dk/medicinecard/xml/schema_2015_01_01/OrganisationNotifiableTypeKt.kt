/*
 * Gives OrganisationNotifiableType an empty value plus unmarshal and marshal shortcuts that
 * forward to OrganisationNotifiableTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Marshalling this writes Name and Type as empty strings and omits the three null optional fields
 * and Notifiable.
 */
public val OrganisationNotifiableType.Companion.empty: OrganisationNotifiableType get() {
  return OrganisationNotifiableType(
    "",
    null,
    null,
    null,
    "",
    OrganisationIdentifierType.empty,
    null
  )
}

public fun OrganisationNotifiableType.Companion.unmarshal(reader: JSONReader): OrganisationNotifiableType {
  return OrganisationNotifiableTypeHelper.unmarshal(reader)
}

public fun OrganisationNotifiableType.marshal(writer: JSONWriter) {
  OrganisationNotifiableTypeHelper.marshal(this, writer)
}
