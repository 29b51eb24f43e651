/*
 * Maps PendingDoseDispensingPeriodsFlagType to and from JSON; unmarshal reads every key up to
 * endObject, so it accepts objects that carry content.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

/**
 * The type has no fields: it is written as {} and any keys read are skipped.
 */
object PendingDoseDispensingPeriodsFlagTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: PendingDoseDispensingPeriodsFlagType, writer: JSONWriter) {
        writer.startObject()
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PendingDoseDispensingPeriodsFlagType {
        reader.startObject()
        // Each pass reads a key, drops it, hands its value to skip and then calls readCont, so any
        // key and any repeat of a key is accepted.
        while (!reader.isEndObject()) {
            reader.readKey()
            skip(reader)
            reader.readCont()
        }
        reader.endObject()
        // A new instance each call; nothing from the input is kept.
        return PendingDoseDispensingPeriodsFlagType()
    }
}
