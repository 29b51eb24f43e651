/*
 * Adds a Companion-level empty value and JSON unmarshal, plus an instance marshal, to
 * GetPrescriptionResidualAmountRequestType. Each one forwards to
 * GetPrescriptionResidualAmountRequestTypeHelper, so callers reach the codec through the type
 * itself. The empty value pairs PersonIdentifierType.empty with an empty list and is built anew on
 * every access.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

public val GetPrescriptionResidualAmountRequestType.Companion.empty: GetPrescriptionResidualAmountRequestType
    get() = GetPrescriptionResidualAmountRequestType(PersonIdentifierType.empty, emptyList())

@Throws(IOException::class)
public fun GetPrescriptionResidualAmountRequestType.Companion.unmarshal(reader: JSONReader): GetPrescriptionResidualAmountRequestType {
    return GetPrescriptionResidualAmountRequestTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
public fun GetPrescriptionResidualAmountRequestType.marshal(writer: JSONWriter) {
    GetPrescriptionResidualAmountRequestTypeHelper.marshal(this, writer)
}
