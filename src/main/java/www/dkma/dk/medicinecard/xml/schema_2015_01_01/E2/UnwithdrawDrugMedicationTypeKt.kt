/*
 * Adds a companion-level empty and unmarshal plus an instance marshal, each of the last two
 * forwarding to UnwithdrawDrugMedicationTypeHelper. empty uses identifier 0 and a null list,
 * unlike unmarshal, which never yields a null list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

// static empty()

val UnwithdrawDrugMedicationType.Companion.empty: UnwithdrawDrugMedicationType get() = UnwithdrawDrugMedicationType(
    identifier = 0,
    modifiedBy = null,
    modificationMetadata = null,

)

fun UnwithdrawDrugMedicationType.Companion.unmarshal(reader: JSONReader): UnwithdrawDrugMedicationType = UnwithdrawDrugMedicationTypeHelper.unmarshal(reader)

fun UnwithdrawDrugMedicationType.marshal(writer: JSONWriter): Unit = UnwithdrawDrugMedicationTypeHelper.marshal(this, writer)
