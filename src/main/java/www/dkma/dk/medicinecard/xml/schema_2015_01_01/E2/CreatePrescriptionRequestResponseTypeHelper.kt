/*
 * Converts CreatePrescriptionRequestResponseType to and from JSON through a streaming JSONWriter
 * and JSONReader, passing each nested value to its own helper. marshal writes the fields in a
 * fixed order. unmarshal takes keys in any order and gathers them into nullable locals. It builds
 * the data class only after the closing brace is consumed, so the reader must be positioned at the
 * object's opening.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.VersionMismatchWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.VersionMismatchWarningTypeHelper

object CreatePrescriptionRequestResponseTypeHelper {
  /**
   * The first key needs no separator. Every later key is preceded by cont(), so a new field must
   * get its own cont() before its writeKey.
   */
  fun marshal(o: CreatePrescriptionRequestResponseType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("PersonIdentifier")
    PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer);
    writer.cont()
    writer.writeKey("MedicineCardVersion")
    LongHelper.marshal(o.medicineCardVersion, writer);
    // A null warning leaves out the key entirely instead of writing null, and unmarshal then
    // leaves the field null.
    if (o.versionMismatchWarning != null) {
      writer.cont()
      writer.writeKey("VersionMismatchWarning")
      VersionMismatchWarningTypeHelper.marshal(o.versionMismatchWarning, writer);
    }
    writer.cont()
    writer.writeKey("PrescriptionRequest")
    writer.startArray()
    for (i in o.prescriptionRequest.indices) {
      // Separators go only between elements, so an empty list is written as an empty array.
      if (i > 0) writer.cont()
      CreatedPrescriptionRequestTypeHelper.marshal(o.prescriptionRequest[i], writer);
    }
    writer.endArray()
    writer.endObject()
  }

  fun unmarshal(reader: JSONReader): CreatePrescriptionRequestResponseType {
    var personIdentifier: PersonIdentifierType? = null;
    var medicineCardVersion: Long? = null;
    var versionMismatchWarning: VersionMismatchWarningType? = null;
    val prescriptionRequest = mutableListOf<CreatedPrescriptionRequestType>();

    reader.startObject();
    while (!reader.isEndObject()) {
      when (reader.readKey()) {
        "PersonIdentifier" -> {
          personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader);
        }
        "MedicineCardVersion" -> {
          medicineCardVersion = LongHelper.unmarshal(reader);
        }
        "VersionMismatchWarning" -> {
          versionMismatchWarning = VersionMismatchWarningTypeHelper.unmarshal(reader);
        }
        "PrescriptionRequest" -> {
          // A lone object in place of an array is taken as one element. Elements are appended, not
          // replaced, so if the key appears twice, e.g. once with two items and once with one, the
          // result holds three.
          if (reader.isStartArray()) {
            reader.startArray()
            // This check runs before the do-while so that an empty array reads no element.
            if (!reader.isEndArray()) {
              do {
                prescriptionRequest.add(CreatedPrescriptionRequestTypeHelper.unmarshal(reader));
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            prescriptionRequest.add(CreatedPrescriptionRequestTypeHelper.unmarshal(reader));
          }
        }
        else -> {
          skip(reader);
        }
      }
      reader.readCont()
    }
    reader.endObject();

    // Only these two fields are required. An absent PrescriptionRequest gives an empty list and an
    // absent warning stays null.
    if (personIdentifier == null) {
      throw IOException("bad json, missing personIdentifier");
    }
    if (medicineCardVersion == null) {
      throw IOException("bad json, missing medicineCardVersion");
    }

    return CreatePrescriptionRequestResponseType(
      personIdentifier = personIdentifier,
      medicineCardVersion = medicineCardVersion,
      versionMismatchWarning = versionMismatchWarning,
      prescriptionRequest = prescriptionRequest
    );
  }
}
