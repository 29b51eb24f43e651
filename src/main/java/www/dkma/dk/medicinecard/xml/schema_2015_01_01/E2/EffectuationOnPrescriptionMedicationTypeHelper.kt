/*
 * Serializes EffectuationOnPrescriptionMedicationType to a JSON object and parses it back field by
 * field, writing the keys in a fixed order. Primitive fields go through LongHelper, DateHelper,
 * IntHelper and StringHelper, and nested records go through their own helpers. Marshal always
 * writes the four required fields and writes each optional field only when it is non-null.
 * Unmarshal collects all keys into nullable locals, then checks the four required ones before it
 * builds the data class.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreatedWithoutPersonType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreatedWithoutPersonTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EffectuationMethodType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ModificatorWithoutPersonType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ModificatorWithoutPersonTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberTypeHelper

object EffectuationOnPrescriptionMedicationTypeHelper {
  @Throws(IOException::class)
  fun marshal(o : EffectuationOnPrescriptionMedicationType, writer: JSONWriter) {
    writer.startObject()
    // cont tracks whether a key came before the next one, so a separator goes only between keys.
    // Identifier is always written first, so every later key is preceded by cont().
    var cont = false
    writer.writeKey("Identifier")
    LongHelper.marshal(o.identifier, writer)
    cont = true
    if (cont) writer.cont()
    writer.writeKey("DateTime")
    DateHelper.marshal(o.dateTime, writer)
    cont = true
    if (o.effectuationMethod != null) {
      if (cont) writer.cont()
      writer.writeKey("EffectuationMethod")
      // The method is written as its value string, and unmarshal maps that string back through
      // EffectuationMethodType.customValueOf.
      StringHelper.marshal(o.effectuationMethod.value, writer)
      cont = true
    }
    if (cont) writer.cont()
    writer.writeKey("Created")
    CreatedWithoutPersonTypeHelper.marshal(o.created, writer)
    cont = true
    if (o.reportedBy != null) {
      if (cont) writer.cont()
      writer.writeKey("ReportedBy")
      ModificatorWithoutPersonTypeHelper.marshal(o.reportedBy, writer)
      cont = true
    }
    // Only null suppresses this key, so a quantity of 0 is still written.
    if (o.packageQuantity != null) {
      if (cont) writer.cont()
      writer.writeKey("PackageQuantity")
      IntHelper.marshal(o.packageQuantity, writer)
      cont = true
    }
    if (cont) writer.cont()
    writer.writeKey("PackageNumber")
    PackageNumberTypeHelper.marshal(o.packageNumber, writer)
    cont = true
    if (o.packageSize != null) {
      if (cont) writer.cont()
      writer.writeKey("PackageSize")
      PackageSizeTypeHelper.marshal(o.packageSize, writer)
      cont = true
    }
    if (o.drug != null) {
      if (cont) writer.cont()
      writer.writeKey("Drug")
      DrugTypeHelper.marshal(o.drug, writer)
      cont = true
    }
    // Example: with only the required fields set, the output holds Identifier, DateTime, Created
    // and PackageNumber in that order, with three separators.
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): EffectuationOnPrescriptionMedicationType {
    reader.startObject()
    var Identifier : Long? = null
    var DateTime : Date? = null
    var EffectuationMethod : EffectuationMethodType? = null
    var Created : CreatedWithoutPersonType? = null
    var ReportedBy : ModificatorWithoutPersonType? = null
    var PackageQuantity : Int? = null
    var PackageNumber : PackageNumberType? = null
    var PackageSize : PackageSizeType? = null
    var Drug : DrugType? = null
    // The loop runs until the reader reports the end of the object. readCont follows every value,
    // including skipped unknown keys, and a duplicated key overwrites the earlier one.
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "Identifier" -> Identifier = LongHelper.unmarshal(reader)
        "DateTime" -> DateTime = DateHelper.unmarshal(reader)
        "EffectuationMethod" -> EffectuationMethod = EffectuationMethodType.customValueOf(StringHelper.unmarshal(reader))
        "Created" -> Created = CreatedWithoutPersonTypeHelper.unmarshal(reader)
        "ReportedBy" -> ReportedBy = ModificatorWithoutPersonTypeHelper.unmarshal(reader)
        "PackageQuantity" -> PackageQuantity = IntHelper.unmarshal(reader)
        "PackageNumber" -> PackageNumber = PackageNumberTypeHelper.unmarshal(reader)
        "PackageSize" -> PackageSize = PackageSizeTypeHelper.unmarshal(reader)
        "Drug" -> Drug = DrugTypeHelper.unmarshal(reader)
        else -> skip(reader)
      }
      reader.readCont()
    }
    reader.endObject()
    // Required fields are checked in declaration order, so an object missing both Identifier and
    // Created reports only the identifier.
    if (Identifier == null) {
      throw IOException("bad json, missing identifier")
    }
    if (DateTime == null) {
      throw IOException("bad json, missing dateTime")
    }
    if (Created == null) {
      throw IOException("bad json, missing created")
    }
    if (PackageNumber == null) {
      throw IOException("bad json, missing packageNumber")
    }
    // Absent optional fields pass through as null, which marshal turns back into omitted keys on a
    // round trip.
    return EffectuationOnPrescriptionMedicationType(Identifier, DateTime, EffectuationMethod, Created, ReportedBy, PackageQuantity, PackageNumber, PackageSize, Drug)
  }
}
