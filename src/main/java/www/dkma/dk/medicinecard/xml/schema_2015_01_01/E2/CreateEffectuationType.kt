/*
 * Holds one effectuation as an immutable value that CreateEffectuationTypeHelper reads from and
 * writes to JSON; dateTime and effectuationMethod are the only non-null fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EffectuationMethodType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsEffectuatedAccordingToDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType

data class CreateEffectuationType (
    val dateTime: Date,
    val effectuationMethod: EffectuationMethodType,
    val createdBy: ModificatorType?,
    val modificationMetadata: List<String>?,
    val doseQuantity: Double?,
    val dosageQuantityUnitText: String?,
    val drug: DrugType?,
    val packageQuantity: Int?,
    val packageNumber: PackageNumberType?,
    val packageSize: PackageSizeType?,
    val isEffectuatedAccordingToDrugMedication: IsEffectuatedAccordingToDrugMedicationType?
) {
    /**
     * The empty companion gives extension members such as empty and unmarshal a place to attach,
     * so they can be called on CreateEffectuationType itself.
     */
    companion object
}
