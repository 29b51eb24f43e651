/*
 * Writes and reads PausedDrugMedicationType as a JSON object with Identifier and Version keys,
 * each passed through LongHelper. Both keys are always written, in that order, and both must be
 * present when reading.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object PausedDrugMedicationTypeHelper {
    @Throws(IOException::class)
    fun marshal( o : PausedDrugMedicationType, jswr : JSONWriter) {
        jswr.startObject()
        jswr.writeKey("Identifier")
        LongHelper.marshal(o.identifier, jswr)
        // Both fields are non-null, so cont() is always called between them.
        jswr.cont()
        jswr.writeKey("Version")
        LongHelper.marshal(o.version, jswr)
        jswr.endObject()
    }

    
    @Throws(IOException::class)
    fun unmarshal( jsrd : JSONReader) : PausedDrugMedicationType {
        jsrd.startObject()
        var identifier : Long? = null
        var version : Long? = null
        // Keys are accepted in either order. A repeated key keeps its last value, and any other
        // key is skipped.
        while (!jsrd.isEndObject()) {
            run whenBlock@{
                run caseExpr@{jsrd.readKey()}.let whenBlock@{when (it) {
                    "Identifier" -> {
                        identifier = LongHelper.unmarshal(jsrd)
                        return@whenBlock
                    }
                    "Version" -> {
                        version = LongHelper.unmarshal(jsrd)
                        return@whenBlock
                    }
                    else -> {
                        skip(jsrd)
                        return@whenBlock
                    }
                }}
            }
            jsrd.readCont()
        }
        jsrd.endObject()
        // Only null is rejected, so 0 is accepted. If both keys are missing, the error names
        // identifier because it is checked first.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
        if (version == null) {
            throw IOException("bad json, missing version")
        }
        return PausedDrugMedicationType(identifier!!, version!!)
    }
}
