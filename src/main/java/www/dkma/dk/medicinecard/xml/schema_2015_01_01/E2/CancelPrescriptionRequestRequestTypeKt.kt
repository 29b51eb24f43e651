/*
 * Extension members that give the request type a default value and route JSON reading and writing
 * to CancelPrescriptionRequestRequestTypeHelper, so callers write Type.unmarshal(reader) and
 * value.marshal(writer).
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Built by position from an empty person identifier, zero, two nulls and an empty list; each read
 * of the getter creates a new instance.
 */
val CancelPrescriptionRequestRequestType.Companion.empty: CancelPrescriptionRequestRequestType
    get() =
        CancelPrescriptionRequestRequestType(
            PersonIdentifierType.empty,
            0L,
            null,
            null,
            emptyList(),
        )

@Throws(java.io.IOException::class)
fun CancelPrescriptionRequestRequestType.Companion.unmarshal(
    reader: JSONReader
): CancelPrescriptionRequestRequestType {
    return CancelPrescriptionRequestRequestTypeHelper.unmarshal(reader)
}

@Throws(java.io.IOException::class)
fun CancelPrescriptionRequestRequestType.marshal(writer: JSONWriter) {
    CancelPrescriptionRequestRequestTypeHelper.marshal(this, writer)
}
