/*
 * Adds a companion-level empty value and unmarshal function, plus an instance-level marshal, to
 * DoseDispensedMedicationType. Both unmarshal and marshal delegate to
 * DoseDispensedMedicationTypeHelper. JvmName fixes the class name that Java callers see.
 */
@file:JvmName("DoseDispensedMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Builds a new instance with every field null on each access. Marshalling it writes an object with
 * no keys.
 */
val DoseDispensedMedicationType.Companion.empty: DoseDispensedMedicationType
    get() = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensedMedicationType(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

@Throws(IOException::class)
fun DoseDispensedMedicationType.Companion.unmarshal(reader: JSONReader): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensedMedicationType {
    return DoseDispensedMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensedMedicationType.marshal(writer: JSONWriter) {
    return DoseDispensedMedicationTypeHelper.marshal(this, writer)
}
