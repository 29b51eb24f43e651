/*
 * Gives AdministrationAccordingToSchemaInLocalSystemForRequestType a companion-level empty value
 * and JSON entry points that delegate to
 * AdministrationAccordingToSchemaInLocalSystemForRequestTypeHelper. unmarshal is called on the
 * companion and marshal on an instance. empty is a getter, so each read builds a new instance with
 * all three constructor arguments null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val AdministrationAccordingToSchemaInLocalSystemForRequestType.Companion.empty: AdministrationAccordingToSchemaInLocalSystemForRequestType
    get() = AdministrationAccordingToSchemaInLocalSystemForRequestType(
    null,
    null,
    null,
)

fun AdministrationAccordingToSchemaInLocalSystemForRequestType.Companion.unmarshal(reader: JSONReader): AdministrationAccordingToSchemaInLocalSystemForRequestType {
    return AdministrationAccordingToSchemaInLocalSystemForRequestTypeHelper.unmarshal(reader)
}

fun AdministrationAccordingToSchemaInLocalSystemForRequestType.marshal(writer: JSONWriter) {
    return AdministrationAccordingToSchemaInLocalSystemForRequestTypeHelper.marshal(this, writer)
}
