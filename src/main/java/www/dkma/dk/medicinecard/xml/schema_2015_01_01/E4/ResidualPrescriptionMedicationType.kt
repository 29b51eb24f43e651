package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageSizeUnitCodeType

/** Information about a prescription medication */
data class ResidualPrescriptionMedicationType(
    /** A unique Id for the prescription medication used to match an effectuation to a prescription. */
    val identifier: Long,
    /** code for category and structure of the package size */
    val unitCode: PackageSizeUnitCodeType,
    /** description text related to the unitCode */
    val unitText: String,
    /** The total dose effectuated for current period */
    val effectuatedAmount: Double,
    /** The current residual calculated from last summary. */
    val residualAmount: Double
) {
    /**
     * The empty companion object lets the extension properties and functions in the Kt file be
     * attached as ResidualPrescriptionMedicationType.empty and
     * ResidualPrescriptionMedicationType.unmarshal.
     */
    companion object
}
