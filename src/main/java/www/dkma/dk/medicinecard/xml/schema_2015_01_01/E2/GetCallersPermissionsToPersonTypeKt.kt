/*
 * Attaches empty and unmarshal to the GetCallersPermissionsToPersonType companion and marshal to
 * instances, each delegating to GetCallersPermissionsToPersonTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Builds its value from PersonIdentifierType.empty, so it carries whatever that value holds.
 */
val GetCallersPermissionsToPersonType.Companion.empty: GetCallersPermissionsToPersonType
get() = GetCallersPermissionsToPersonType(PersonIdentifierType.empty)

@Throws(IOException::class)
fun GetCallersPermissionsToPersonType.Companion.unmarshal(reader: JSONReader): GetCallersPermissionsToPersonType {
    return GetCallersPermissionsToPersonTypeHelper.unmarshal(reader)
}


@Throws(IOException::class)
fun GetCallersPermissionsToPersonType.marshal(writer: JSONWriter) {
    GetCallersPermissionsToPersonTypeHelper.marshal(this, writer)
}
