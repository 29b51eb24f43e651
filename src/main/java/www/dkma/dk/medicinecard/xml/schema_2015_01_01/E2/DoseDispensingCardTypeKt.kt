/*
 * Attaches an empty default and JSON unmarshal and marshal entry points to the
 * DoseDispensingCardType companion, and passes the JSON work to DoseDispensingCardTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

public val DoseDispensingCardType.Companion.empty: DoseDispensingCardType
    get() = DoseDispensingCardType(null,"",null,null,null,null,null,null,null,null,null,listOf())

public fun DoseDispensingCardType.Companion.unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): DoseDispensingCardType {
    return DoseDispensingCardTypeHelper.unmarshal(reader)
}

public fun DoseDispensingCardType.marshal(writer: com.obnefen.schema2typescript.javart.JSONWriter) {
   DoseDispensingCardTypeHelper.marshal(this,writer)
}
