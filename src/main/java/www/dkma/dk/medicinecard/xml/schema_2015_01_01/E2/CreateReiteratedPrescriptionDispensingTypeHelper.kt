/*
 * Converts CreateReiteratedPrescriptionDispensingType to and from JSON with a streaming JSONWriter
 * and JSONReader. Nested package values go to their own helpers, and ints and strings go to
 * IntHelper and StringHelper. marshal writes keys in a fixed order, with cont() before every key
 * after the first. unmarshal accepts keys in any order into nullable locals, then checks the
 * required ones and builds the data class. The reader must start at the object's opening brace and
 * is left just past its closing brace.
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
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReiterationIntervalUnitType

object CreateReiteratedPrescriptionDispensingTypeHelper {
  fun marshal(o: CreateReiteratedPrescriptionDispensingType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("PackageNumber")
    PackageNumberTypeHelper.marshal(o.packageNumber, writer);
    // A null packageSize leaves its key out, and unmarshal then leaves the field null.
    if (o.packageSize != null) {
      writer.cont()
      writer.writeKey("PackageSize")
      PackageSizeTypeHelper.marshal(o.packageSize, writer);
    }
    writer.cont()
    writer.writeKey("ReiterationNumber")
    IntHelper.marshal(o.reiterationNumber, writer);
    writer.cont()
    writer.writeKey("ReiterationInterval")
    IntHelper.marshal(o.reiterationInterval, writer);
    writer.cont()
    writer.writeKey("ReiterationIntervalUnit")
    // The unit is written as its value string rather than its enum name. unmarshal maps that
    // string back through customValueOf, so the two must agree for a value to round-trip.
    StringHelper.marshal(o.reiterationIntervalUnit.value, writer)
    writer.cont()
    writer.writeKey("PackageQuantity")
    IntHelper.marshal(o.packageQuantity, writer);
    writer.cont()
    writer.writeKey("DosageText")
    StringHelper.marshal(o.dosageText, writer);
    writer.endObject()
  }

  fun unmarshal(reader: JSONReader): CreateReiteratedPrescriptionDispensingType {
    var packageNumber: PackageNumberType? = null;
    var packageSize: PackageSizeType? = null;
    var reiterationNumber: Int? = null;
    var reiterationInterval: Int? = null;
    var reiterationIntervalUnit: ReiterationIntervalUnitType? = null;
    var packageQuantity: Int? = null;
    var dosageText: String? = null;

    reader.startObject();
    while (!reader.isEndObject()) {
      // Unknown keys are skipped, and a repeated key overwrites the value read earlier.
      when (reader.readKey()) {
        "PackageNumber" -> {
          packageNumber = PackageNumberTypeHelper.unmarshal(reader);
        }
        "PackageSize" -> {
          packageSize = PackageSizeTypeHelper.unmarshal(reader);
        }
        "ReiterationNumber" -> {
          reiterationNumber = IntHelper.unmarshal(reader);
        }
        "ReiterationInterval" -> {
          reiterationInterval = IntHelper.unmarshal(reader);
        }
        "ReiterationIntervalUnit" -> {
          reiterationIntervalUnit = ReiterationIntervalUnitType.customValueOf(StringHelper.unmarshal(reader));
        }
        "PackageQuantity" -> {
          packageQuantity = IntHelper.unmarshal(reader);
        }
        "DosageText" -> {
          dosageText = StringHelper.unmarshal(reader);
        }
        else -> {
          skip(reader);
        }
      }
      // This runs after every member, known or skipped, to move past the separator before the next
      // isEndObject check.
      reader.readCont()
    }
    reader.endObject();

    // Every field except packageSize is required. The first missing one in this order raises
    // IOException, e.g. an object lacking both ReiterationNumber and DosageText reports
    // reiterationNumber.
    if (packageNumber == null) {
      throw IOException("bad json, missing packageNumber");
    }
    if (reiterationNumber == null) {
      throw IOException("bad json, missing reiterationNumber");
    }
    if (reiterationInterval == null) {
      throw IOException("bad json, missing reiterationInterval");
    }
    if (reiterationIntervalUnit == null) {
      throw IOException("bad json, missing reiterationIntervalUnit");
    }
    if (packageQuantity == null) {
      throw IOException("bad json, missing packageQuantity");
    }
    if (dosageText == null) {
      throw IOException("bad json, missing dosageText");
    }

    return CreateReiteratedPrescriptionDispensingType(
      reiterationNumber = reiterationNumber,
      reiterationInterval = reiterationInterval,
      reiterationIntervalUnit = reiterationIntervalUnit,
      packageQuantity = packageQuantity,
      dosageText = dosageText,
      packageNumber = packageNumber,
      packageSize = packageSize
    );
  }
}
