/*
 * Companion extensions for ForwardPrescriptionRequestResponseType. empty builds
 * PersonIdentifierType.empty, version 0L, no warning and no requests. unmarshal and marshal
 * forward to the internal helper, whose marshal takes the instance first and the writer second.
 */
@file:JvmName("ForwardPrescriptionRequestResponseTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val ForwardPrescriptionRequestResponseType.Companion.empty: ForwardPrescriptionRequestResponseType
  get() = ForwardPrescriptionRequestResponseType(personIdentifier = PersonIdentifierType.empty, medicineCardVersion = 0L, versionMismatchWarning = null, prescriptionRequest = listOf())
fun ForwardPrescriptionRequestResponseType.Companion.unmarshal(reader: JSONReader) = ForwardPrescriptionRequestResponseTypeHelper.unmarshal(reader)
fun ForwardPrescriptionRequestResponseType.marshal(writer: JSONWriter) = ForwardPrescriptionRequestResponseTypeHelper.marshal(this, writer)
