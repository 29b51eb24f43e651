/*
 * Converts SinglePrescriptionDispensingForPrescriptionRequestType to and from JSON through the
 * given JSONWriter and JSONReader. marshal writes the keys in a fixed order and leaves out
 * PackageSize when it is null. unmarshal accepts the keys in any order and hands unknown keys to
 * skip. It throws IOException when a required field is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberTypeHelper

object SinglePrescriptionDispensingForPrescriptionRequestTypeHelper {
    fun marshal(o: SinglePrescriptionDispensingForPrescriptionRequestType, writer: JSONWriter) =
        writer.run {
            startObject()
            writeKey("PackageNumber")
            PackageNumberTypeHelper.marshal(o.packageNumber, writer)
            // cont() is called before each key after the first, so an absent PackageSize adds
            // neither a key nor a separator.
            o.packageSize?.let {
                cont()
                writeKey("PackageSize")
                PackageSizeTypeHelper.marshal(o.packageSize!!, writer)
            }
            cont()
            writeKey("PackageQuantity")
            IntHelper.marshal(o.packageQuantity, writer)
            endObject()
            Unit
        }

    fun unmarshal(reader: JSONReader) = reader.run {
        startObject()
        var field_packageNumber: PackageNumberType? = null
        var field_packageQuantity: Int? = null
        var field_packageSize: PackageSizeType? = null
        // A repeated key overwrites its earlier value, and readCont() after each value consumes
        // the separator before the next key or the end of the object.
        while (!isEndObject()) {
            when (readKey()) {
                "PackageNumber" -> field_packageNumber = PackageNumberTypeHelper.unmarshal(reader)

                "PackageQuantity" -> field_packageQuantity = IntHelper.unmarshal(reader)
                "PackageSize" -> field_packageSize = PackageSizeTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            readCont()
        }
        endObject()
        // PackageSize may stay null, but a missing PackageNumber or PackageQuantity throws
        // IOException only after the whole object has been read.
        SinglePrescriptionDispensingForPrescriptionRequestType(
                field_packageNumber ?: throw IOException("bad json, missing packageNumber"),
                field_packageSize,
                field_packageQuantity ?: throw IOException("bad json, missing packageQuantity"))
    }


}
