package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Generate a empty IncludeOrderedEffectuationsType object. Can be used as initial value for
 * observables.
 */
val IncludeOrderedEffectuationsType.Companion.empty: IncludeOrderedEffectuationsType
    get() = IncludeOrderedEffectuationsType(false, false,false,)

/**
 * Unmarshal a IncludeOrderedEffectuationsType object from JSON.
 *
 * @param reader JSONReader
 */
fun IncludeOrderedEffectuationsType.Companion.unmarshal(reader: JSONReader): IncludeOrderedEffectuationsType {
    // Throws IOException from the helper when any of the three flags is absent in the input.
    return IncludeOrderedEffectuationsTypeHelper.unmarshal(reader)
}

/**
 * Marshal a IncludeOrderedEffectuationsType object to JSON.
 *
 * @param writer JSONWriter to write to.
 */
fun IncludeOrderedEffectuationsType.marshal(writer: JSONWriter) {
    // Always writes all three flags, since none of them is optional.
    IncludeOrderedEffectuationsTypeHelper.marshal(this, writer)
}
