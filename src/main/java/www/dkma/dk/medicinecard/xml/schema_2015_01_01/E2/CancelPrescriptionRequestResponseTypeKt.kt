/*
 * Default value and JSON entry points for the response type, each delegating to
 * CancelPrescriptionRequestResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Placeholder with an empty person identifier and no warning; marshalling it writes only the
 * PersonIdentifier key.
 */
val CancelPrescriptionRequestResponseType.Companion.empty: CancelPrescriptionRequestResponseType
    get() =
        CancelPrescriptionRequestResponseType(
            personIdentifier = PersonIdentifierType.empty,
            versionMismatchWarning = null,
        )

@Throws(java.io.IOException::class)
fun CancelPrescriptionRequestResponseType.Companion.unmarshal(
    reader: JSONReader
): CancelPrescriptionRequestResponseType {
    return CancelPrescriptionRequestResponseTypeHelper.unmarshal(reader)
}

@Throws(java.io.IOException::class)
fun CancelPrescriptionRequestResponseType.marshal(writer: JSONWriter) {
    CancelPrescriptionRequestResponseTypeHelper.marshal(this, writer)
}
