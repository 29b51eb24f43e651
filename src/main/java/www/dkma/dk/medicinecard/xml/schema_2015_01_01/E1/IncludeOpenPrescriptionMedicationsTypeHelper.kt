/*
 * Converts an IncludeOpenPrescriptionMedicationsType, which has no fields, to and from JSON.
 * Marshal writes an empty object, and unmarshal accepts an object with any keys.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E1

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object IncludeOpenPrescriptionMedicationsTypeHelper {
  fun marshal(o: IncludeOpenPrescriptionMedicationsType, writer: JSONWriter) {
    writer.startObject()
    
    writer.endObject()
  }

  fun unmarshal(reader: JSONReader): IncludeOpenPrescriptionMedicationsType {
    reader.startObject()
    
    while (!reader.isEndObject()) {
      val __name__ = reader.readKey()
      
      // Each value is skipped whatever its key, so any key is tolerated and the result is always a
      // new empty instance.
      reader.skip()
      // The boolean from readCont is ignored here because isEndObject alone decides when the loop
      // stops.
      reader.readCont()
    }
    reader.endObject()

    return IncludeOpenPrescriptionMedicationsType()
  }
}
