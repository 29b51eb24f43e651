/*
 * Holds one effectuation record as immutable data, where identifier, dateTime and created are
 * required and every other field may be null. The empty companion object is the receiver that the
 * extension members empty and unmarshal are attached to.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EffectuationMethodType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsEffectuatedAccordingToDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType

data class EffectuationType(
        val identifier : Long,
        val dateTime : Date,
        val effectuationMethod : EffectuationMethodType?,
        val created : CreatedType,
        val reportedBy : ModificatorType?,
        val doseQuantity : Double?,
        val dosageQuantityUnitText : String?,
        val drug : DrugType?,
        val packageQuantity : Int?,
        val packageNumber : PackageNumberType?,
        val packageSize : PackageSizeType?,
        val isEffectuatedAccordingToDrugMedication : IsEffectuatedAccordingToDrugMedicationType?
) {
	companion object
}
