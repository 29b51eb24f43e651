/*
 * Companion extensions for RouteOfAdministrationType: a placeholder value, and JSON reading and
 * writing, both delegated to RouteOfAdministrationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with no code and an empty text.
 */
val RouteOfAdministrationType.Companion.empty: RouteOfAdministrationType
    get() = RouteOfAdministrationType(
        code = null,
        text = ""
    )

/**
 * Throws IOException when the object has no "Text" key.
 */
@Throws(IOException::class)
fun RouteOfAdministrationType.Companion.unmarshal(reader: JSONReader): RouteOfAdministrationType = RouteOfAdministrationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun RouteOfAdministrationType.marshal(writer: JSONWriter) = RouteOfAdministrationTypeHelper.marshal(this, writer)
