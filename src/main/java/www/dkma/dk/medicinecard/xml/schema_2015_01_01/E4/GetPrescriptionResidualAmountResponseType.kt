/*
 * An immutable response pairing a required person identifier with a list of
 * ResidualPrescriptionMedicationType entries.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType

public data class GetPrescriptionResidualAmountResponseType(
  public val personIdentifier: PersonIdentifierType,
  public val prescriptionMedication: List<ResidualPrescriptionMedicationType>
) {
    public companion object
}
