/*
 * Translates GetDrugMedicationResponseType to and from a JSON object keyed by PersonIdentifier
 * plus three optional arrays of drug medication entries. marshal writes PersonIdentifier first and
 * then each list only when it is non-null, passing every item to its element helper. unmarshal
 * reads keys in any order and gathers the three lists in local ArrayLists. It skips unknown keys
 * and constructs the response after the closing brace, rejecting input that lacks
 * PersonIdentifier.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.ArrayList

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidDrugMedicationTypeHelper

/**
 * helper for marshalling/unmarshalling into/from json
*/
object GetDrugMedicationResponseTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: GetDrugMedicationResponseType, writer: JSONWriter) {
        writer.startObject()

        // PersonIdentifier
        writer.writeKey("PersonIdentifier")
        // PersonIdentifier is the first key, so it needs no cont(); every later key is preceded by
        // one.
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)

        // DrugMedicationWithNegativeConsent
        if (o.drugMedicationWithNegativeConsent != null) {
            writer.cont()
            writer.writeKey("DrugMedicationWithNegativeConsent")
            writer.startArray()
            val len2 = o.drugMedicationWithNegativeConsent.size
            // Items are separated by cont() only from the second one on; for three items the
            // sequence is item, cont, item, cont, item.
            for (i2 in 0 until len2) {
                if (i2 > 0) {
                    writer.cont()
                }
                DrugMedicationWithNegativeConsentTypeHelper.marshal(o.drugMedicationWithNegativeConsent[i2], writer)
            }
            writer.endArray()
        }

        // DrugMedication
        if (o.drugMedication != null) {
            writer.cont()
            writer.writeKey("DrugMedication")
            writer.startArray()
            val len2 = o.drugMedication.size
            for (i2 in 0 until len2) {
                if (i2 > 0) {
                    writer.cont()
                }
                DrugMedicationTypeHelper.marshal(o.drugMedication[i2], writer)
            }
            writer.endArray()
        }

        // InvalidDrugMedication
        if (o.invalidDrugMedication != null) {
            writer.cont()
            writer.writeKey("InvalidDrugMedication")
            writer.startArray()
            val len2 = o.invalidDrugMedication.size
            for (i2 in 0 until len2) {
                if (i2 > 0) {
                    writer.cont()
                }
                InvalidDrugMedicationTypeHelper.marshal(o.invalidDrugMedication[i2], writer)
            }
            writer.endArray()
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetDrugMedicationResponseType {
        var personIdentifier: PersonIdentifierType? = null
        // All three lists start empty and are passed to the constructor as they stand, so none of
        // them is null after unmarshal. An absent key gives an empty list, and a null list from
        // getEmpty comes back empty after a round trip.
        val drugMedicationWithNegativeConsent = ArrayList<DrugMedicationWithNegativeConsentType>()
        val drugMedication = ArrayList<DrugMedicationType>()
        val invalidDrugMedication = ArrayList<InvalidDrugMedicationType>()
        reader.startObject()

        // Reads member by member until the closing brace; a later duplicate of PersonIdentifier
        // overwrites the earlier one, while duplicate array keys append to their list.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "PersonIdentifier" -> { // PersonIdentifier
                    personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                }
                "DrugMedicationWithNegativeConsent" -> { // DrugMedicationWithNegativeConsent
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // Guards the do-while, which would otherwise try to read an item from an
                        // empty array.
                        if (!reader.isEndArray()) {
                            do {
                                drugMedicationWithNegativeConsent.add(
                                    DrugMedicationWithNegativeConsentTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else { // Be a little lenient with missing arrays
                        // A single object in place of an array becomes a one-item list.
                        drugMedicationWithNegativeConsent.add(DrugMedicationWithNegativeConsentTypeHelper.unmarshal(reader))
                    }
                }
                "DrugMedication" -> { // DrugMedication
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                drugMedication.add(DrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else { // Be a little lenient with missing arrays
                        drugMedication.add(DrugMedicationTypeHelper.unmarshal(reader))
                    }
                }
                "InvalidDrugMedication" -> { // InvalidDrugMedication
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                invalidDrugMedication.add(InvalidDrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else { // Be a little lenient with missing arrays
                        invalidDrugMedication.add(InvalidDrugMedicationTypeHelper.unmarshal(reader))
                    }
                }
                else -> {
                    // The value of an unknown key is skipped, so the following readCont and
                    // isEndObject calls see the next separator or the closing brace.
                    reader.skip()
                }
            }
            // Reads the separator after each member; the boolean result is not needed because
            // isEndObject ends the loop.
            reader.readCont()
        }
        reader.endObject()
        // PersonIdentifier is the only required member, and the check runs after endObject, so the
        // whole object has been consumed before the IOException.
        if (personIdentifier == null) {
            throw IOException("bad json, missing personIdentifier")
        }

        return GetDrugMedicationResponseType(
            personIdentifier = personIdentifier,
            drugMedicationWithNegativeConsent = drugMedicationWithNegativeConsent,
            drugMedication = drugMedication,
            invalidDrugMedication = invalidDrugMedication
        )
    }
}
