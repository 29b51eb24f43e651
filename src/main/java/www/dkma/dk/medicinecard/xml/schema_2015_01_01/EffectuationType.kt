package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PackageSizeType

// Type complexe provenant de 'EffectuationType'
data class EffectuationType(
    // Elément JSON 'Identifier'
    val identifier: /* xs:long */ Long,
    // Elément JSON 'DateTime'
    val dateTime: /* xs:dateTime */ Date,
    // Elément JSON 'EffectuationMethod'
    val effectuationMethod: EffectuationMethodType?,
    // Elément JSON 'Created'
    val created: CreatedType,
    // Elément JSON 'ReportedBy'
    val reportedBy: ModificatorType?,
    // Elément JSON 'DoseQuantity'
    val doseQuantity: /* xs:decimal */ Double?,
    // Elément JSON 'DosageQuantityUnitText'
    val dosageQuantityUnitText: DosageQuantityUnitTextType?,
    // Elément JSON 'Drug'
    val drug: DrugType?,
    // Elément JSON 'PackageQuantity'
    val packageQuantity: /* xs:integer */ Int?,
    // Elément JSON 'PackageNumber'
    val packageNumber: PackageNumberType?,
    // Elément JSON 'PackageSize'
    val packageSize: PackageSizeType?,
    // Elément JSON 'IsEffectuatedAccordingToDrugMedication'
    val isEffectuatedAccordingToDrugMedication: IsEffectuatedAccordingToDrugMedicationType?,
    ) {
    /**
     * Empty companion serves as the anchor for extension functions, as with
     * EffectuationOnPrescriptionMedicationType.
     */
    companion object {
    }
}
