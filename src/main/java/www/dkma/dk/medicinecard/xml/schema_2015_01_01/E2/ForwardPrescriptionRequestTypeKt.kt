/*
 * Gives ForwardPrescriptionRequestType a companion-level empty value and unmarshal, plus an
 * instance marshal, all delegating to ForwardPrescriptionRequestTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * With identifier 0 and both lists null, marshal emits only the Identifier key.
 */
val ForwardPrescriptionRequestType.Companion.empty: ForwardPrescriptionRequestType
    get() = ForwardPrescriptionRequestType(
        0,
        null,
        null
    )

@Throws(IOException::class)
fun ForwardPrescriptionRequestType.Companion.unmarshal(reader: JSONReader): ForwardPrescriptionRequestType {
    return ForwardPrescriptionRequestTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun ForwardPrescriptionRequestType.marshal(writer: JSONWriter) {
    ForwardPrescriptionRequestTypeHelper.marshal(this, writer)
}
