/*
 * Adds a companion-level empty and unmarshal plus an instance marshal, each of the last two
 * forwarding to UnpauseDrugMedicationTypeHelper. empty uses identifier 0 and a null list, unlike
 * unmarshal, which never yields a null list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

// static empty()

val UnpauseDrugMedicationType.Companion.empty: UnpauseDrugMedicationType get() = UnpauseDrugMedicationType(
    identifier = 0,
    modifiedBy = null,
    modificationMetadata = null,

)

fun UnpauseDrugMedicationType.Companion.unmarshal(reader: JSONReader): UnpauseDrugMedicationType = UnpauseDrugMedicationTypeHelper.unmarshal(reader)

fun UnpauseDrugMedicationType.marshal(writer: JSONWriter): Unit = UnpauseDrugMedicationTypeHelper.marshal(this, writer)
