package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

/**
 * Code generated. Do not edit!
 */
object ReiteratedPrescriptionDispensingTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: ReiteratedPrescriptionDispensingType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("PackageNumber")
    PackageNumberTypeHelper.marshal(o.packageNumber, writer)
    if (o.freeTradePackageSizeText != null) {
      writer.cont()
      writer.writeKey("FreeTradePackageSizeText")
      StringHelper.marshal(o.freeTradePackageSizeText, writer)
    }

    writer.cont()
    writer.writeKey("ReiterationNumber")
    IntHelper.marshal(o.reiterationNumber, writer)
    writer.cont()
    writer.writeKey("ReiterationInterval")
    IntHelper.marshal(o.reiterationInterval, writer)
    writer.cont()
    writer.writeKey("ReiterationIntervalUnit")
    StringHelper.marshal(o.reiterationIntervalUnit.value, writer)
    writer.cont()
    writer.writeKey("PackageQuantity")
    IntHelper.marshal(o.packageQuantity, writer)
    if (o.dosageCode != null) {
      writer.cont()
      writer.writeKey("DosageCode")
      DosageCodeTypeHelper.marshal(o.dosageCode, writer)
    }

    writer.cont()
    writer.writeKey("DosageText")
    StringHelper.marshal(o.dosageText, writer)
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): ReiteratedPrescriptionDispensingType {
    reader.startObject()
    var PKNO: PackageNumberType? = null
    var PKNA: String? = null
    var REPNO: Int? = null
    var RTIN: Int? = null
    var RTIUNI: ReiterationIntervalUnitType? = null
    var PKQT: Int? = null
    var DOSC: DosageCodeType? = null
    var DOST: String? = null

    while (!reader.isEndObject) {
      when (reader.readKey()) {
        "PackageNumber" -> {
          PKNO = PackageNumberTypeHelper.unmarshal(reader)
        }
        "FreeTradePackageSizeText" -> {
          PKNA = StringHelper.unmarshal(reader)
        }
        "ReiterationNumber" -> {
          REPNO = IntHelper.unmarshal(reader)
        }
        "ReiterationInterval" -> {
          RTIN = IntHelper.unmarshal(reader)
        }
        "ReiterationIntervalUnit" -> {
          RTIUNI = ReiterationIntervalUnitType.customValueOf(StringHelper.unmarshal(reader))
        }
        "PackageQuantity" -> {
          PKQT = IntHelper.unmarshal(reader)
        }
        "DosageCode" -> {
          DOSC = DosageCodeTypeHelper.unmarshal(reader)
        }
        "DosageText" -> {
          DOST = StringHelper.unmarshal(reader)
        }
        else -> {
          // Unkown property. Skip over it for forwards compatibility.
          skip(reader)
        }
      }
      reader.readCont()
    }
    reader.endObject()
    return ReiteratedPrescriptionDispensingType(
      packageNumber = PKNO ?: throw IOException("bad json, missing packageNumber"),
      freeTradePackageSizeText = PKNA,
      reiterationNumber = REPNO ?: throw IOException("bad json, missing reiterationNumber"),
      reiterationInterval = RTIN ?: throw IOException("bad json, missing reiterationInterval"),
      reiterationIntervalUnit = RTIUNI ?: throw IOException("bad json, missing reiterationIntervalUnit"),
      packageQuantity = PKQT ?: throw IOException("bad json, missing packageQuantity"),
      dosageCode = DOSC,
      dosageText = DOST ?: throw IOException("bad json, missing dosageText")
    )
  }
}
