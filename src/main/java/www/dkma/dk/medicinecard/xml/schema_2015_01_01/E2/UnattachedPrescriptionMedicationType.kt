/*
 * Holds one prescription medication record as a plain value. It carries who created it, when it
 * was authorised, its validity dates and its receiving organisation. It also holds delivery and
 * reimbursement details and one field each for single, reiterated and dose-dispensed dispensing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

/**
 * Only authorisationDateTime, systemName and substitutionAllowed are required, and every other
 * field may be null. equals, hashCode and copy come from the data class and compare the lists and
 * the Date with their own equals.
 */
public data class UnattachedPrescriptionMedicationType(
        val createdBy: ModificatorType?,
        val modificationMetadata: List<String>?,
        val authorisationDateTime: java.util.Date,
        val receiverOrganisation: www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType?,
        val systemName: String,
        val validFromDate: com.obnefen.schema2typescript.javart.DateOnly?,
        val validToDate: com.obnefen.schema2typescript.javart.DateOnly?,
        val deliveryInformation: List<String>?,
        val orderInstruction: List<String>?,
        val delivery: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType?,
        val reimbursementClause: www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType?,
        val singlePrescriptionDispensing: CreateSinglePrescriptionDispensingType?,
        val reiteratedPrescriptionDispensing: CreateReiteratedPrescriptionDispensingType?,
        val doseDispensedDispensing: www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateDoseDispensedPrescriptionDispensingType?,
        val indication: www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType?,
        val substitutionAllowed: Boolean,
        val supplementaryInformation: String?) {
    /**
     * This empty companion lets extension functions be declared on the type name itself.
     */
    public companion object
}
