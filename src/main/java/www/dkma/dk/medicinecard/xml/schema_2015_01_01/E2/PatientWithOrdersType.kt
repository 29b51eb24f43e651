/*
 * Holds one patient's required identifier plus three optional order groups (unhandled, handled and
 * cancelled). All JSON reading and writing is passed on to PatientWithOrdersTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

data class PatientWithOrdersType(
    val personIdentifier: PersonIdentifierType,
    val unhandledOrders: PatientOrdersType?,
    val handledOrders: PatientOrdersType?,
    val cancelledOrders: PatientOrdersType?
) {
    companion object
}

/**
 * Because this is a getter, every access builds a new instance with only the identifier set.
 */
val PatientWithOrdersType.Companion.empty get() = PatientWithOrdersType(
    personIdentifier = PersonIdentifierType.empty,
    unhandledOrders = null,
    handledOrders = null,
    cancelledOrders = null
)

fun PatientWithOrdersType.Companion.unmarshal(reader: JSONReader): PatientWithOrdersType {
    return PatientWithOrdersTypeHelper.unmarshal(reader)
}

fun PatientWithOrdersType.marshal(writer: JSONWriter) {
    return PatientWithOrdersTypeHelper.marshal(this, writer)
}
