/*
 * Converts CreateDoseDispensedPrescriptionDispensingType to and from JSON. The package number goes
 * to PackageNumberTypeHelper, the flag to BooleanHelper, the text to StringHelper and the dates to
 * DateOnlyHelper. Writing emits the three required keys first and appends StartDate and EndDate
 * only when set. Reading takes keys in any order and rejects an object that lacks any required
 * key.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CreateDoseDispensedPrescriptionDispensingTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: CreateDoseDispensedPrescriptionDispensingType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PackageNumber")
        PackageNumberTypeHelper.marshal(o.packageNumber, writer)
        writer.cont()
        writer.writeKey("CopyRequired")
        BooleanHelper.marshal(o.copyRequired, writer)
        writer.cont()
        writer.writeKey("DosageText")
        StringHelper.marshal(o.dosageText, writer)
        // DosageText is always written before this point, so each optional date can lead with
        // cont() without a flag. With only EndDate set, the output has four keys and three
        // separators.
        o.startDate?.let {
            writer.cont()
            writer.writeKey("StartDate")
            DateOnlyHelper.marshal(it, writer)
        }
        o.endDate?.let {
            writer.cont()
            writer.writeKey("EndDate")
            DateOnlyHelper.marshal(it, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreateDoseDispensedPrescriptionDispensingType {
        // Required fields start as null so that a missing key can be told apart from a false flag
        // or an empty text.
        var packageNumber: PackageNumberType? = null
        var copyRequired: Boolean? = null
        var dosageText: String? = null
        var startDate: DateOnly? = null
        var endDate: DateOnly? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "PackageNumber" -> packageNumber = PackageNumberTypeHelper.unmarshal(reader)
                "CopyRequired" -> copyRequired = BooleanHelper.unmarshal(reader)
                "DosageText" -> dosageText = StringHelper.unmarshal(reader)
                "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
                "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // Checks run in argument order, so an object holding only DosageText fails with the
        // packageNumber message. Missing dates stay null.
        return CreateDoseDispensedPrescriptionDispensingType(
            packageNumber = packageNumber ?: throw IOException("bad json, missing packageNumber"),
            copyRequired = copyRequired ?: throw IOException("bad json, missing copyRequired"),
            dosageText = dosageText ?: throw IOException("bad json, missing dosageText"),
            startDate = startDate,
            endDate = endDate
        )
    }
}
