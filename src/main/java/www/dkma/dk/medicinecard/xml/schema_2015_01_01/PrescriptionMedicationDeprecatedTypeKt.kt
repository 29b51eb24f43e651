/*
 * Adds companion-level `empty` and `unmarshal` entry points and an instance `marshal` to
 * PrescriptionMedicationDeprecatedType, each forwarding to the helper object.
 */
@file:JvmName("PrescriptionMedicationDeprecatedTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * This is a getter, not a stored value, so each access builds a new instance stamped with the time
 * of that access.
 */
val PrescriptionMedicationDeprecatedType.Companion.empty get() = PrescriptionMedicationDeprecatedType(Date())

@Throws(IOException::class)
fun PrescriptionMedicationDeprecatedType.Companion.unmarshal(reader: JSONReader): PrescriptionMedicationDeprecatedType {
    return PrescriptionMedicationDeprecatedTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun PrescriptionMedicationDeprecatedType.marshal(writer: JSONWriter) = PrescriptionMedicationDeprecatedTypeHelper.marshal(this, writer)
