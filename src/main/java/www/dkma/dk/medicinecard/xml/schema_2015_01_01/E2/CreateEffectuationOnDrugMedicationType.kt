/*
 * Holds a drug medication identifier and the effectuations to create for it.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class CreateEffectuationOnDrugMedicationType(
   val identifier : Long,
   val effectuation : List<CreateEffectuationType>
)
{
   companion object
   {
   }
}
