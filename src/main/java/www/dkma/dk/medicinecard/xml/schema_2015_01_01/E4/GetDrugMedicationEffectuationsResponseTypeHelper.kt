/*
 * Converts a GetDrugMedicationEffectuationsResponseType to and from JSON with the streaming
 * JSONWriter and JSONReader, and hands each nested value to the helper for its own type. marshal
 * always writes PersonIdentifier and Identifier. It writes the effectuation list and the
 * MoreEffectuationsAvailable value only when they are non-null, with cont() before every key after
 * the first. unmarshal accepts members in any order, keeps them in local variables and skips
 * unknown keys. It builds the object only after the closing brace and fails when either required
 * member is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.ArrayList

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper

/**
 * helper for marshalling/unmarshalling into/from json
*/
object GetDrugMedicationEffectuationsResponseTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: GetDrugMedicationEffectuationsResponseType, writer: JSONWriter) {
        writer.startObject()

        // PersonIdentifier
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)

        // Identifier
        run {
            writer.cont()
            writer.writeKey("Identifier")
            LongHelper.marshal(o.identifier, writer)
        }

        // Effectuation
        if (o.effectuation != null) {
            // PersonIdentifier is written without a cont(), so each later key, including this
            // optional one, starts with cont().
            writer.cont()
            writer.writeKey("Effectuation")
            writer.startArray()
            val len = o.effectuation.size
            // An empty list writes an empty array; every item after the first is preceded by
            // cont().
            for (i in 0 until len) {
                if (i > 0) {
                    writer.cont()
                }
                EffectuationTypeHelper.marshal(o.effectuation[i], writer)
            }
            writer.endArray()
        }

        // MoreEffectuationsAvailable
        if (o.moreEffectuationsAvailable != null) {
            writer.cont()
            writer.writeKey("MoreEffectuationsAvailable")
            MoreEffectuationsAvailableTypeHelper.marshal(o.moreEffectuationsAvailable, writer)
        }

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetDrugMedicationEffectuationsResponseType {
        var personIdentifier: PersonIdentifierType? = null
        var identifier: Long? = null
        // This list starts empty and is always passed to the constructor, so a response without an
        // Effectuation key comes back with an empty list rather than null, and marshalling that
        // result writes an empty array.
        val effectuation = ArrayList<EffectuationType>()
        var moreEffectuationsAvailable: MoreEffectuationsAvailableType? = null

        reader.startObject()

        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "PersonIdentifier" -> { // PersonIdentifier
                    personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                }
                "Identifier" -> { // Identifier
                    identifier = LongHelper.unmarshal(reader)
                }
                "Effectuation" -> { // Effectuation
                    // A repeated Effectuation key adds to the same list instead of replacing it:
                    // an array of 2 items and then one of 3 gives 5 items.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                effectuation.add(EffectuationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else { // Be a little lenient with missing arrays
                        // A lone object in place of an array is read as a one-item list.
                        effectuation.add(EffectuationTypeHelper.unmarshal(reader))
                    }
                }
                "MoreEffectuationsAvailable" -> { // MoreEffectuationsAvailable
                    moreEffectuationsAvailable = MoreEffectuationsAvailableTypeHelper.unmarshal(reader)
                }
                else -> {
                    reader.skip()
                }
            }
            // Reads the separator after each member; the result is ignored because isEndObject
            // decides when the loop stops.
            reader.readCont()
        }

        reader.endObject()

        // These checks run only after the whole object has been read, so a missing required key
        // raises an IOException even when everything else parsed.
        if (personIdentifier == null) {
            throw IOException("bad json, missing personIdentifier")
        }
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
        return GetDrugMedicationEffectuationsResponseType(
            personIdentifier = personIdentifier,
            identifier = identifier,
            effectuation = effectuation,
            moreEffectuationsAvailable = moreEffectuationsAvailable
        )
    }
}
