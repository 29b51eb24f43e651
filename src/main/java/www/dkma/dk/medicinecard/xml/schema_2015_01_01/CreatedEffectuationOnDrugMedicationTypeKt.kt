/*
 * Companion and instance extensions let callers write
 * CreatedEffectuationOnDrugMedicationType.unmarshal(reader) and value.marshal(writer), and both
 * delegate to the helper object.
 */
@file:JvmName("CreatedEffectuationOnDrugMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

/**
 * Builds a new instance on every read, with identifier 0 and no effectuation identifiers.
 */
val CreatedEffectuationOnDrugMedicationType.Companion.empty: CreatedEffectuationOnDrugMedicationType
    get() = CreatedEffectuationOnDrugMedicationType(0L,emptyList())

@Throws(IOException::class)
fun CreatedEffectuationOnDrugMedicationType.Companion.unmarshal(reader: JSONReader): CreatedEffectuationOnDrugMedicationType {
    return CreatedEffectuationOnDrugMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun CreatedEffectuationOnDrugMedicationType.marshal(writer: JSONWriter): Unit {
    return CreatedEffectuationOnDrugMedicationTypeHelper.marshal(this, writer)
}
