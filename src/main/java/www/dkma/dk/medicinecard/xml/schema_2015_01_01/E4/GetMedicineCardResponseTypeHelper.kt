/*
 * Converts GetMedicineCardResponseType to and from JSON, handing each card to
 * MedicineCardTypeHelper. The writer always emits the MedicineCard array, even when empty; the
 * reader treats a missing key as an empty list and skips unknown keys.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object GetMedicineCardResponseTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: GetMedicineCardResponseType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("MedicineCard")
        writer.startArray()
        for (i in o.medicineCard.indices) {
            // cont() precedes every element but the first, so three cards give card, cont, card,
            // cont, card.
            if (i > 0) writer.cont()
            MedicineCardTypeHelper.marshal(o.medicineCard[i], writer)
        }
        writer.endArray()
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetMedicineCardResponseType {
        val medicineCard = mutableListOf<MedicineCardType>()
        reader.startObject()
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "MedicineCard" -> {
                    // A single non-array value is accepted as a one-element list, and repeated
                    // MedicineCard keys append to the same list.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                medicineCard.add(MedicineCardTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else medicineCard.add(MedicineCardTypeHelper.unmarshal(reader))
                }
                else -> reader.skip()
            }
            // Reads the separator after each member; the loop ends when the closing brace is
            // reached.
            reader.readCont()
        }
        reader.endObject()
        return GetMedicineCardResponseType(medicineCard)
    }
}
