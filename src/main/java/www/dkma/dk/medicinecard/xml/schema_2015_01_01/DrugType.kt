package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * The drug of a drug medication, prescription or effectuation. Only the name is required;
 * identifier, ATC, form and strength are left out of the JSON when null.
 */
data class DrugType(
    val identifier: DrugIdentifierType?,
    val name: String,
    val atc: ATCType?,
    val form: DrugFormType?,
    val strength: DrugStrengthType?
) {
    /**
     * The empty companion gives the empty, unmarshal and marshal extensions a type-level name to
     * attach to.
     */
    companion object
}
