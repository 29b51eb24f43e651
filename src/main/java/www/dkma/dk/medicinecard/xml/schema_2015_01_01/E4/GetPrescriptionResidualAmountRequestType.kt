/*
 * Request value naming a person and a list of prescription medication identifiers held as Long
 * values.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType

data class GetPrescriptionResidualAmountRequestType(
    val personIdentifier: PersonIdentifierType,
    val prescriptionMedicationIdentifier: List<Long>
) { companion object }
