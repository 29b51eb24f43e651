/*
 * Converts GetDrugMedicationEffectuationsRequestType to and from JSON, handing the person
 * identifier, the two Long fields and the optional negative consent to their helpers. Marshal
 * writes PersonIdentifier, Identifier and LastReceived in that order, and adds NegativeConsent
 * only when it is non-null. Unmarshal reads keys in any order into nullable locals and skips
 * unknown keys. It throws IOException if any of the three required fields is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.NegativeConsentRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.NegativeConsentRequestTypeHelper

// Helper methods for type GetDrugMedicationEffectuationsRequestType.
object GetDrugMedicationEffectuationsRequestTypeHelper
{

    @Throws(IOException::class)
    fun marshal(o : GetDrugMedicationEffectuationsRequestType, writer : JSONWriter)
    {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
        writer.cont()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        writer.cont()
        writer.writeKey("LastReceived")
        LongHelper.marshal(o.lastReceived, writer)
        // A null negativeConsent leaves out the key completely; cont() sits inside the branch, so
        // no separator is written without a key after it.
        if (o.negativeConsent !== null)
        {
            writer.cont()
            writer.writeKey("NegativeConsent")
            NegativeConsentRequestTypeHelper.marshal(o.negativeConsent!!, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader : JSONReader) : GetDrugMedicationEffectuationsRequestType
    {
        // Initialize temporary variables.
        var personIdentifier: PersonIdentifierType? = null
        // Held as Long? rather than defaulting to 0, so that a missing key can be told apart from
        // an explicit 0.
        var identifier: Long? = null
        var lastReceived: Long? = null
        var negativeConsent: NegativeConsentRequestType? = null
        // Read the structure.
        reader.startObject()
        while (!reader.isEndObject())
        {
            val key = reader.readKey()

            when (key)
            {
                "PersonIdentifier" -> personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "LastReceived" -> lastReceived = LongHelper.unmarshal(reader)
                "NegativeConsent" -> negativeConsent = NegativeConsentRequestTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // Consumes the separator after each value, if there is one; the loop stops once the
            // reader is at the end of the object.
            reader.readCont()
        }
        reader.endObject()


        // These checks run after the closing brace, so required fields may appear anywhere, and a
        // duplicated key keeps its last value. Once all three checks pass, the !! calls in the
        // constructor below cannot fail.
        if (personIdentifier === null)
        {
            throw IOException("bad json, missing personIdentifier")
        }
        if (identifier === null)
        {
            throw IOException("bad json, missing identifier")
        }
        if (lastReceived === null)
        {
            throw IOException("bad json, missing lastReceived")
        }
        // Create and return the object.
        return GetDrugMedicationEffectuationsRequestType(
            personIdentifier.let { it!! },
            identifier.let { it!!.toLong() },
            lastReceived.let { it!!.toLong() },
            negativeConsent)
    }

}
