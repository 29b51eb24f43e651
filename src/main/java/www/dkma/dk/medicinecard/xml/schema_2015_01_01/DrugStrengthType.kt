package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Drug strength, either as value and unit or as a text such as "500 mg". Every field may be absent.
 */
data class DrugStrengthType(
    val value: Double?,
    val unitCode: DrugStrengthUnitCodeType?,
    val unitText: String?,
    val text: String?
) {
    /**
     * The empty companion gives the empty, unmarshal and marshal extensions a type-level name to
     * attach to.
     */
    companion object
}
