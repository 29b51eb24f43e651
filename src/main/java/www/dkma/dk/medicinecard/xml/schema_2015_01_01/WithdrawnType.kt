package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

/**
 * Both the modifier and the timestamp are required when reading JSON.
 */
data class WithdrawnType (
    /*
        An informal identification of the modifying entity.
    */
    val by: ModificatorType,
    /*
        The timestamp of the modification.
    */
    val dateTime: Date
){
    companion object {
    }
}
