/*
 * Reference pairing a medication identifier with a dispensed quantity, both of them required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

public data class DoseDispensedMedicationRefType(
	public val medicationIdentifier : Long,
	public val quantity : Double,
) {

	public companion object {
	}

}
