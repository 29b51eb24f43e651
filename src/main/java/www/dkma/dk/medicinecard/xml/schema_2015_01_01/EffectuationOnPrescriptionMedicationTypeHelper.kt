/*
 * Converts EffectuationOnPrescriptionMedicationType to and from JSON through JSONReader and
 * JSONWriter, and hands each field to the helper for that field's type. unmarshal accepts keys in
 * any order and gathers them into nullable locals. It then builds the data class and throws
 * IOException when a required field never arrived. marshal writes the fields in a fixed order and
 * leaves out null optional fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PackageSizeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PackageSizeTypeHelper

object EffectuationOnPrescriptionMedicationTypeHelper {
  fun unmarshal(reader: JSONReader): EffectuationOnPrescriptionMedicationType {
    reader.startObject()
    var identifier : Long? = null
    var dateTime : Date? = null
    var effectuationMethod : EffectuationMethodType? = null
    var created : CreatedWithoutPersonType? = null
    var reportedBy : ModificatorWithoutPersonType? = null
    var packageQuantity : Int? = null
    var packageNumber : PackageNumberType? = null
    var packageSize : PackageSizeType? = null
    var drug : DrugType? = null
    while (!reader.isEndObject()) {
        // Each key overwrites its local, so a duplicate key keeps the last value. Keys not listed
        // here are skipped, so unknown fields are ignored and do not fail the read.
        when (reader.readKey()) {
            "Identifier" -> identifier = LongHelper.unmarshal(reader)
            "DateTime" -> dateTime = DateHelper.unmarshal(reader)
            "EffectuationMethod" -> effectuationMethod = EffectuationMethodType.customValueOf(StringHelper.unmarshal(reader))
            "Created" -> created = CreatedWithoutPersonTypeHelper.unmarshal(reader)
            "ReportedBy" -> reportedBy = ModificatorWithoutPersonTypeHelper.unmarshal(reader)
            "PackageQuantity" -> packageQuantity = IntHelper.unmarshal(reader)
            "PackageNumber" -> packageNumber = PackageNumberTypeHelper.unmarshal(reader)
            "PackageSize" -> packageSize = PackageSizeTypeHelper.unmarshal(reader)
            "Drug" -> drug = DrugTypeHelper.unmarshal(reader)
            else -> reader.skip()
        }
        // Runs after every entry, skipped ones included, so the separator is consumed before the
        // end-of-object check repeats.
        reader.readCont()
    }
    reader.endObject()
    // Four fields are required, and they are checked in argument order, so only the first missing
    // one is reported. For example, input holding only Identifier fails with "missing dateTime".
    return EffectuationOnPrescriptionMedicationType(identifier ?: throw IOException("bad json, missing identifier"), dateTime ?: throw IOException("bad json, missing dateTime"), effectuationMethod, created ?: throw IOException("bad json, missing created"), reportedBy, packageQuantity, packageNumber ?: throw IOException("bad json, missing packageNumber"), packageSize, drug)
  }
  fun marshal(o: EffectuationOnPrescriptionMedicationType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("Identifier")
    LongHelper.marshal(o.identifier, writer)
    // Identifier is written first with no cont() before it, and every later key is preceded by
    // cont(), so separators fall only between entries.
    writer.cont()
    writer.writeKey("DateTime")
    DateHelper.marshal(o.dateTime, writer)
    // The cont() sits inside the null check, so an omitted optional field leaves no stray
    // separator.
    if (o.effectuationMethod != null) {
        writer.cont()
        writer.writeKey("EffectuationMethod")
        StringHelper.marshal(o.effectuationMethod.value, writer)
    }
    writer.cont()
    writer.writeKey("Created")
    CreatedWithoutPersonTypeHelper.marshal(o.created, writer)
    if (o.reportedBy != null) {
        writer.cont()
        writer.writeKey("ReportedBy")
        ModificatorWithoutPersonTypeHelper.marshal(o.reportedBy, writer)
    }
    if (o.packageQuantity != null) {
        writer.cont()
        writer.writeKey("PackageQuantity")
        IntHelper.marshal(o.packageQuantity, writer)
    }
    writer.cont()
    writer.writeKey("PackageNumber")
    PackageNumberTypeHelper.marshal(o.packageNumber, writer)
    if (o.packageSize != null) {
        writer.cont()
        writer.writeKey("PackageSize")
        PackageSizeTypeHelper.marshal(o.packageSize, writer)
    }
    if (o.drug != null) {
        writer.cont()
        writer.writeKey("Drug")
        DrugTypeHelper.marshal(o.drug, writer)
    }
    writer.endObject()
  }
}
