/*
 * Defines the request data for fetching drug medication effectuations and attaches JSON conversion
 * and an empty-value factory as extension functions, which the empty companion object makes
 * callable on the type name.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.NegativeConsentRequestType

// GetDrugMedicationEffectuationsRequestType.
data class GetDrugMedicationEffectuationsRequestType(
    val personIdentifier: PersonIdentifierType,
    val identifier: Long,
    val lastReceived: Long,
    val negativeConsent: NegativeConsentRequestType?) {
    companion object
}

/**
 * Returns an instance built from PersonIdentifierType.empty, with 0 for both Long fields and no
 * negative consent.
 */
fun GetDrugMedicationEffectuationsRequestType.Companion.getEmpty()
    = GetDrugMedicationEffectuationsRequestType(
        PersonIdentifierType.empty,
        0L,
        0L,
        null)

/**
 * Both conversions delegate to GetDrugMedicationEffectuationsRequestTypeHelper, so the JSON key
 * names and required-field checks are kept there.
 */
@Throws(IOException::class)
fun GetDrugMedicationEffectuationsRequestType.Companion.unmarshal(
    reader: JSONReader)
    : GetDrugMedicationEffectuationsRequestType
    = GetDrugMedicationEffectuationsRequestTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun GetDrugMedicationEffectuationsRequestType.marshal(writer: JSONWriter) {
    GetDrugMedicationEffectuationsRequestTypeHelper.marshal(this, writer)
}
