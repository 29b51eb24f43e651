/*
 * Holds one dose-dispensing period as an immutable record whose eleven fields are all nullable, so
 * any of them can be absent. DoseDispensingPeriodTypeHelper reads and writes it as JSON.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import java.util.Date

data class DoseDispensingPeriodType (
        val identifier : Long?,
        val status : String?,
        val startDate : DateOnly?,
        val endDate : DateOnly?,
        val deadline : Date?,
        val effectuationDate : DateOnly?,
        val expectedDelivery : Date?,
        val productionIdentifier : String?,
        val privateDoseDispensedMedication : List<PrivateDoseDispensedMedicationType>?,
        val doseDispensedMedication : List<DoseDispensedMedicationType>?,
        val detailedSpecification : DoseDispensingDetailedSpecificationType?
) {
    /**
     * This empty companion is the receiver for the empty value and the unmarshal factory that are
     * defined as extensions in DoseDispensingPeriodTypeKt.
     */
    companion object
}
