/*
 * Converts PackageSizeStructure to and from JSON objects. Because every field is optional, marshal
 * tracks whether anything has been written yet in order to place cont() separators. unmarshal
 * accepts any subset of the four keys and ignores unknown ones. Absent keys and null fields map to
 * each other, so an empty object round-trips to the all-null structure.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PackageSizeStructureHelper {
    @Throws(IOException::class)
    fun marshal(o: PackageSizeStructure, writer: JSONWriter) {
        writer.startObject()
        // Stays true until the first field is written. For example, with only unit text and text
        // set, unit text is written without cont() and text gets one.
        var first = true
        if (o.packageSizeValue != null) {
            writer.writeKey("PackageSizeValue")
            DoubleHelper.marshal(o.packageSizeValue, writer)
            first = false
        }
        if (o.packageSizeUnitCode != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("PackageSizeUnitCode")
            StringHelper.marshal(o.packageSizeUnitCode, writer)
        }
        if (o.packageSizeUnitText != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("PackageSizeUnitText")
            StringHelper.marshal(o.packageSizeUnitText, writer)
        }
        if (o.packageSizeText != null) {
            // This is the last field, so first need not be updated afterwards.
            if (!first) {
                writer.cont()
            }
            writer.writeKey("PackageSizeText")
            StringHelper.marshal(o.packageSizeText, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PackageSizeStructure {
        var packageSizeValue: Double? = null
        var packageSizeUnitCode: String? = null
        var packageSizeUnitText: String? = null
        var packageSizeText: String? = null

        reader.startObject()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            if (key == "PackageSizeValue") {
                packageSizeValue = DoubleHelper.unmarshal(reader)
            } else if (key == "PackageSizeUnitCode") {
                packageSizeUnitCode = StringHelper.unmarshal(reader)
            } else if (key == "PackageSizeUnitText") {
                packageSizeUnitText = StringHelper.unmarshal(reader)
            } else if (key == "PackageSizeText") {
                packageSizeText = StringHelper.unmarshal(reader)
            } else {
                // Unknown keys are consumed and dropped so the reader stays aligned on the next
                // key.
                skip(reader)
            }
            // Consumes the separator after each entry. The returned flag is unused because the
            // loop ends on the closing brace.
            reader.readCont()
        }
        reader.endObject()

        return PackageSizeStructure(packageSizeValue, packageSizeUnitCode, packageSizeUnitText, packageSizeText)
    }
}
