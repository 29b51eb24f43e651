/*
 * Gives GetDrugMedicationEffectuationsResponseType a getEmpty placeholder and JSON read and write,
 * both delegated to GetDrugMedicationEffectuationsResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

/**
 * Identifier 0, an empty person identifier, no effectuations and no more-available marker; each
 * call builds a new instance.
 */
fun GetDrugMedicationEffectuationsResponseType.Companion.getEmpty() = GetDrugMedicationEffectuationsResponseType(
    personIdentifier = PersonIdentifierType.empty,
    identifier = 0,
    effectuation = null,
    moreEffectuationsAvailable = null
)

@Throws(IOException::class)
fun GetDrugMedicationEffectuationsResponseType.Companion.unmarshal(reader: JSONReader): GetDrugMedicationEffectuationsResponseType {
    // Any IOException from the helper passes through unchanged.
    return GetDrugMedicationEffectuationsResponseTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun GetDrugMedicationEffectuationsResponseType.marshal(writer: JSONWriter) {
    return GetDrugMedicationEffectuationsResponseTypeHelper.marshal(this, writer)
}
