/*
 * Exposes the codec for GetPrescriptionResidualAmountResponseType through the type itself. The
 * Companion gains unmarshal and a freshly built empty value (PersonIdentifierType.empty with no
 * medications), and each instance gains marshal. All of them forward to
 * GetPrescriptionResidualAmountResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

public val GetPrescriptionResidualAmountResponseType.Companion.empty: GetPrescriptionResidualAmountResponseType
    get() = GetPrescriptionResidualAmountResponseType(PersonIdentifierType.empty, emptyList())

@Throws(IOException::class)
public fun GetPrescriptionResidualAmountResponseType.Companion.unmarshal(reader: JSONReader): GetPrescriptionResidualAmountResponseType {
    return GetPrescriptionResidualAmountResponseTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
public fun GetPrescriptionResidualAmountResponseType.marshal(writer: JSONWriter) {
    GetPrescriptionResidualAmountResponseTypeHelper.marshal(this, writer)
}
