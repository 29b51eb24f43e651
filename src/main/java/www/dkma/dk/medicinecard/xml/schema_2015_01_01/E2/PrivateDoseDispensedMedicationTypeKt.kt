/*
 * Adds companion and instance extensions to PrivateDoseDispensedMedicationType: an empty value,
 * plus unmarshal and marshal that forward to PrivateDoseDispensedMedicationTypeHelper.
 */
@file:JvmName("PrivateDoseDispensedMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Builds a new instance on each read, with identifier 0 and both optional fields null; marshal on
 * it writes only DrugMedicationIdentifier.
 */
val PrivateDoseDispensedMedicationType.Companion.empty: PrivateDoseDispensedMedicationType
    get() {
        return PrivateDoseDispensedMedicationType(
            drugMedicationIdentifier = 0,
            version = null,
            warning = null,
        )
    }

@Throws(IOException::class)
fun PrivateDoseDispensedMedicationType.Companion.unmarshal(reader: JSONReader): PrivateDoseDispensedMedicationType {
    return PrivateDoseDispensedMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun PrivateDoseDispensedMedicationType.marshal(writer: JSONWriter) =
    PrivateDoseDispensedMedicationTypeHelper.marshal(this, writer)
