/*
 * Adds a companion-level empty value and unmarshal, plus an instance marshal, to
 * AdjustDosageChangeRequestType. Each one forwards to AdjustDosageChangeRequestTypeHelper or to
 * the nested types' empty values.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

/**
 * Creates a new instance on every access from the nested types' empty values, with all optional
 * fields null.
 */
val AdjustDosageChangeRequestType.Companion.empty: AdjustDosageChangeRequestType
    get() = AdjustDosageChangeRequestType(PersonIdentifierType.empty, null, null, null, DosageStructuresForRequestType.empty)

fun AdjustDosageChangeRequestType.Companion.unmarshal(reader: JSONReader): AdjustDosageChangeRequestType =
    AdjustDosageChangeRequestTypeHelper.unmarshal(reader)

fun AdjustDosageChangeRequestType.marshal(writer: JSONWriter) =
    AdjustDosageChangeRequestTypeHelper.marshal(this, writer)
