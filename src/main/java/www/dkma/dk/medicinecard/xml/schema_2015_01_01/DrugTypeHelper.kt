/*
 * Converts DrugType to and from JSON and hands each nested part to its own helper, such as
 * DrugIdentifierTypeHelper, ATCTypeHelper, DrugFormTypeHelper and DrugStrengthTypeHelper. marshal
 * writes Identifier if set, then the required Name, then ATC, Form and Strength if set. unmarshal
 * takes the keys in any order and requires only Name.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DrugTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: DrugType, writer: JSONWriter) {
        writer.startObject()
        // Set once a key is written, so cont() goes only between two keys.
        var first = true
        o.identifier?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("Identifier")
            DrugIdentifierTypeHelper.marshal(it, writer)
        }
        // Name is always written, so after it first is false and every later field that is present
        // gets a cont() before it. For example, a drug with only a name and a form gives Name,
        // cont(), Form.
        if (!first) writer.cont()
        first = false
        writer.writeKey("Name")
        StringHelper.marshal(o.name, writer)
        o.atc?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("ATC")
            ATCTypeHelper.marshal(it, writer)
        }
        o.form?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("Form")
            DrugFormTypeHelper.marshal(it, writer)
        }
        o.strength?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("Strength")
            DrugStrengthTypeHelper.marshal(it, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DrugType {
        var identifier: DrugIdentifierType? = null
        var name: String? = null
        var atc: ATCType? = null
        var form: DrugFormType? = null
        var strength: DrugStrengthType? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            // Each nested value is read in full by its helper before readCont(). An IOException
            // from a nested required field, such as a missing source in Identifier, aborts the
            // whole drug.
            when (reader.readKey()) {
                "Identifier" -> identifier = DrugIdentifierTypeHelper.unmarshal(reader)
                "Name" -> name = StringHelper.unmarshal(reader)
                "ATC" -> atc = ATCTypeHelper.unmarshal(reader)
                "Form" -> form = DrugFormTypeHelper.unmarshal(reader)
                "Strength" -> strength = DrugStrengthTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // A missing Name throws IOException, while any other absent part is left null.
        return DrugType(
            identifier = identifier,
            name = name ?: throw IOException("bad json, missing name"),
            atc = atc,
            form = form,
            strength = strength
        )
    }
}
