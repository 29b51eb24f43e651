/*
 * Converts DosageQuantityUnitTextsType to and from a JSON object with the keys Singular and
 * Plural, streaming through JSONReader and JSONWriter. unmarshal gathers each key into a nullable
 * local and builds the value only once both have been seen. marshal writes both keys
 * unconditionally, in a fixed order.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

object DosageQuantityUnitTextsTypeHelper {
    fun unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsType {
        // These locals stay null until their key is read, which lets the checks after the loop
        // tell a missing key from a present one; a repeated key overwrites the earlier value.
        var o_singular: String? = null
        var o_plural: String? = null

        reader.startObject()
        while (!reader.isEndObject()) {
            // Keys are matched case-sensitively, and any key other than Singular or Plural is
            // skipped, so extra fields in the input do not fail the read.
            when (reader.readKey()) {
                "Singular" -> o_singular = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)
                "Plural" -> o_plural = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)
                else -> com.obnefen.schema2typescript.javart.skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()

        // Both texts are required: if either key is absent, IOException is raised after the whole
        // object has been consumed, and no partial value is returned.
        if (o_singular == null) throw java.io.IOException("bad json, missing singular")
        if (o_plural == null) throw java.io.IOException("bad json, missing plural")
        val value = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsType(
            singular = o_singular,
            plural = o_plural,
        )

        return value
    }

    fun marshal(o: www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsType, writer: com.obnefen.schema2typescript.javart.JSONWriter) {
        // first suppresses the separator before the first key, so Singular is written first and
        // Plural second with exactly one cont call between them.
        var first = true

        writer.startObject()
        if (true) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("Singular")
            com.obnefen.schema2typescript.javart.StringHelper.marshal(o.singular, writer)
        }
        if (true) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("Plural")
            com.obnefen.schema2typescript.javart.StringHelper.marshal(o.plural, writer)
        }
        writer.endObject()
    }
}
