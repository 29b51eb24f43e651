/*
 * Immutable record of one dose-dispensed medication entry in which every field is nullable, so
 * that an absent value can be represented. Conversion to and from JSON is handled by the separate
 * helper object, and the data class supplies equality and copy.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugSubstitutionType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PlannedAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType

data class DoseDispensedMedicationType

(
    
    val identifier: Long?,
    
    
    val drugMedication: DrugMedicationType?,
    
    
    val prescription: PrescriptionMedicationType?,
    
    
    val shortName: String?,
    
    
    val description: String?,
    
    
    val warning: List<DoseDispensingWarningType>?,
    
    
    val substitution: DrugSubstitutionType?,
    
    
    val administrationInstruction: String?,
    
    
    val plannedAdministration: PlannedAdministrationType?,
    
    
    val totalNumberOfDoseDispensedQuantity: Double?,
    

    val doseDispensingEndDate: DateOnly?,
    
) {

    // This empty companion gives the type a receiver for the empty and unmarshal extension members
    // declared alongside it.
    companion object
}
