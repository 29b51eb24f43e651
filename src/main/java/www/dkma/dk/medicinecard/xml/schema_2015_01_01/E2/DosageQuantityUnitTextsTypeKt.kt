/*
 * Exposes the helper's marshal and unmarshal as extension members, so callers write
 * value.marshal(writer) or DosageQuantityUnitTextsType.unmarshal(reader). empty builds a new
 * instance on each access with both texts set to empty strings. Because neither field is optional,
 * marshal still writes both keys for it.
 */
@file:JvmName("DosageQuantityUnitTextsTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

public fun DosageQuantityUnitTextsType.marshal(writer: com.obnefen.schema2typescript.javart.JSONWriter) {
    www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsTypeHelper.marshal(this, writer)
}

public fun DosageQuantityUnitTextsType.Companion.unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): DosageQuantityUnitTextsType {
    return www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
}

public val DosageQuantityUnitTextsType.Companion.empty: www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsType
        get() {
    return www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsType(
        singular = "",
        plural = "",
    )
}
