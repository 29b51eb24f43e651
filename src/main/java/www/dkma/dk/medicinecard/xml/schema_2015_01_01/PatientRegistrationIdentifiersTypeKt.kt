/*
 * Adds empty and unmarshal on the companion, and marshal on instances, to
 * PatientRegistrationIdentifiersType, each one forwarding to
 * PatientRegistrationIdentifiersTypeHelper.
 */
@file:JvmName("PatientRegistrationIdentifiersTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * A new instance is built on every read, using "" for personIdentifier and 0 for identifier.
 */
val PatientRegistrationIdentifiersType.Companion.empty get(): PatientRegistrationIdentifiersType {
    return PatientRegistrationIdentifiersType(
        "",
        0
    )
}

fun PatientRegistrationIdentifiersType.Companion.unmarshal(reader: JSONReader): PatientRegistrationIdentifiersType {
    return PatientRegistrationIdentifiersTypeHelper.unmarshal(reader)
}

fun PatientRegistrationIdentifiersType.marshal(writer: JSONWriter) {
    return PatientRegistrationIdentifiersTypeHelper.marshal(this, writer)
}
