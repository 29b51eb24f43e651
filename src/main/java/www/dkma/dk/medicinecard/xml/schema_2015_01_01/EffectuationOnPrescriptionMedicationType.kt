package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PackageSizeType

// Type complexe provenant de 'EffectuationOnPrescriptionMedicationType'
data class EffectuationOnPrescriptionMedicationType(
    // Elément JSON 'Identifier'
    val identifier: /* xs:long */ Long,
    // Elément JSON 'DateTime'
    val dateTime: /* xs:dateTime */ Date,
    // Elément JSON 'EffectuationMethod'
    val effectuationMethod: EffectuationMethodType?,
    // Elément JSON 'Created'
    val created: CreatedWithoutPersonType,
    // Elément JSON 'ReportedBy'
    val reportedBy: ModificatorWithoutPersonType?,
    // Elément JSON 'PackageQuantity'
    val packageQuantity: /* xs:integer */ Int?,
    // Elément JSON 'PackageNumber'
    val packageNumber: PackageNumberType,
    // Elément JSON 'PackageSize'
    val packageSize: PackageSizeType?,
    // Elément JSON 'Drug'
    val drug: DrugType?,
    ) {
    /**
     * Empty companion exists so the extension functions unmarshal and empty in the Kt file can be
     * called on the type itself; removing it breaks those extensions.
     */
    companion object {
    }
}
