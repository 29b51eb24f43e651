/*
 * Immutable request value holding the person, medicine card version, optional modifier and
 * reporter, and the drug medication entries to update.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType

/**
 * Request to update drug medication
 */
data class UpdateDrugMedicationRequestType(
    val personIdentifier : PersonIdentifierType,
    val medicineCardVersion : kotlin.Long,
    val modifiedBy : ModificatorType?,
    val reportedBy : ModificatorType?,
    val drugMedication : kotlin.collections.List<UpdateDrugMedicationType>
) {
    /**
     * Left empty so that extension members such as empty and unmarshal can be called on the type
     * name.
     */
    companion object
}
