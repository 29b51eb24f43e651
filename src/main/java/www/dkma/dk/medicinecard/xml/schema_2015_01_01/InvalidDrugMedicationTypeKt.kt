/*
 * Adds a placeholder with identifier 0 to InvalidDrugMedicationType, with JSON read and write
 * delegated to InvalidDrugMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with identifier 0; unmarshal never gives it, since Identifier is required.
 */
val InvalidDrugMedicationType.Companion.empty: InvalidDrugMedicationType
    get() = InvalidDrugMedicationType(
        identifier = 0L
    )

/**
 * Throws IOException when the object has no Identifier key.
 */
@Throws(IOException::class)
fun InvalidDrugMedicationType.Companion.unmarshal(reader: JSONReader): InvalidDrugMedicationType = InvalidDrugMedicationTypeHelper.unmarshal(reader)

/**
 * Always writes exactly one key, Identifier.
 */
@Throws(IOException::class)
fun InvalidDrugMedicationType.marshal(writer: JSONWriter) = InvalidDrugMedicationTypeHelper.marshal(this, writer)
