package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

/**
 * Dose dispensing of a prescription being created. The dates of the dispensing period may be
 * absent; the other fields are required.
 */
data class CreateDoseDispensedPrescriptionDispensingType(
    val packageNumber: PackageNumberType,
    val copyRequired: Boolean,
    val dosageText: String,
    val startDate: DateOnly?,
    val endDate: DateOnly?
) {
    /**
     * Empty, but needed as the receiver of the empty and unmarshal extensions.
     */
    companion object
}
