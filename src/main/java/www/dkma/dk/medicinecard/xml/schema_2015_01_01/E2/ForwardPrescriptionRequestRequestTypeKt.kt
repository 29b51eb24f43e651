/*
 * Companion extensions for ForwardPrescriptionRequestRequestType. empty builds nested empties,
 * version 0L, no reporter and no requests. unmarshal and marshal forward to the internal helper
 * object, which keeps that helper out of the public API.
 */
@file:JvmName("ForwardPrescriptionRequestRequestTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val ForwardPrescriptionRequestRequestType.Companion.empty: ForwardPrescriptionRequestRequestType
  get() = ForwardPrescriptionRequestRequestType(personIdentifier = PersonIdentifierType.empty, medicineCardVersion = 0L, modifiedBy = ModificatorType.empty, reportedBy = null, prescriptionRequest = listOf())
fun ForwardPrescriptionRequestRequestType.Companion.unmarshal(reader: JSONReader) = ForwardPrescriptionRequestRequestTypeHelper.unmarshal(reader)
fun ForwardPrescriptionRequestRequestType.marshal(writer: JSONWriter) = ForwardPrescriptionRequestRequestTypeHelper.marshal(this, writer)
