/*
 * Holds the get-drug-medication response as an immutable data class whose three lists may each be
 * null. Companion extensions add JSON reading and writing and an empty placeholder, and they
 * delegate to GetDrugMedicationResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidDrugMedicationType

/**
 * Response from get drug medication.
 */
data class GetDrugMedicationResponseType(
    val personIdentifier: PersonIdentifierType,

    /**
     * List of the drug medication on the card that has negative consent.
     */
    val drugMedicationWithNegativeConsent: List<DrugMedicationWithNegativeConsentType>?,

    /**
     * List of the drug medication on the card
     */
    val drugMedication: List<DrugMedicationType>?,

    /**
     * List of the invalid drug medication
     */
    val invalidDrugMedication: List<InvalidDrugMedicationType>?
) {
    /**
     * Declared empty so that getEmpty and unmarshal can be written as extension functions called
     * on the type name.
     */
    companion object
}

/**
 * Builds a placeholder with the empty person identifier and all three lists null, so marshalling
 * it writes only the PersonIdentifier key.
 */
fun GetDrugMedicationResponseType.Companion.getEmpty() =
    GetDrugMedicationResponseType(
        personIdentifier = PersonIdentifierType.empty,
        drugMedicationWithNegativeConsent = null,
        drugMedication = null,
        invalidDrugMedication = null
    )

@Throws(IOException::class)
fun GetDrugMedicationResponseType.Companion.unmarshal(reader: JSONReader): GetDrugMedicationResponseType {
    return GetDrugMedicationResponseTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun GetDrugMedicationResponseType.marshal(writer: JSONWriter) {
    return GetDrugMedicationResponseTypeHelper.marshal(this, writer)
}
