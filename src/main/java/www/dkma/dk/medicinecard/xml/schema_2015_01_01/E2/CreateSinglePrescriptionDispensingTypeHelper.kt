/*
 * Converts CreateSinglePrescriptionDispensingType to and from a JSON object through the streaming
 * JSONWriter and JSONReader, handing each field to its own helper. marshal writes keys in a fixed
 * order and leaves PackageSize out when it is null. unmarshal accepts keys in any order, gathers
 * them into nullable locals and builds the instance only after the whole object has been read.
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

object CreateSinglePrescriptionDispensingTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: CreateSinglePrescriptionDispensingType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PackageNumber")
        PackageNumberTypeHelper.marshal(o.packageNumber, writer)
        // A null packageSize produces no key at all rather than a JSON null, and unmarshal then
        // leaves it null.
        if (o.packageSize != null) {
            // cont comes before every key after the first; PackageNumber is always first, so it
            // never needs one.
            writer.cont()
            writer.writeKey("PackageSize")
            PackageSizeTypeHelper.marshal(o.packageSize, writer)
        }

        writer.cont()
        writer.writeKey("PackageQuantity")
        IntHelper.marshal(o.packageQuantity, writer)

        writer.cont()
        writer.writeKey("DosageText")
        StringHelper.marshal(o.dosageText, writer)

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreateSinglePrescriptionDispensingType {
        // Locals start null so that a missing key can be detected; a repeated key simply
        // overwrites the earlier value.
        var packageNumber: PackageNumberType? = null
        var packageSize: PackageSizeType? = null
        var packageQuantity: Int? = null
        var dosageText: String? = null

        reader.startObject()
        while (!reader.isEndObject()) {
            // Unknown keys go to skip, so extra fields in the input do not stop the loop.
            when (reader.readKey()) {
                "PackageNumber" -> packageNumber = PackageNumberTypeHelper.unmarshal(reader)
                "PackageSize" -> packageSize = PackageSizeTypeHelper.unmarshal(reader)
                "PackageQuantity" -> packageQuantity = IntHelper.unmarshal(reader)
                "DosageText" -> dosageText = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // readCont follows each entry, the reading side of writer.cont, before the
            // end-of-object check repeats.
            reader.readCont()
        }
        reader.endObject()

        // Required fields are checked only after endObject, so a missing one throws IOException;
        // an object holding only DosageText fails here on packageNumber.
        if (packageNumber == null) throw IOException("bad json, missing packageNumber")
        if (packageQuantity == null) throw IOException("bad json, missing packageQuantity")
        if (dosageText == null) throw IOException("bad json, missing dosageText")

        return CreateSinglePrescriptionDispensingType(
            packageNumber,
            packageSize,
            packageQuantity,
            dosageText
        )
    }
}
