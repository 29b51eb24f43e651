/*
 * Extension entry points that forward to PrescriptionRequestToCancelTypeHelper, so callers can
 * write value.marshal(writer) or PrescriptionRequestToCancelType.unmarshal(reader). The empty
 * getter builds a new instance on every access, and its null list means marshal leaves that key
 * out.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

@Throws(IOException::class)
fun PrescriptionRequestToCancelType.marshal(writer: JSONWriter) {
    PrescriptionRequestToCancelTypeHelper.marshal(this, writer)
}

val PrescriptionRequestToCancelType.Companion.empty
    get() = PrescriptionRequestToCancelType(
        identifier = 0L,
        modificationMetadata = null,
        cancellationReason = ""
    )

@Throws(IOException::class)
fun PrescriptionRequestToCancelType.Companion.unmarshal(reader: JSONReader) =
    PrescriptionRequestToCancelTypeHelper.unmarshal(reader)
