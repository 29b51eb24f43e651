/*
 * Converts the package-number request to and from JSON. marshal always writes PackageNumber and
 * then CopyRequired. unmarshal accepts the two keys in any order, skips unknown keys and throws an
 * IOException if either key is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberTypeHelper

object DoseDispensedPrescriptionDispensingForPrescriptionRequestTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: DoseDispensedPrescriptionDispensingForPrescriptionRequestType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PackageNumber")
        PackageNumberTypeHelper.marshal(o.packageNumber, writer)
        // Both keys are always written, so the separator is unconditional and no first-field flag
        // is needed.
        writer.cont()
        writer.writeKey("CopyRequired")
        BooleanHelper.marshal(o.copyRequired, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DoseDispensedPrescriptionDispensingForPrescriptionRequestType {
        var packageNumber: PackageNumberType? = null
        var copyRequired: Boolean? = null

        reader.startObject()
        while (!reader.isEndObject) {
            val _k = reader.readKey()
            // A repeated key overwrites the earlier value, and any other key is skipped.
            if ((("PackageNumber") == (_k))) packageNumber = PackageNumberTypeHelper.unmarshal(reader) else if ((("CopyRequired") == (_k))) copyRequired = BooleanHelper.unmarshal(reader) else reader.skip()
            reader.readCont()
        }
        reader.endObject()

        // A missing field becomes an IOException that names it; for example, input with only
        // PackageNumber fails with missing copyRequired.
        return DoseDispensedPrescriptionDispensingForPrescriptionRequestType(
            packageNumber?: throw IOException("bad json, missing packageNumber"),
            copyRequired?: throw IOException("bad json, missing copyRequired")
        )
    }
}
