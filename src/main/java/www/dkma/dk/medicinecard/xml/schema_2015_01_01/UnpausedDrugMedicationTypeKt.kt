/*
 * Exposes UnpausedDrugMedicationTypeHelper as unmarshal and empty on the companion and as marshal
 * on instances, so callers can write UnpausedDrugMedicationType.unmarshal(reader). empty sets both
 * identifier and version to zero.
 */
@file:JvmName("UnpausedDrugMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

@Throws(IOException::class)
fun UnpausedDrugMedicationType.Companion.unmarshal(reader: JSONReader): UnpausedDrugMedicationType {
    return UnpausedDrugMedicationTypeHelper.unmarshal(reader)
}
val UnpausedDrugMedicationType.Companion.empty: UnpausedDrugMedicationType
    get() = UnpausedDrugMedicationType(0L, 0L)
@Throws(IOException::class)
fun UnpausedDrugMedicationType.marshal(writer: JSONWriter) {
    UnpausedDrugMedicationTypeHelper.marshal(this, writer)
}
