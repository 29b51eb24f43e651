/*
 * Response value wrapping a list of medicine cards, possibly empty.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

data class GetMedicineCardResponseType(
    val medicineCard: List<MedicineCardType>
) { companion object }
