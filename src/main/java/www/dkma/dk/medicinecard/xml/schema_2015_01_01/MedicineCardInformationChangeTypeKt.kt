/*
 * Companion extensions empty and unmarshal, plus an instance marshal, for
 * MedicineCardInformationChangeType, each forwarding to the helper or the constructor.
 */
@file:JvmName("MedicineCardInformationChangeTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val MedicineCardInformationChangeType.Companion.empty: MedicineCardInformationChangeType
    get() {
        // Placeholder with an empty type string and no date, so marshal would emit only
        // InformationChangeType.
        return MedicineCardInformationChangeType(
            "",
            null
        )
    }

fun MedicineCardInformationChangeType.Companion.unmarshal(reader: JSONReader): MedicineCardInformationChangeType {
    return MedicineCardInformationChangeTypeHelper.unmarshal(reader)
}

fun MedicineCardInformationChangeType.marshal(writer: JSONWriter) {
    MedicineCardInformationChangeTypeHelper.marshal(this, writer)
}
