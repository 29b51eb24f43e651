/*
 * Converts EffectuationType to and from a JSON object through the JSONWriter and JSONReader
 * streams, handing each field to the helper for its type. marshal writes the fields in a fixed key
 * order. It always emits Identifier, DateTime and Created, and writes the optional fields only
 * when they are non-null. unmarshal accepts the keys in any order and collects them into local
 * nullables before it builds the result. The key strings in both methods must stay identical for a
 * round trip, and a field added to EffectuationType needs a branch in each.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DoubleHelper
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

object EffectuationTypeHelper {
    @Throws(IOException::class)
    fun marshal(`value`: EffectuationType, writer: JSONWriter): Unit {
      writer.startObject()
      do {
        writer.writeKey("Identifier")
        LongHelper.marshal(`value`.identifier,writer)
        } while (false)
      // Identifier is written first and without a condition, so every later field can put cont()
      // in front of itself without tracking whether it is the first.
      writer.cont()
      do {
        writer.writeKey("DateTime")
        DateHelper.marshal(`value`.dateTime,writer)
        } while (false)
      // A null optional field is left out entirely rather than written as JSON null, so the object
      // carries between three and twelve keys.
      if (`value`.effectuationMethod != null) {
      writer.cont()
      do {
        writer.writeKey("EffectuationMethod")
        // The enum is written as its value string, and unmarshal turns that string back into the
        // enum with EffectuationMethodType.customValueOf.
        StringHelper.marshal((`value`.effectuationMethod)!!.value,writer)
        } while (false)
      }
      writer.cont()
      do {
        writer.writeKey("Created")
        CreatedTypeHelper.marshal(`value`.created,writer)
        } while (false)
      if (`value`.reportedBy != null) {
      writer.cont()
      do {
        writer.writeKey("ReportedBy")
        ModificatorTypeHelper.marshal((`value`.reportedBy)!!,writer)
        } while (false)
      }
      if (`value`.doseQuantity != null) {
      writer.cont()
      do {
        writer.writeKey("DoseQuantity")
        DoubleHelper.marshal((`value`.doseQuantity)!!,writer)
        } while (false)
      }
      if (`value`.dosageQuantityUnitText != null) {
      writer.cont()
      do {
        writer.writeKey("DosageQuantityUnitText")
        DosageQuantityUnitTextTypeHelper.marshal((`value`.dosageQuantityUnitText)!!,writer)
        } while (false)
      }
      if (`value`.drug != null) {
      writer.cont()
      do {
        writer.writeKey("Drug")
        DrugTypeHelper.marshal((`value`.drug)!!,writer)
        } while (false)
      }
      if (`value`.packageQuantity != null) {
      writer.cont()
      do {
        writer.writeKey("PackageQuantity")
        IntHelper.marshal((`value`.packageQuantity)!!,writer)
        } while (false)
      }
      if (`value`.packageNumber != null) {
      writer.cont()
      do {
        writer.writeKey("PackageNumber")
        PackageNumberTypeHelper.marshal((`value`.packageNumber)!!,writer)
        } while (false)
      }
      if (`value`.packageSize != null) {
      writer.cont()
      do {
        writer.writeKey("PackageSize")
        PackageSizeTypeHelper.marshal((`value`.packageSize)!!,writer)
        } while (false)
      }
      if (`value`.isEffectuatedAccordingToDrugMedication != null) {
      writer.cont()
      do {
        writer.writeKey("IsEffectuatedAccordingToDrugMedication")
        IsEffectuatedAccordingToDrugMedicationTypeHelper.marshal((`value`.isEffectuatedAccordingToDrugMedication)!!,writer)
        } while (false)
      }
      writer.endObject()
    }
    
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): EffectuationType {
      // Every field starts as null so the code can tell which keys appeared; the required fields
      // are checked only after the whole object has been read.
      var identifier: Long? = null
      var dateTime: Date? = null
      var effectuationMethod: EffectuationMethodType? = null
      var created: CreatedType? = null
      var reportedBy: ModificatorType? = null
      var doseQuantity: Double? = null
      var dosageQuantityUnitText: DosageQuantityUnitTextType? = null
      var drug: DrugType? = null
      var packageQuantity: Int? = null
      var packageNumber: PackageNumberType? = null
      var packageSize: PackageSizeType? = null
      var isEffectuatedAccordingToDrugMedication: IsEffectuatedAccordingToDrugMedicationType? = null
      reader.startObject()
      while (!reader.isEndObject())
      {
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and skip
        // consumes the value of an unknown key so the reader stays lined up for the next key.
        when(reader.readKey())
        {
          "Identifier" -> identifier = LongHelper.unmarshal(reader)
          "DateTime" -> dateTime = DateHelper.unmarshal(reader)
          "EffectuationMethod" -> effectuationMethod = EffectuationMethodType.customValueOf(StringHelper.unmarshal(reader))
          "Created" -> created = CreatedTypeHelper.unmarshal(reader)
          "ReportedBy" -> reportedBy = ModificatorTypeHelper.unmarshal(reader)
          "DoseQuantity" -> doseQuantity = DoubleHelper.unmarshal(reader)
          "DosageQuantityUnitText" -> dosageQuantityUnitText = DosageQuantityUnitTextTypeHelper.unmarshal(reader)
          "Drug" -> drug = DrugTypeHelper.unmarshal(reader)
          "PackageQuantity" -> packageQuantity = IntHelper.unmarshal(reader)
          "PackageNumber" -> packageNumber = PackageNumberTypeHelper.unmarshal(reader)
          "PackageSize" -> packageSize = PackageSizeTypeHelper.unmarshal(reader)
          "IsEffectuatedAccordingToDrugMedication" -> isEffectuatedAccordingToDrugMedication = IsEffectuatedAccordingToDrugMedicationTypeHelper.unmarshal(reader)
          else -> skip(reader)
        }
        // Consumes the separator after each value before the loop checks again for the closing
        // brace.
        reader.readCont()
      }
      reader.endObject()
      // Identifier, dateTime and created must be present, or an IOException names the first one
      // missing; the other nine fields pass through as null. For example, an object with only
      // Identifier and Created fails with "missing dateTime", even though both of those parsed.
      return EffectuationType(identifier ?: throw IOException("bad json, missing identifier"),dateTime ?: throw IOException("bad json, missing dateTime"),effectuationMethod,created ?: throw IOException("bad json, missing created"),reportedBy,doseQuantity,dosageQuantityUnitText,drug,packageQuantity,packageNumber,packageSize,isEffectuatedAccordingToDrugMedication)
    }
  }
