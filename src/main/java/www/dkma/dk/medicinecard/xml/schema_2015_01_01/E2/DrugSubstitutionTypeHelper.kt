/*
 * Converts DrugSubstitutionType to and from JSON objects through JSONWriter and JSONReader, and
 * hands each nested field to its own helper. Marshal writes the optional
 * SubstitutionChosenByPatient key only when it is set, and it always writes Drug. Unmarshal
 * accepts the keys in any order and requires that Drug was present.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper

object DrugSubstitutionTypeHelper {
  @Throws(IOException::class)
  fun marshal(o : DrugSubstitutionType, writer: JSONWriter) {
    writer.startObject()
    // cont records whether a key has already been written, so cont() is emitted only between keys
    // and never before the first.
    var cont = false
    if (o.substitutionChosenByPatient != null) {
      writer.writeKey("SubstitutionChosenByPatient")
      SubstitutionChosenByPatientTypeHelper.marshal(o.substitutionChosenByPatient, writer)
      cont = true
    }
    if (cont) writer.cont()
    writer.writeKey("Drug")
    DrugTypeHelper.marshal(o.drug, writer)
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): DrugSubstitutionType {
    reader.startObject()
    var SubstitutionChosenByPatient : SubstitutionChosenByPatientType? = null
    var Drug : DrugType? = null
    // Keys may arrive in any order, unknown ones are skipped, and a repeated key keeps its last
    // value.
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "SubstitutionChosenByPatient" -> SubstitutionChosenByPatient = SubstitutionChosenByPatientTypeHelper.unmarshal(reader)
        "Drug" -> Drug = DrugTypeHelper.unmarshal(reader)
        else -> skip(reader)
      }
      reader.readCont()
    }
    reader.endObject()
    // The check runs only after the whole object is consumed, so a missing Drug fails with an
    // IOException instead of a null in the result.
    if (Drug == null) {
      throw IOException("bad json, missing drug")
    }
    return DrugSubstitutionType(SubstitutionChosenByPatient, Drug)
  }
}
