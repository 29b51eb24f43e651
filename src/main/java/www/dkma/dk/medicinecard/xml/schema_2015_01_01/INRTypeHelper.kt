package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

/**
 * Type defining INR date and terapeutical levels.
 */
object INRTypeHelper {
    /**
     * Encode a INRType object as JSON.
     *
     * @param o The object to write.
     * @param writer The JSONWriter to write to.
     */
    fun marshal(o: INRType, writer: JSONWriter) {
        // Keys are written in a fixed order with cont() only between fields, so the four required
        // fields always come first and no separator trails the last one.
        writer.startObject()
        // Start date
        writer.writeKey("StartDate")
        DateOnlyHelper.marshal(o.startDate, writer)
        writer.cont()
        // End date
        writer.writeKey("EndDate")
        DateOnlyHelper.marshal(o.endDate, writer)
        writer.cont()
        // Minimal terapeutical INR level
        writer.writeKey("MinimalTerapeuticalINRLevel")
        DoubleHelper.marshal(o.minimalTerapeuticalINRLevel, writer)
        writer.cont()
        // Maximal terapeutical INR level
        writer.writeKey("MaximalTerapeuticalINRLevel")
        DoubleHelper.marshal(o.maximalTerapeuticalINRLevel, writer)
        // Comment
        if (o.comment != null) {
            // The separator is written only when Comment follows, so a null comment leaves no
            // dangling separator after the maximal level.
            writer.cont()
            writer.writeKey("Comment")
            StringHelper.marshal(o.comment, writer)
        }
        writer.endObject()
    }

    /**
     * Decode a INRType object from JSON.
     *
     * @param reader The JSONReader to read from.
     * @return The parsed object.
     * @throws IOException
     */
    fun unmarshal(reader: JSONReader): INRType {
        reader.startObject()
        // Each field starts as null so that a key absent from the input can be told apart from a
        // parsed value and rejected after the loop.
        var startDate: DateOnly?
        var endDate: DateOnly?
        var minimalTerapeuticalINRLevel: Double?
        var maximalTerapeuticalINRLevel: Double?
        var comment: String? = null
        // Reset all properties
        minimalTerapeuticalINRLevel = null
        maximalTerapeuticalINRLevel = null
        startDate = null
        endDate = null
        // Keys may arrive in any order; a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
                "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)
                "MinimalTerapeuticalINRLevel" -> minimalTerapeuticalINRLevel = DoubleHelper.unmarshal(reader)
                "MaximalTerapeuticalINRLevel" -> maximalTerapeuticalINRLevel = DoubleHelper.unmarshal(reader)
                "Comment" -> comment = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // readCont is called after every member, including skipped unknown keys, so the reader
            // stays aligned before the next isEndObject check.
            reader.readCont()
        }
        // Required fields are checked only after the closing brace is consumed, so a missing field
        // is reported once the whole object has been read.
        reader.endObject()
        // Ensure all essential fields are not null
        if (startDate == null) {
            throw IOException("bad json, missing startDate")
        }
        if (endDate == null) {
            throw IOException("bad json, missing endDate")
        }
        if (minimalTerapeuticalINRLevel == null) {
            throw IOException("bad json, missing minimalTerapeuticalINRLevel")
        }
        if (maximalTerapeuticalINRLevel == null) {
            throw IOException("bad json, missing maximalTerapeuticalINRLevel")
        }

        // Comment may still be null here, because it is the only optional field and is never
        // checked.
        return INRType(startDate, endDate, minimalTerapeuticalINRLevel, maximalTerapeuticalINRLevel, comment)
    }
}
