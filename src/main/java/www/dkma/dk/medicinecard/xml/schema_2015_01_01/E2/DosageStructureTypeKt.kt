/*
 * Attaches DosageStructureTypeHelper's marshal and unmarshal to the type as extension members.
 * empty builds a new instance on each access with every field null, including day. Marshalling
 * empty writes an object with no keys. Unmarshalling that output gives day as an empty list rather
 * than null, so the result is not equal to empty.
 */
@file:JvmName("DosageStructureTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

public fun DosageStructureType.marshal(writer: com.obnefen.schema2typescript.javart.JSONWriter) {
    www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructureTypeHelper.marshal(this, writer)
}

public fun DosageStructureType.Companion.unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): DosageStructureType {
    return www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructureTypeHelper.unmarshal(reader)
}

public val DosageStructureType.Companion.empty: www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructureType
        get() {
    return www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructureType(
        iterationInterval = null,
        notIterated = null,
        startDate = null,
        endDate = null,
        dosageEndingUndetermined = null,
        unitText = null,
        unitTexts = null,
        supplementaryText = null,
        anyDay = null,
        day = null,
    )
}
