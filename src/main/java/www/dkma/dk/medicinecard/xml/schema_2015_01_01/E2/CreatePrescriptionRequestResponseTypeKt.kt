/*
 * Adds a placeholder empty value and companion and instance shortcuts that forward unmarshal and
 * marshal to CreatePrescriptionRequestResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * This is a getter, so each access builds a new instance with version 0, no warning and no
 * requests.
 */
val CreatePrescriptionRequestResponseType.Companion.empty get() = CreatePrescriptionRequestResponseType(
  prescriptionRequest = listOf(),
  personIdentifier = PersonIdentifierType.empty,
  versionMismatchWarning = null,
  medicineCardVersion = 0
)

fun CreatePrescriptionRequestResponseType.Companion.unmarshal(reader: JSONReader): CreatePrescriptionRequestResponseType {
  return CreatePrescriptionRequestResponseTypeHelper.unmarshal(reader);
}
fun CreatePrescriptionRequestResponseType.marshal(writer: JSONWriter) {
  CreatePrescriptionRequestResponseTypeHelper.marshal(this, writer);
}
