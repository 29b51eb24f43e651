/*
 * Adds empty, unmarshal and marshal to PatientType, forwarding to PatientTypeHelper.
 */
@file:JvmName("PatientTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Each access builds a new value around SimpleCPRPersonType.empty, with both addresses null.
 */
val PatientType.Companion.empty get(): PatientType {
    return PatientType(
        SimpleCPRPersonType.empty,
            null,
            null
    )
}

fun PatientType.Companion.unmarshal(reader: JSONReader): PatientType {
    return PatientTypeHelper.unmarshal(reader)
}

fun PatientType.marshal(writer: JSONWriter) {
    return PatientTypeHelper.marshal(this, writer)
}
