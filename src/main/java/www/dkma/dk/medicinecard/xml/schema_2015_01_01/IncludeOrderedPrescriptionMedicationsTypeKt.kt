package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Generate a empty IncludeOrderedPrescriptionMedicationsType object. Can be used as initial value for
 * observables.
 */
val IncludeOrderedPrescriptionMedicationsType.Companion.empty: IncludeOrderedPrescriptionMedicationsType
    get() = IncludeOrderedPrescriptionMedicationsType(false, false,false,)

/**
 * Unmarshal a IncludeOrderedPrescriptionMedicationsType object from JSON.
 *
 * @param reader JSONReader
 */
fun IncludeOrderedPrescriptionMedicationsType.Companion.unmarshal(reader: JSONReader): IncludeOrderedPrescriptionMedicationsType {
    // Delegates to the helper, which throws IOException if any of the three flags is missing from
    // the input.
    return IncludeOrderedPrescriptionMedicationsTypeHelper.unmarshal(reader)
}

/**
 * Marshal a IncludeOrderedPrescriptionMedicationsType object to JSON.
 *
 * @param writer JSONWriter to write to.
 */
fun IncludeOrderedPrescriptionMedicationsType.marshal(writer: JSONWriter) {
    // Delegates to the helper, which always writes all three flags, because the type has no
    // optional members.
    IncludeOrderedPrescriptionMedicationsTypeHelper.marshal(this, writer)
}
