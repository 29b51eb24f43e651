/*
 * Four independent nullable bounds, a date-only and a date-time for from and for to, none of them
 * required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import java.util.Date

data class PauseType(
    val fromDate: DateOnly?,
    val fromDateTime: Date?,
    val toDate: DateOnly?,
    val toDateTime: Date?
) {
    companion object {
    }
}
