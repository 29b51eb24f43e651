/*
 * Adds an empty placeholder to PatientType, with JSON read and write delegated to
 * PatientTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * An empty person with no address and no protection flag, built fresh on each access.
 */
val PatientType.Companion.empty get() = PatientType(
    person = SimpleCPRPersonType.empty,
    address = null,
    addressProtected = null
)

fun PatientType.Companion.unmarshal(reader: JSONReader): PatientType {
    return PatientTypeHelper.unmarshal(reader)
}

fun PatientType.marshal(writer: JSONWriter) {
    return PatientTypeHelper.marshal(this, writer)
}
