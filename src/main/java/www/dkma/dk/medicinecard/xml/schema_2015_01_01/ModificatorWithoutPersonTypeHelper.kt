/*
 * Reads and writes ModificatorWithoutPersonType as a JSON object with one Organisation key, and
 * passes the value to OrganisationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object ModificatorWithoutPersonTypeHelper {
  @Throws(IOException::class)
  fun marshal(o : ModificatorWithoutPersonType, writer : JSONWriter) {
    writer.startObject()
    writer.writeKey("Organisation")
    OrganisationTypeHelper.marshal(o.organisation, writer)
    writer.endObject()
  }
  
  @Throws(IOException::class)
  fun unmarshal(reader : JSONReader) : ModificatorWithoutPersonType {
    reader.startObject()
    
    // Nullable while parsing, so that a missing key can be detected after the loop.
    var organisation : OrganisationType? = null
    
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "Organisation" -> organisation = OrganisationTypeHelper.unmarshal(reader)
        else -> skip(reader)
      }
      reader.readCont()
    }
    
    reader.endObject()
    // The check runs only after the whole object is consumed; an object with no Organisation key,
    // or with only unknown keys, raises IOException instead of building an instance.
    if (organisation === null) { throw IOException("bad json, missing organisation") }
    
    return ModificatorWithoutPersonType(
      organisation)
  }
}
