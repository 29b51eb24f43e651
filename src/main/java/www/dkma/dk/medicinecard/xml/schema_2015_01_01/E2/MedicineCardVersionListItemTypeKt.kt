/*
 * Adds JSON read and write for MedicineCardVersionListItemType, both handled by
 * MedicineCardVersionListItemTypeHelper, plus an empty placeholder.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

fun MedicineCardVersionListItemType.Companion.unmarshal(reader: JSONReader): MedicineCardVersionListItemType {
    return MedicineCardVersionListItemTypeHelper.unmarshal(reader)
}

fun MedicineCardVersionListItemType.marshal(writer: JSONWriter) {
    MedicineCardVersionListItemTypeHelper.marshal(this, writer)
}

/**
 * Version 0, an empty person identifier and no change information, built fresh on each access.
 */
val MedicineCardVersionListItemType.Companion.empty: MedicineCardVersionListItemType
    get() = MedicineCardVersionListItemType(
        personIdentifier = PersonIdentifierType.empty,
        medicineCardVersion = 0,
        medicineCardInformationChange = null,
    )
