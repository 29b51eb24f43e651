/*
 * Extension members on PatientRegistrationIdentificationType's companion: an empty value made from
 * an empty list and null, plus JSON unmarshal and marshal that pass straight through to
 * PatientRegistrationIdentificationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val PatientRegistrationIdentificationType.Companion.empty: PatientRegistrationIdentificationType
get() = PatientRegistrationIdentificationType(
emptyList(),
null
)

fun PatientRegistrationIdentificationType.Companion.unmarshal(reader: JSONReader): PatientRegistrationIdentificationType {
    return PatientRegistrationIdentificationTypeHelper.unmarshal(reader)
}

fun PatientRegistrationIdentificationType.marshal(writer: JSONWriter) {
    PatientRegistrationIdentificationTypeHelper.marshal(this, writer)
}
