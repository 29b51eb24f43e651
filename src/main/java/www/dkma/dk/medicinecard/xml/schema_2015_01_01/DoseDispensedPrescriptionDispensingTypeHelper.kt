/*
 * Converts DoseDispensedPrescriptionDispensingType to and from a JSON object. Nested values go to
 * the helpers for PackageNumberType, DosageCodeType, booleans, strings and DateOnly. marshal
 * writes the keys in declaration order and leaves out null optional fields. unmarshal takes the
 * keys in any order and requires PackageNumber, CopyRequired and DosageText.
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

object DoseDispensedPrescriptionDispensingTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: DoseDispensedPrescriptionDispensingType, writer: JSONWriter) {
        // PackageNumber is always written first, so no first-entry flag is needed and cont() comes
        // before each later key.
        writer.startObject()

        writer.writeKey("PackageNumber")
        PackageNumberTypeHelper.marshal(o.packageNumber, writer)
        writer.cont()
        writer.writeKey("CopyRequired")
        BooleanHelper.marshal(o.copyRequired, writer)
        o.dosageCode?.let {
            writer.cont()
            writer.writeKey("DosageCode")
            DosageCodeTypeHelper.marshal(it, writer)

        }
        // DosageText is required and always written, between the optional DosageCode and the
        // optional dates.
        writer.cont()
        writer.writeKey("DosageText")
        StringHelper.marshal(o.dosageText, writer)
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
    fun unmarshal(reader: JSONReader): DoseDispensedPrescriptionDispensingType {
        reader.startObject()
        var packageNumber: PackageNumberType? = null
        // Held as Boolean? so that an absent key can be told apart from an explicit false.
        var copyRequired: Boolean? = null
        var dosageCode: DosageCodeType? = null

        var dosageText: String? = null
        var startDate: DateOnly? = null
        var endDate: DateOnly? = null

        // A repeated key overwrites the earlier value, unknown keys are passed to skip(), and
        // readCont() follows each value.
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "PackageNumber" -> packageNumber = PackageNumberTypeHelper.unmarshal(reader)
                "CopyRequired" -> copyRequired = BooleanHelper.unmarshal(reader)
                "DosageCode" -> dosageCode = DosageCodeTypeHelper.unmarshal(reader)
                "DosageText" -> dosageText = StringHelper.unmarshal(reader)
                "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
                "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)

                else -> reader.skip()
            }
            reader.readCont()
        }
        reader.endObject()

        // The checks run in this order, so only the first missing field is reported. For example,
        // an object with only PackageNumber and DosageText fails with missing copyRequired.
        // DosageCode and the dates may stay null.
        if (packageNumber == null) {
            throw IOException("bad json, missing packageNumber")
        }
        if (copyRequired == null) {
            throw IOException("bad json, missing copyRequired")
        }
        if (dosageText == null) {
            throw IOException("bad json, missing dosageText")
        }

        return DoseDispensedPrescriptionDispensingType(
            packageNumber = packageNumber,
            copyRequired = copyRequired,
            dosageCode = dosageCode,
            dosageText = dosageText,
            startDate = startDate,
            endDate = endDate
        )
    }
}
