/*
 * Exposes the helper's JSON conversion as companion and member extensions on
 * CreatePrescriptionMedicationType, and adds an empty value in which only the two required members
 * are set.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

public val CreatePrescriptionMedicationType.Companion.empty: CreatePrescriptionMedicationType
    get() {
        // A new Date() is taken on every access, so each empty value carries the time it was
        // built.
        return CreatePrescriptionMedicationType(null, null, null, null, Date(), null, "", null, null, null, null, null, null, null, null)
    }

@Throws(IOException::class)
public fun CreatePrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): CreatePrescriptionMedicationType {
    return CreatePrescriptionMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
public fun CreatePrescriptionMedicationType.marshal(writer: JSONWriter) {
    CreatePrescriptionMedicationTypeHelper.marshal(this, writer)
}
