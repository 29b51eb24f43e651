/*
 * Exposes empty, unmarshal and marshal on PatientRegistrationModificationType by forwarding to its
 * helper object.
 */
@file:JvmName("PatientRegistrationModificationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Builds a new value on each access: an empty action, null details, and the identifiers' own empty
 * value, which is also rebuilt each time.
 */
val PatientRegistrationModificationType.Companion.empty get(): PatientRegistrationModificationType {
    return PatientRegistrationModificationType(
        "",
            null,
        PatientRegistrationIdentifiersType.empty
    )
}

fun PatientRegistrationModificationType.Companion.unmarshal(reader: JSONReader): PatientRegistrationModificationType {
    return PatientRegistrationModificationTypeHelper.unmarshal(reader)
}

fun PatientRegistrationModificationType.marshal(writer: JSONWriter) {
    return PatientRegistrationModificationTypeHelper.marshal(this, writer)
}
