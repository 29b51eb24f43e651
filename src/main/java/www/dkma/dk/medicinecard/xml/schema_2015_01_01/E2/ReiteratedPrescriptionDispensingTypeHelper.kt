/*
 * Converts ReiteratedPrescriptionDispensingType to and from JSON through JSONWriter and
 * JSONReader, handing nested values to their own helpers and to IntHelper and StringHelper.
 * marshal writes the fields in a fixed order and leaves out the two nullable ones. unmarshal
 * accepts keys in any order and ignores unknown ones. It builds the object only after every
 * required field has been seen.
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
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReiterationIntervalUnitType

object ReiteratedPrescriptionDispensingTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: ReiteratedPrescriptionDispensingType, writer: JSONWriter) {
        writer.startObject()
        // PackageNumber is always written first and without a preceding cont(), so every later
        // key, optional or not, calls cont() before its key.
        writer.writeKey("PackageNumber")
        PackageNumberTypeHelper.marshal(
            o.packageNumber,
            writer
        )
        // PackageSize is left out entirely when null rather than written as a JSON null, and
        // unmarshal then leaves it null.
        if (o.packageSize != null) {
            writer.cont()
            writer.writeKey("PackageSize")
            PackageSizeTypeHelper.marshal(
                o.packageSize,
                writer
            )
        }
        writer.cont()
        writer.writeKey("ReiterationNumber")
        IntHelper.marshal(
            o.reiterationNumber,
            writer
        )
        writer.cont()
        writer.writeKey("ReiterationInterval")
        IntHelper.marshal(
            o.reiterationInterval,
            writer
        )
        writer.cont()
        writer.writeKey("ReiterationIntervalUnit")
        // The unit is written as its value string, and unmarshal turns that string back through
        // ReiterationIntervalUnitType.customValueOf.
        StringHelper.marshal(
            o.reiterationIntervalUnit.value,
            writer
        )
        writer.cont()
        writer.writeKey("PackageQuantity")
        IntHelper.marshal(
            o.packageQuantity,
            writer
        )
        // DosageCode, like PackageSize, is omitted when null.
        if (o.dosageCode != null) {
            writer.cont()
            writer.writeKey("DosageCode")
            DosageCodeTypeHelper.marshal(
                o.dosageCode,
                writer
            )
        }
        writer.cont()
        writer.writeKey("DosageText")
        StringHelper.marshal(
            o.dosageText,
            writer
        )
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): ReiteratedPrescriptionDispensingType {
        // Every field starts as null, so a value still null after the loop shows its key never
        // appeared. For a repeated key the last value read wins.
        var packageNumber: PackageNumberType? = null
        var packageSize: PackageSizeType? = null
        var reiterationNumber: Int? = null
        var reiterationInterval: Int? = null
        var reiterationIntervalUnit: ReiterationIntervalUnitType? = null
        var packageQuantity: Int? = null
        var dosageCode: DosageCodeType? = null
        var dosageText: String? = null
        reader.startObject()
        while (!reader.isEndObject) {
            // Keys are matched by exact name, so the order of these branches need not follow the
            // order in which marshal writes.
            val key: String = reader.readKey()
            when (key) {
                "PackageNumber" -> {
                    packageNumber = PackageNumberTypeHelper.unmarshal(reader)
                }
                "DosageCode" -> {
                    dosageCode = DosageCodeTypeHelper.unmarshal(reader)
                }
                "DosageText" -> {
                    dosageText = StringHelper.unmarshal(reader)
                }
                "PackageSize" -> {
                    packageSize = PackageSizeTypeHelper.unmarshal(reader)
                }
                "ReiterationNumber" -> {
                    reiterationNumber = IntHelper.unmarshal(reader)
                }
                "PackageQuantity" -> {
                    packageQuantity = IntHelper.unmarshal(reader)
                }
                "ReiterationIntervalUnit" -> {
                    reiterationIntervalUnit = ReiterationIntervalUnitType.customValueOf(StringHelper.unmarshal(reader))
                }
                "ReiterationInterval" -> {
                    reiterationInterval = IntHelper.unmarshal(reader)
                }
                else -> {
                    // An unrecognised key has its whole value skipped, so the next readKey starts
                    // at the following entry.
                    skip(reader)
                }
            }
            // readCont() runs after every entry, matched or skipped, before the loop tests
            // isEndObject again.
            reader.readCont()
        }
        reader.endObject()
        // The required checks run only after endObject, so a missing field is reported once the
        // whole object has been read. packageSize and dosageCode are not checked and may stay
        // null. For example, input holding only PackageNumber and ReiterationNumber passes the
        // first two checks and throws "missing reiterationInterval".
        if (packageNumber === null) {
            throw IOException("bad json, missing packageNumber")
        }
        if (reiterationNumber === null) {
            throw IOException("bad json, missing reiterationNumber")
        }
        if (reiterationInterval === null) {
            throw IOException("bad json, missing reiterationInterval")
        }
        if (reiterationIntervalUnit === null) {
            throw IOException("bad json, missing reiterationIntervalUnit")
        }
        if (packageQuantity === null) {
            throw IOException("bad json, missing packageQuantity")
        }
        if (dosageText === null) {
            throw IOException("bad json, missing dosageText")
        }
        return ReiteratedPrescriptionDispensingType(packageNumber!!,
            packageSize,
            reiterationNumber!!,
            reiterationInterval!!,
            reiterationIntervalUnit!!,
            packageQuantity!!,
            dosageCode,
            dosageText!!)
    }

}
