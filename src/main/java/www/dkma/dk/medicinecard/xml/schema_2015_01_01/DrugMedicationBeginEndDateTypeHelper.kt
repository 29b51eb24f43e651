/*
 * Converts a DrugMedicationBeginEndDateType to and from JSON through the shared JSONWriter and
 * JSONReader. marshal writes only the non-null fields, in declaration order. unmarshal accepts the
 * keys in any order and skips keys it does not know. Because a null field is neither written nor
 * required, a round trip keeps nulls as nulls. Nested values are handed to the date helpers and to
 * the helpers of the nested types, which read and write on the same stream.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object DrugMedicationBeginEndDateTypeHelper {

    @Throws(IOException::class)
    fun marshal(o : DrugMedicationBeginEndDateType, writer : JSONWriter) {
        writer.startObject()

        // The flag is true once an entry has been written, so cont() runs only between two entries
        // and never before the first or after the last.
        var comma = false

        // A field that is null produces no key at all, so an all-null value is written as an empty
        // object.
        if (o.createdDateTime != null && true) {
            if (comma) {
                writer.cont()
                comma = false
            }
            writer.writeKey("CreatedDateTime")
            DateHelper.marshal(o.createdDateTime, writer)
            comma = true
        }
        if (o.treatmentStartDate != null && true) {
            if (comma) {
                writer.cont()
                comma = false
            }
            writer.writeKey("TreatmentStartDate")
            DateOnlyHelper.marshal(o.treatmentStartDate, writer)
            comma = true
        }
        if (o.treatmentStartedPreviously != null && true) {
            if (comma) {
                writer.cont()
                comma = false
            }
            writer.writeKey("TreatmentStartedPreviously")
            DrugMedicationTreatmentStartedPreviouslyTypeHelper.marshal(o.treatmentStartedPreviously, writer)
            comma = true
        }
        if (o.treatmentEndDate != null && true) {
            if (comma) {
                writer.cont()
                comma = false
            }
            writer.writeKey("TreatmentEndDate")
            DateOnlyHelper.marshal(o.treatmentEndDate, writer)
            comma = true
        }
        if (o.treatmentEndingUndetermined != null && true) {
            if (comma) {
                writer.cont()
                comma = false
            }
            writer.writeKey("TreatmentEndingUndetermined")
            DrugMedicationTreatmentEndingUndeterminedTypeHelper.marshal(o.treatmentEndingUndetermined, writer)
            comma = true
        }

        // Every field is optional, so this can close an object that has no entries.
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader : JSONReader) : DrugMedicationBeginEndDateType {
        reader.startObject()

        // Each local stays null unless its key appears; if a key appears twice, the later value
        // overwrites the earlier one.
        var createdDateTime : Date? = null
        var treatmentStartDate : DateOnly? = null
        var treatmentStartedPreviously : DrugMedicationTreatmentStartedPreviouslyType? = null
        var treatmentEndDate : DateOnly? = null
        var treatmentEndingUndetermined : DrugMedicationTreatmentEndingUndeterminedType? = null

        // An empty object ends the loop at once and yields the same result as the empty value.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "TreatmentEndDate"
                         -> treatmentEndDate = DateOnlyHelper.unmarshal(reader)
                "TreatmentEndingUndetermined"
                         -> treatmentEndingUndetermined = DrugMedicationTreatmentEndingUndeterminedTypeHelper.unmarshal(reader)
                "TreatmentStartedPreviously"
                         -> treatmentStartedPreviously = DrugMedicationTreatmentStartedPreviouslyTypeHelper.unmarshal(reader)
                "TreatmentStartDate"
                         -> treatmentStartDate = DateOnlyHelper.unmarshal(reader)
                "CreatedDateTime"
                         -> createdDateTime = DateHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // Called after every entry, whether it was known or skipped, before the end-of-object
            // check runs again.
            reader.readCont()
        }

        reader.endObject()
        // No field is required, so missing keys are not an error and simply arrive here as null.
        return DrugMedicationBeginEndDateType(createdDateTime, treatmentStartDate, treatmentStartedPreviously, treatmentEndDate, treatmentEndingUndetermined)
    }
}
