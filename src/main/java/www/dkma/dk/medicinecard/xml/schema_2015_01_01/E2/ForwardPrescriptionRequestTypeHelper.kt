/*
 * Converts ForwardPrescriptionRequestType to and from JSON through the streaming JSONWriter and
 * JSONReader. marshal always writes Identifier first, then writes each list as a JSON array only
 * when it is non-null. unmarshal reads keys in any order, skips unknown keys, and takes each list
 * either as an array or as one bare value. It requires Identifier. unmarshal always passes
 * non-null lists, possibly empty, so marshaling its result writes "[]" where the input had no such
 * key.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.ArrayList

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object ForwardPrescriptionRequestTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: ForwardPrescriptionRequestType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        if (o.modificationMetadata != null) {
            // Identifier is always written first, so every later key is preceded by cont().
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            val size = o.modificationMetadata!!.size
            for (i in 0 until size) {
                // Only elements after the first get a separator, so n elements take n-1 cont()
                // calls: with size 3, cont() runs before index 1 and index 2.
                if (i > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.modificationMetadata!![i] as String, writer)
            }
            writer.endArray()
        }
        if (o.prescribingOrganisation != null) {
            writer.cont()
            writer.writeKey("PrescribingOrganisation")
            writer.startArray()
            val size = o.prescribingOrganisation!!.size

            for (i in 0 until size) {
                if (i > 0) {
                    writer.cont()
                }

                OrganisationTypeHelper.marshal(o.prescribingOrganisation!![i] as OrganisationType, writer)
            }
            writer.endArray()
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): ForwardPrescriptionRequestType {
        // This is nullable only so that a missing key can be detected after the loop.
        var identifier: Long? = null
        // The lists start empty, so an absent key gives an empty list rather than null.
        val modificationmetadata = ArrayList<String>()
        val prescribingorganisation = ArrayList<OrganisationType>()

        reader.startObject()

        while (!reader.isEndObject()) {
            // A repeated "Identifier" overwrites the earlier value, while repeated list keys
            // append to the same list.
            when (reader.readKey()) {
                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }
                "ModificationMetadata" -> {
                    // Accepts either an array or a single value
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // Without this check an empty array "[]" would make the do-while read a
                        // nonexistent first element.
                        if (!reader.isEndArray()) {
                            do {
                                // Reads one element per pass and continues while readCont reports
                                // another element.
                                modificationmetadata.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        modificationmetadata.add(StringHelper.unmarshal(reader))
                    }
                }
                "PrescribingOrganisation" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // This has the same empty-array guard as ModificationMetadata, so "[]"
                        // yields an empty list.
                        if (!reader.isEndArray()) {
                            do {
                                prescribingorganisation.add(OrganisationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        prescribingorganisation.add(OrganisationTypeHelper.unmarshal(reader))
                    }
                }
                else -> reader.skip()
            }

            // Consumes the separator after each member so that isEndObject next sees either
            // another key or the closing brace.
            reader.readCont()
        }

        reader.endObject()

        // The check runs only after the whole object is consumed; an Identifier of 0 is accepted,
        // and only absence fails.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }

        return ForwardPrescriptionRequestType(identifier, modificationmetadata, prescribingorganisation)
    }
    
}
