/*
 * Converts ReiteratedPrescriptionDispensingForPrescriptionRequestType to and from a JSON object
 * through JSONWriter and JSONReader. Writing emits the keys in a fixed order and leaves out
 * PackageSize when it is null. Reading accepts the keys in any order and skips unknown ones, then
 * checks that every required field arrived. Nested package values go through
 * PackageNumberTypeHelper and PackageSizeTypeHelper, and numbers through IntHelper. The interval
 * unit travels as its string value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReiterationIntervalUnitType

object ReiteratedPrescriptionDispensingForPrescriptionRequestTypeHelper {
    @Throws(IOException::class)
    fun marshal(o : ReiteratedPrescriptionDispensingForPrescriptionRequestType, writer : JSONWriter) {
        writer.startObject()
        // cont() comes before every key except the first, so the leading key needs none and the
        // optional PackageSize can be dropped without disturbing the sequence.
        writer.writeKey("PackageNumber")
        PackageNumberTypeHelper.marshal(o.packageNumber, writer)
        if (o.packageSize != null) {
            writer.cont()
            writer.writeKey("PackageSize")
            PackageSizeTypeHelper.marshal(o.packageSize, writer)
        }
        writer.cont()
        writer.writeKey("ReiterationNumber")
        IntHelper.marshal(o.reiterationNumber, writer)
        writer.cont()
        writer.writeKey("ReiterationInterval")
        IntHelper.marshal(o.reiterationInterval, writer)
        writer.cont()
        writer.writeKey("ReiterationIntervalUnit")
        // The unit is written as its value string; unmarshal maps it back through customValueOf.
        StringHelper.marshal(o.reiterationIntervalUnit.value, writer)
        writer.cont()
        writer.writeKey("PackageQuantity")
        IntHelper.marshal(o.packageQuantity, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader : JSONReader) : ReiteratedPrescriptionDispensingForPrescriptionRequestType {
        // Nullable locals record which keys were seen; a key that appears twice keeps its last
        // value.
        var reiterationNumber : Int? = null
        var reiterationInterval : Int? = null
        var reiterationIntervalUnit : ReiterationIntervalUnitType? = null
        var i_packageNumber : PackageNumberType? = null
        var i_packageSize : PackageSizeType? = null
        var i_packageQuantity : Int? = null

        var key : String
        reader.startObject()
        while (!reader.isEndObject) {
            key = reader.readKey();
            when(key) {
                "PackageNumber" -> i_packageNumber = PackageNumberTypeHelper.unmarshal(reader)
                "PackageSize" -> i_packageSize = PackageSizeTypeHelper.unmarshal(reader)
                "ReiterationNumber" -> reiterationNumber = IntHelper.unmarshal(reader)
                "PackageQuantity" -> i_packageQuantity = IntHelper.unmarshal(reader)
                "ReiterationIntervalUnit" -> reiterationIntervalUnit = ReiterationIntervalUnitType.customValueOf(StringHelper.unmarshal(reader))
                "ReiterationInterval" -> reiterationInterval = IntHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // Runs after every value, skipped ones included, before the loop tests again for the
            // end of the object.
            reader.readCont()
        }
        reader.endObject()
        // Every field except packageSize is required, and the first one found missing aborts with
        // an IOException; for input holding only PackageNumber, the error names reiterationNumber
        // because the checks run in this order.
        if (i_packageNumber == null) throw IOException("bad json, missing packageNumber")
        if (reiterationNumber == null) throw IOException("bad json, missing reiterationNumber")
        if (reiterationInterval == null) throw IOException("bad json, missing reiterationInterval")
        if (reiterationIntervalUnit == null) throw IOException("bad json, missing reiterationIntervalUnit")
        if (i_packageQuantity == null) throw IOException("bad json, missing packageQuantity")
        val packageNumber : PackageNumberType = i_packageNumber
        val packageSize : PackageSizeType? = i_packageSize
        val packageQuantity : Int = i_packageQuantity
        return ReiteratedPrescriptionDispensingForPrescriptionRequestType(packageNumber, packageSize, reiterationNumber, reiterationInterval, reiterationIntervalUnit, packageQuantity)
    }
}
