/*
 * Extension entry points for AdjustDosageChangeResponseType: an empty default, plus marshal and
 * unmarshal that forward to the helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructuresForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

/**
 * Built fresh on each access from DosageStructuresForResponseType.empty.
 */
val AdjustDosageChangeResponseType.Companion.empty: AdjustDosageChangeResponseType
    get() = AdjustDosageChangeResponseType(DosageStructuresForResponseType.empty)

/**
 * Lets callers write AdjustDosageChangeResponseType.unmarshal(reader) directly.
 */
fun AdjustDosageChangeResponseType.Companion.unmarshal(reader: JSONReader): AdjustDosageChangeResponseType =
    AdjustDosageChangeResponseTypeHelper.unmarshal(reader)

fun AdjustDosageChangeResponseType.marshal(writer: JSONWriter) =
    AdjustDosageChangeResponseTypeHelper.marshal(this, writer)
