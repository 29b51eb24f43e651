/*
 * Adds companion extensions to CreatePrescriptionRequestRequestType for reading from a JSONReader
 * and for an empty value, plus a member marshal, all delegating to the helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

public val CreatePrescriptionRequestRequestType.Companion.empty: CreatePrescriptionRequestRequestType
    get() {
        // Required members get the nested types' empty values and version 0, so marshalling this
        // value writes every required key and an empty PrescriptionRequest array.
        return CreatePrescriptionRequestRequestType(PersonIdentifierType.empty, 0L, ModificatorType.empty, null, emptyList())
    }

@Throws(IOException::class)
public fun CreatePrescriptionRequestRequestType.Companion.unmarshal(reader: JSONReader): CreatePrescriptionRequestRequestType {
    return CreatePrescriptionRequestRequestTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
public fun CreatePrescriptionRequestRequestType.marshal(writer: JSONWriter) {
    CreatePrescriptionRequestRequestTypeHelper.marshal(this, writer)
}
