/*
 * Extension members on the companion and on instances let callers write
 * PatientWithoutCPRType.unmarshal(reader) and patient.marshal(writer), and both forward to
 * PatientWithoutCPRTypeHelper. The empty getter builds a fresh value with the empty person and no
 * address on each access.
 */
@file:JvmName("PatientWithoutCPRTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

val PatientWithoutCPRType.Companion.empty: PatientWithoutCPRType
    inline get() = PatientWithoutCPRType(SimplePersonWithoutCPRType.empty, null)

@Throws(IOException::class)
fun PatientWithoutCPRType.Companion.unmarshal(reader: JSONReader): PatientWithoutCPRType {
    return PatientWithoutCPRTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun PatientWithoutCPRType.marshal(writer: JSONWriter) {
    PatientWithoutCPRTypeHelper.marshal(this, writer)
}
