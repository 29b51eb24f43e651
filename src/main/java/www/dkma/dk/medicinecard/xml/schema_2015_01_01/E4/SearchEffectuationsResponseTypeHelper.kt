/*
 * Serializes SearchEffectuationsResponseType to JSON and back. marshal always writes
 * PersonIdentifier first, then writes each optional member only when it is non-null, so every
 * later member is preceded by a separator. unmarshal loops over the object's keys in any order. It
 * collects repeated or array-valued entries into lists, skips unknown keys and fails only when
 * PersonIdentifier is missing. Converting each element is left to the helper for that element
 * type.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationsOnPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationsOnPrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MoreAvailableType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MoreAvailableTypeHelper

object SearchEffectuationsResponseTypeHelper {
    fun marshal(
        o: SearchEffectuationsResponseType,
        writer: JSONWriter
    ) {
        writer.startObject()

        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)

        // PersonIdentifier is always written first, so each optional member begins with cont() to
        // separate it from what came before; a null list writes nothing, while an empty list
        // writes an empty array.
        if (o.drugMedicationWithNegativeConsent != null) {
            writer.cont()

            writer.writeKey("DrugMedicationWithNegativeConsent")
            writer.startArray()
            for (i in o.drugMedicationWithNegativeConsent.indices) {
                // The separator goes before every element except the first, so a list of three
                // elements gives element, separator, element, separator, element.
                if (i > 0) writer.cont()
                DrugMedicationWithNegativeConsentTypeHelper.marshal(o.drugMedicationWithNegativeConsent[i], writer)
            }
            writer.endArray()
        }

        if (o.drugMedication != null) {
            writer.cont()

            writer.writeKey("DrugMedication")
            writer.startArray()
            for (i in o.drugMedication.indices) {
                if (i > 0) writer.cont()
                EffectuationsOnDrugMedicationTypeHelper.marshal(o.drugMedication[i], writer)
            }
            writer.endArray()
        }

        if (o.prescriptionMedication != null) {
            writer.cont()

            writer.writeKey("PrescriptionMedication")
            writer.startArray()
            for (i in o.prescriptionMedication.indices) {
                if (i > 0) writer.cont()
                EffectuationsOnPrescriptionMedicationTypeHelper.marshal(o.prescriptionMedication[i], writer)
            }
            writer.endArray()
        }

        // MoreAvailable is a single value rather than a list, so it is written without array
        // brackets.
        if (o.moreAvailable != null) {
            writer.cont()

            writer.writeKey("MoreAvailable")
            MoreAvailableTypeHelper.marshal(o.moreAvailable, writer)
        }

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): SearchEffectuationsResponseType {
        var _personIdentifier: PersonIdentifierType? = null
        // The lists start empty rather than null, so a response read with none of these keys
        // yields empty lists, and marshalling that result writes empty arrays where the input had
        // no key at all.
        val _drugMedicationWithNegativeConsent: ArrayList<DrugMedicationWithNegativeConsentType> = ArrayList()
        val _drugMedication: ArrayList<EffectuationsOnDrugMedicationType> = ArrayList()
        val _prescriptionMedication: ArrayList<EffectuationsOnPrescriptionMedicationType> = ArrayList()
        var _moreAvailable: MoreAvailableType? = null

        reader.startObject()

        while (!reader.isEndObject()) {
            when(reader.readKey()) {
            "PersonIdentifier" -> {
                _personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
            }

            "DrugMedicationWithNegativeConsent" -> {
                // Accepts either an array or a single object; a lone object becomes a one-element
                // list, and a repeated key appends to the entries already collected.
                if (reader.isStartArray()) {
                    reader.startArray()
                    // The isEndArray() check skips the loop for an empty array; otherwise elements
                    // are read until readCont() reports no further separator.
                    if (!reader.isEndArray()) do {
                        _drugMedicationWithNegativeConsent.add(DrugMedicationWithNegativeConsentTypeHelper.unmarshal(reader))
                    } while (reader.readCont())
                    reader.endArray()
                } else {
                    _drugMedicationWithNegativeConsent.add(DrugMedicationWithNegativeConsentTypeHelper.unmarshal(reader))
                }
            }

            "DrugMedication" -> {
                if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) do {
                        _drugMedication.add(EffectuationsOnDrugMedicationTypeHelper.unmarshal(reader))
                    } while (reader.readCont())
                    reader.endArray()
                } else {
                    _drugMedication.add(EffectuationsOnDrugMedicationTypeHelper.unmarshal(reader))
                }
            }

            "PrescriptionMedication" -> {
                if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) do {
                        _prescriptionMedication.add(EffectuationsOnPrescriptionMedicationTypeHelper.unmarshal(reader))
                    } while (reader.readCont())
                    reader.endArray()
                } else {
                    _prescriptionMedication.add(EffectuationsOnPrescriptionMedicationTypeHelper.unmarshal(reader))
                }
            }

            "MoreAvailable" -> {
                // A repeated MoreAvailable key keeps its last value, and the same holds for
                // PersonIdentifier.
                _moreAvailable = MoreAvailableTypeHelper.unmarshal(reader)
            }

            else -> { skip(reader) } // Forward compatibility
            }
            // Consumes the separator after each member before the loop checks for the closing
            // brace.
            reader.readCont()
        }

        reader.endObject()

        // PersonIdentifier is the only required member, and the check runs only after the whole
        // object has been read.
        if (_personIdentifier == null) throw IOException("bad json, missing personIdentifier")

        return SearchEffectuationsResponseType(
            _personIdentifier,
            _drugMedicationWithNegativeConsent,
            _drugMedication,
            _prescriptionMedication,
            _moreAvailable
        )
    }
}
