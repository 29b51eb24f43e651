/*
 * Converts PatientStructureType to and from a JSON object through JSONWriter and JSONReader, and
 * hands the nested person, address and organisation values to their own helpers. marshal always
 * writes the four required fields and writes the four nullable ones only when they are set.
 * unmarshal accepts keys in any order and skips unknown keys. It throws IOException when a
 * required field is missing.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import selrera.cpr_dk.xml.schemas.core_2006_01_17.SimpleCPRPersonType
import selrera.cpr_dk.xml.schemas.core_2006_01_17.SimpleCPRPersonTypeHelper
import selrera.xkom_dk.xml.schemas_2006_01_06.AddressPostalType
import selrera.xkom_dk.xml.schemas_2006_01_06.AddressPostalTypeHelper

object PatientStructureTypeHelper {
    /**
     * Output order is fixed: SimpleCPRPerson, AddressPostal, Diseased, CPRChanged, ApplicableCPR,
     * Anonymous, Newborn, AssociatedGeneralPractitionerStructure. Absent optional fields are
     * simply left out, so a patient with only the required fields yields four keys.
     */
    open fun marshal (o: PatientStructureType, _writer: JSONWriter) {
        _writer.startObject()
        _writer.writeKey("SimpleCPRPerson")
        SimpleCPRPersonTypeHelper.marshal(o.simpleCPRPerson, _writer)
        // cont() comes before each key after the first, so a separator is written only between two
        // entries.
        _writer.cont()
        _writer.writeKey("AddressPostal")
        AddressPostalTypeHelper.marshal(o.addressPostal, _writer)
        _writer.cont()
        _writer.writeKey("Diseased")
        BooleanHelper.marshal(o.diseased, _writer)
        // cont() sits inside each null check, so a skipped optional field leaves no stray
        // separator.
        if (o.cPRChanged != null) {
            _writer.cont()
            _writer.writeKey("CPRChanged")
            BooleanHelper.marshal(o.cPRChanged!!, _writer)
        }
        if (o.applicableCPR != null) {
            _writer.cont()
            _writer.writeKey("ApplicableCPR")
            StringHelper.marshal(o.applicableCPR!!, _writer)
        }
        _writer.cont()
        _writer.writeKey("Anonymous")
        BooleanHelper.marshal(o.anonymous, _writer)
        if (o.newborn != null) {
            _writer.cont()
            _writer.writeKey("Newborn")
            BooleanHelper.marshal(o.newborn!!, _writer)
        }
        if (o.associatedGeneralPractitionerStructure != null) {
            _writer.cont()
            _writer.writeKey("AssociatedGeneralPractitionerStructure")
            OrganisationStructureTypeHelper.marshal(o.associatedGeneralPractitionerStructure!!, _writer)
        }
        _writer.endObject()
    }

    /**
     * Every field goes into a nullable local first, because keys may arrive in any order. Required
     * fields are checked only after the closing brace has been read. If a key appears twice, the
     * later value wins.
     */
    open fun unmarshal (_reader: JSONReader): PatientStructureType {
        var cPRChanged: Boolean? = null
        var applicableCPR: String? = null
        var newborn: Boolean? = null
        var associatedGeneralPractitionerStructure: OrganisationStructureType? = null
        var simpleCPRPerson: SimpleCPRPersonType? = null
        var addressPostal: AddressPostalType? = null
        var diseased: Boolean? = null
        var anonymous: Boolean? = null
        _reader.startObject()
        while (!_reader.isEndObject()) {
            val _key = _reader.readKey()
            // Keys match exactly, including case. Any other key goes to skip(), which consumes its
            // value so the next readKey starts on a key.
            when (_key) {
                "Anonymous" -> anonymous = BooleanHelper.unmarshal(_reader)
                "ApplicableCPR" -> applicableCPR = StringHelper.unmarshal(_reader)
                "AssociatedGeneralPractitionerStructure" -> associatedGeneralPractitionerStructure = OrganisationStructureTypeHelper.unmarshal(_reader)
                "CPRChanged" -> cPRChanged = BooleanHelper.unmarshal(_reader)
                "Diseased" -> diseased = BooleanHelper.unmarshal(_reader)
                "Newborn" -> newborn = BooleanHelper.unmarshal(_reader)
                "SimpleCPRPerson" -> simpleCPRPerson = SimpleCPRPersonTypeHelper.unmarshal(_reader)
                "AddressPostal" -> addressPostal = AddressPostalTypeHelper.unmarshal(_reader)
                else ->  _reader.skip()
            }
            // Runs after every value, skipped ones included, before the loop tests for the end of
            // the object.
            _reader.readCont()
        }
        _reader.endObject()
        // Checks run in this order, so an object missing both SimpleCPRPerson and Anonymous
        // reports simpleCPRPerson. Missing optional fields just stay null.
        if (simpleCPRPerson == null) {
            throw IOException("bad json, missing simpleCPRPerson")
        }
        if (addressPostal == null) {
            throw IOException("bad json, missing addressPostal")
        }
        if (diseased == null) {
            throw IOException("bad json, missing diseased")
        }
        // The check above has already run, so this !! and the ones in the constructor call below
        // cannot throw.
        val __diseased = diseased!!
        if (anonymous == null) {
            throw IOException("bad json, missing anonymous")
        }
        val __anonymous = anonymous!!
        return PatientStructureType(
            simpleCPRPerson = simpleCPRPerson!!,
            addressPostal = addressPostal!!,
            diseased = __diseased,
            cPRChanged = cPRChanged,
            applicableCPR = applicableCPR,
            anonymous = __anonymous,
            newborn = newborn,
            associatedGeneralPractitionerStructure = associatedGeneralPractitionerStructure,
        )
    }
}
