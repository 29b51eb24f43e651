/*
 * Adds a companion-level empty value and JSON entry points for
 * AdministrationAccordingToSchemaInLocalSystemForResponseType, both delegating to its helper.
 * empty is a getter that builds a new instance with all four fields null on each read. When
 * marshalled, that instance yields an object with no keys.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val AdministrationAccordingToSchemaInLocalSystemForResponseType.Companion.empty: AdministrationAccordingToSchemaInLocalSystemForResponseType
    get() = AdministrationAccordingToSchemaInLocalSystemForResponseType(
    null,
    null,
    null,
    null,
)

fun AdministrationAccordingToSchemaInLocalSystemForResponseType.Companion.unmarshal(reader: JSONReader): AdministrationAccordingToSchemaInLocalSystemForResponseType {
    return AdministrationAccordingToSchemaInLocalSystemForResponseTypeHelper.unmarshal(reader)
}

fun AdministrationAccordingToSchemaInLocalSystemForResponseType.marshal(writer: JSONWriter) {
    return AdministrationAccordingToSchemaInLocalSystemForResponseTypeHelper.marshal(this, writer)
}
