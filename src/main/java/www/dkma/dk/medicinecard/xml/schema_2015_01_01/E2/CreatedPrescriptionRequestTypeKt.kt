/*
 * Extension entry points for CreatedPrescriptionRequestType that forward to
 * CreatedPrescriptionRequestTypeHelper, plus an empty value.
 */
@file:JvmName("CreatedPrescriptionRequestTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

@Throws(IOException::class)
fun CreatedPrescriptionRequestType.Companion.unmarshal(reader: JSONReader): CreatedPrescriptionRequestType {
    return CreatedPrescriptionRequestTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun CreatedPrescriptionRequestType.marshal(writer: JSONWriter) {
    return CreatedPrescriptionRequestTypeHelper.marshal(o = this, writer = writer)
}

/**
 * The placeholder uses identifier 0 and no version, and each access builds a new object.
 */
val CreatedPrescriptionRequestType.Companion.empty: CreatedPrescriptionRequestType
    get() = CreatedPrescriptionRequestType(
        identifier = 0,
        version = null
    )
