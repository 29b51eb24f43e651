/*
 * Holds the same four optional bounds as PauseType, plus a required by value of ModificatorType
 * and a required dateTime.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import java.util.Date

data class PausedType(
    val fromDate: DateOnly?,
    val fromDateTime: Date?,
    val toDate: DateOnly?,
    val toDateTime: Date?,
    val by: ModificatorType,
    val dateTime: Date
) {
    companion object {
    }
}
