/*
 * Converts AdministrationAccordingToSchemaInLocalSystemForResponseType to and from a JSON object
 * with keys StartDate, DosageStartedPreviously, EndDate and DosageEndingUndetermined. Each value
 * goes through its own helper, with DateOnlyHelper used for both dates. This object decides only
 * which keys appear and in what order. Writing omits null fields, and reading leaves absent keys
 * null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object AdministrationAccordingToSchemaInLocalSystemForResponseTypeHelper {
    fun marshal(o: AdministrationAccordingToSchemaInLocalSystemForResponseType, writer: JSONWriter) {
        fun marshalAdministrationAccordingToSchemaInLocalSystemForResponseType(o: AdministrationAccordingToSchemaInLocalSystemForResponseType, writer: JSONWriter) {
            writer.startObject()

            // Tracks whether any key has been written yet, so writer.cont() goes only between
            // entries. With only EndDate and DosageEndingUndetermined set, EndDate is written
            // without cont, then cont, then DosageEndingUndetermined. With all four null the
            // output is an object with no keys.
            var first = true

            // StartDate is always the first possible key, so it never needs a preceding cont.
            if (o.startDate != null) {
                writer.writeKey("StartDate")
                DateOnlyHelper.marshal(o.startDate, writer)
                first = false
            }

            if (o.dosageStartedPreviously != null) {
                if (first) {
                    first = false
                } else {
                    writer.cont()
                }
                writer.writeKey("DosageStartedPreviously")
                DosageStartedPreviouslyTypeHelper.marshal(o.dosageStartedPreviously, writer)
            }

            if (o.endDate != null) {
                if (first) {
                    first = false
                } else {
                    writer.cont()
                }
                writer.writeKey("EndDate")
                DateOnlyHelper.marshal(o.endDate, writer)
            }

            if (o.dosageEndingUndetermined != null) {
                if (first) {
                    first = false
                } else {
                    writer.cont()
                }
                writer.writeKey("DosageEndingUndetermined")
                DosageTimesDosageEndingUndeterminedTypeHelper.marshal(o.dosageEndingUndetermined, writer)
            }

            writer.endObject()
        }
        
        return marshalAdministrationAccordingToSchemaInLocalSystemForResponseType(o, writer)
    }

    fun unmarshal(reader: JSONReader): AdministrationAccordingToSchemaInLocalSystemForResponseType {
        fun unmarshalAdministrationAccordingToSchemaInLocalSystemForResponseType(reader: JSONReader): AdministrationAccordingToSchemaInLocalSystemForResponseType {
            var startDate: DateOnly? = null
            var dosageStartedPreviously: DosageStartedPreviouslyType? = null
            var endDate: DateOnly? = null
            var dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType? = null
            reader.startObject()
            var key: String? = null

            // Keys may arrive in any order. Each recognised key fills its variable through the
            // matching helper, and any other key is skipped along with its value. A repeated key
            // overwrites the earlier value.
            while (!reader.isEndObject()) {
                key = reader.readKey()
                when(key) {
                    "DosageEndingUndetermined" -> dosageEndingUndetermined = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)
                    "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
                    "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)
                    "DosageStartedPreviously" -> dosageStartedPreviously = DosageStartedPreviouslyTypeHelper.unmarshal(reader)
                else -> skip(reader)
                }
                // Called after every entry, recognised or skipped, before the loop checks again
                // for the end of the object.
                reader.readCont()
            }
            reader.endObject()
            // No field is required, so keys never seen stay null in the result.
            return AdministrationAccordingToSchemaInLocalSystemForResponseType(startDate, dosageStartedPreviously, endDate, dosageEndingUndetermined)
        }
        
        return unmarshalAdministrationAccordingToSchemaInLocalSystemForResponseType(reader)
    }
}
