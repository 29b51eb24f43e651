/*
 * Converts SinglePrescriptionDispensingType to and from JSON. marshal writes PackageNumber,
 * PackageSize, PackageQuantity, DosageCode and DosageText in that order, leaving out the two
 * nullable fields when they are null. unmarshal reads the keys in any order and skips unknown
 * ones. It builds the object once the end of the object has been read.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageCodeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageCodeTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberTypeHelper

object SinglePrescriptionDispensingTypeHelper {
    fun marshal(o: SinglePrescriptionDispensingType, writer: JSONWriter) =
        writer.run {
            startObject()
            writeKey("PackageNumber")
            PackageNumberTypeHelper.marshal(o.packageNumber, writer)
            // Every optional key is preceded by its own cont(), so leaving it out never leaves a
            // stray separator; PackageNumber is always written first, without one.
            o.packageSize?.let {
                cont()
                writeKey("PackageSize")
                PackageSizeTypeHelper.marshal(o.packageSize!!, writer)
            }
            cont()
            writeKey("PackageQuantity")
            IntHelper.marshal(o.packageQuantity, writer)
            // A null dosage code produces no DosageCode key at all, not a JSON null.
            o.dosageCode?.let {
                cont()
                writeKey("DosageCode")
                DosageCodeTypeHelper.marshal(o.dosageCode!!, writer)
            }
            cont()
            writeKey("DosageText")
            StringHelper.marshal(o.dosageText, writer)
            endObject()
            Unit
        }

    fun unmarshal(reader: JSONReader) = reader.run {
        startObject()
        var field_packageNumber: PackageNumberType? = null
        var field_packageQuantity: Int? = null
        var field_packageSize: PackageSizeType? = null
        var field_dosageCode: DosageCodeType? = null
        var field_dosageText: kotlin.String? = null
        // readCont() follows each value, so entries must be separated. A repeated key keeps its
        // last value.
        while (!isEndObject()) {
            when (readKey()) {
                "PackageNumber" -> field_packageNumber = PackageNumberTypeHelper.unmarshal(reader)
                "PackageQuantity" -> field_packageQuantity = IntHelper.unmarshal(reader)
                "PackageSize" -> field_packageSize = PackageSizeTypeHelper.unmarshal(reader)
                "DosageCode" -> field_dosageCode = DosageCodeTypeHelper.unmarshal(reader)
                "DosageText" -> field_dosageText = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            readCont()
        }
        endObject()
        // DosageText is required even though it may be empty. For example, an object with only
        // PackageNumber and PackageQuantity throws "missing dosageText".
        SinglePrescriptionDispensingType(
                field_packageNumber ?: throw IOException("bad json, missing packageNumber"),
                field_packageSize,
                field_packageQuantity ?: throw IOException("bad json, missing packageQuantity"),
                field_dosageCode,
                field_dosageText ?: throw IOException("bad json, missing dosageText"))
    }


}
