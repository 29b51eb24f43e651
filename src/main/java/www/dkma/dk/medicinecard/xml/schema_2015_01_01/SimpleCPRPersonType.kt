package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
Natural person with CPR number and name
 */
public data class SimpleCPRPersonType(

    val name : PersonNameType?,
    val nameProtected : PersonNameProtectedType?,
    /**
     * CPR number
     */
    val personIdentifier : String
) {
    /**
     * Empty companion exists so extension members such as empty and unmarshal can attach to the
     * type.
     */
    companion object {

    }
}
