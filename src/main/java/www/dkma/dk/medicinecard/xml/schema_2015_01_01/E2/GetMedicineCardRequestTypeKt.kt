/*
 * Adds companion-level construction and parsing, plus an instance marshal call, to
 * GetMedicineCardRequestType, each delegating to the helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Placeholder request with the empty person identifier, all flags false and every optional field
 * null. unmarshal yields empty lists where this yields null.
 */
fun GetMedicineCardRequestType.Companion.getEmpty(): GetMedicineCardRequestType = GetMedicineCardRequestType (
	personIdentifier = PersonIdentifierType.empty,
    version = null,
    dateTime = null,
    negativeConsent = null,
	includePrescriptionMedications = false,
    includeEffectuations = false,
	includeNonRelevantPrescriptionMedications = false,
	includeWithdrawnDrugMedications = null,
	includeDrugMedicationType = null,
)

fun GetMedicineCardRequestType.Companion.unmarshal(reader: JSONReader): GetMedicineCardRequestType = GetMedicineCardRequestTypeHelper.unmarshal(reader)

fun GetMedicineCardRequestType.marshal(writer: JSONWriter) = GetMedicineCardRequestTypeHelper.marshal(this, writer)
