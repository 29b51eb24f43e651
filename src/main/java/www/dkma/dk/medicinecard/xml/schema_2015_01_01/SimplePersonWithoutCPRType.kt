package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

/**
Person without CPR number with a required name
 */
public data class SimplePersonWithoutCPRType(

    val name : PersonNameType,
    val birthDate : DateOnly,
    val gender : GenderType
) {
    /**
     * Empty companion lets the extension members empty and unmarshal attach to the type.
     */
    companion object {

    }
}
