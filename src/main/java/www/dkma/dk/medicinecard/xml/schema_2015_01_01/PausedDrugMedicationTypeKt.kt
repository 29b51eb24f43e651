/*
 * Lets callers write PausedDrugMedicationType.unmarshal(reader) and value.marshal(writer), both
 * forwarding to PausedDrugMedicationTypeHelper. The empty getter builds a new value with
 * identifier and version set to 0. Since marshal always writes both keys, reading that output back
 * does not hit the missing-key checks.
 */
@file:JvmName("PausedDrugMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

val PausedDrugMedicationType.Companion.empty: PausedDrugMedicationType
    inline get() = PausedDrugMedicationType(0.toLong(), 0.toLong())

@Throws(IOException::class)
fun PausedDrugMedicationType.Companion.unmarshal(reader: JSONReader): PausedDrugMedicationType {
    return PausedDrugMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun PausedDrugMedicationType.marshal(writer: JSONWriter) {
    PausedDrugMedicationTypeHelper.marshal(this, writer)
}
