/*
 * Adds a companion-level empty and unmarshal, plus an instance marshal, to
 * MedicineCardVersionInfoType; all of them pass straight through to
 * MedicineCardVersionInfoTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Builds a fresh placeholder on each access, with version 0L and no creation time.
 */
val MedicineCardVersionInfoType.Companion.empty: MedicineCardVersionInfoType get() {
    return MedicineCardVersionInfoType(
	0L, 
	null)
}

fun MedicineCardVersionInfoType.Companion.unmarshal(reader:JSONReader) : MedicineCardVersionInfoType {
    return MedicineCardVersionInfoTypeHelper.unmarshal(reader)
}

fun MedicineCardVersionInfoType.marshal(writer:JSONWriter) {
    return MedicineCardVersionInfoTypeHelper.marshal(this, writer)
}
