/*
 * Converts ShowDosagePeriodType to and from a JSON object through the JSONWriter and JSONReader
 * streams. marshal writes only the non-null fields, in the fixed order StartDate, EndDate,
 * DosageEndingUndetermined, and hands each value to its type's helper. unmarshal accepts the keys
 * in any order, skips unknown ones and leaves absent fields null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

public object ShowDosagePeriodTypeHelper {

    fun marshal(o: ShowDosagePeriodType, writer: JSONWriter) {
        writer.startObject()
        // Stays true until a field has been written, so cont() is only called between entries.
        // With only EndDate set, no cont() comes before it; with StartDate and
        // DosageEndingUndetermined set, the calls are StartDate, cont(), DosageEndingUndetermined.
        var skipComma = true
        if (o.startDate != null) {
            writer.writeKey("StartDate")
            DateOnlyHelper.marshal(o.startDate!!, writer)
            skipComma = false
        }
        if (o.endDate != null) {
            if (!skipComma) writer.cont()
            skipComma = false
            writer.writeKey("EndDate")
            DateOnlyHelper.marshal(o.endDate!!, writer)
        }
        if (o.dosageEndingUndetermined != null) {
            if (!skipComma) writer.cont()
            writer.writeKey("DosageEndingUndetermined")
            DosageTimesDosageEndingUndeterminedTypeHelper.marshal(o.dosageEndingUndetermined, writer)
        }

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): ShowDosagePeriodType {
        // All three fields are optional, so an empty JSON object yields an instance with every
        // field null, and a repeated key keeps the last value read.
        var
        startDate : DateOnly? = null
        var
        endDate : DateOnly? = null
        var
        dosageEndingUndetermined : DosageTimesDosageEndingUndeterminedType? = null

        reader.startObject()
        while (!reader.isEndObject()) {
            val k = reader.readKey()
            when (k) {
                "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
                "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)
                "DosageEndingUndetermined" -> dosageEndingUndetermined = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)

                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        return ShowDosagePeriodType(
            startDate = startDate,
            endDate = endDate,
            dosageEndingUndetermined = dosageEndingUndetermined
        )

    }
}
