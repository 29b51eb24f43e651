/*
 * Holds a prescription identifier and its validity date range; the bodyless companion lets
 * extensions attach.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly

data class ValidPrescriptionType(val identifier: Long, val validFromDate: DateOnly, val validToDate: DateOnly) {
    companion object
}
