/*
 * Attaches empty and unmarshal to the ForwardedPrescriptionRequestType companion and marshal to
 * instances. Each delegates to ForwardedPrescriptionRequestTypeHelper. empty has identifier 0 and
 * no version, so it marshals to just Identifier.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val ForwardedPrescriptionRequestType.Companion.empty: ForwardedPrescriptionRequestType
    get() = ForwardedPrescriptionRequestType(
        0,
        null
    )

@Throws(IOException::class)
fun ForwardedPrescriptionRequestType.Companion.unmarshal(reader: JSONReader): ForwardedPrescriptionRequestType {
    return ForwardedPrescriptionRequestTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun ForwardedPrescriptionRequestType.marshal(writer: JSONWriter) {
    ForwardedPrescriptionRequestTypeHelper.marshal(this, writer)
}
