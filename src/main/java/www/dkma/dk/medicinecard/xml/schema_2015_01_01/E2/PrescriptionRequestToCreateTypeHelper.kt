/*
 * Serialises PrescriptionRequestToCreateType to a JSON object and reads it back. marshal always
 * writes DrugMedicationIdentifier first, then each non-null optional field in a fixed order. It
 * delegates the organisation list, the three dispensing variants and the order to their own
 * helpers, which follow the same pattern. unmarshal accepts members in any order, skips unknown
 * keys and builds the data class only after the object closes. Only DrugMedicationIdentifier is
 * required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object PrescriptionRequestToCreateTypeHelper {
    @Throws(IOException::class)
    fun marshal(
        o: PrescriptionRequestToCreateType,
        writer: JSONWriter,
    ) {
        writer.startObject()

        // Written unconditionally, so every later key can be preceded by cont() without tracking
        // whether anything came before it.
        writer.writeKey("DrugMedicationIdentifier")
        LongHelper.marshal(o.drugMedicationIdentifier, writer)
        if (o.modificationMetadata != null) {
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            for (item in 0 until o.modificationMetadata!!.size) {
                if (item > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.modificationMetadata!![item], writer)
            }
            writer.endArray()
        }

        // Same shape as ModificationMetadata: omitted when null, an empty array when empty, and
        // cont() between elements. Each element is written as a nested value by
        // OrganisationTypeHelper.
        if (o.prescribingOrganisation != null) {
            writer.cont()
            writer.writeKey("PrescribingOrganisation")
            writer.startArray()
            for (item in 0 until o.prescribingOrganisation!!.size) {
                if (item > 0) {
                    writer.cont()
                }
                OrganisationTypeHelper.marshal(o.prescribingOrganisation!![item], writer)
            }
            writer.endArray()
        }

        // The three dispensing fields are independent here. Any combination of them, including all
        // or none, is written as given, each under its own key.
        if (o.singlePrescriptionDispensing != null) {
            writer.cont()
            writer.writeKey("SinglePrescriptionDispensing")
            SinglePrescriptionDispensingForPrescriptionRequestTypeHelper.marshal(
                o.singlePrescriptionDispensing!!,
                writer
            )
        }

        if (o.reiteratedPrescriptionDispensing != null) {
            writer.cont()
            writer.writeKey("ReiteratedPrescriptionDispensing")
            ReiteratedPrescriptionDispensingForPrescriptionRequestTypeHelper.marshal(
                o.reiteratedPrescriptionDispensing!!,
                writer
            )
        }

        if (o.doseDispensedDispensing != null) {
            writer.cont()
            writer.writeKey("DoseDispensedDispensing")
            DoseDispensedPrescriptionDispensingForPrescriptionRequestTypeHelper.marshal(
                o.doseDispensedDispensing!!,
                writer
            )
        }

        if (o.order != null) {
            writer.cont()
            writer.writeKey("Order")
            CreateOrderTypeHelper.marshal(o.order!!, writer)
        }

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PrescriptionRequestToCreateType {
        var drugMedicationIdentifier: Long? = null
        // Both list locals start empty, so the result never carries a null list. An absent key, an
        // empty array and a null list before marshalling all come back as an empty list.
        val modificationMetadata: MutableList<String> = mutableListOf() // List
        var prescribingOrganisation: MutableList<OrganisationType> = mutableListOf() // List
        var singlePrescriptionDispensing: SinglePrescriptionDispensingForPrescriptionRequestType? =
            null
        var reiteratedPrescriptionDispensing: ReiteratedPrescriptionDispensingForPrescriptionRequestType? =
            null
        var doseDispensedDispensing: DoseDispensedPrescriptionDispensingForPrescriptionRequestType? =
            null
        var order: CreateOrderType? = null

        reader.startObject()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            // Any key not matched below falls through to skip(reader), which consumes its value so
            // the loop can move on to the next member.
            when (key) {
                "DrugMedicationIdentifier" ->
                    drugMedicationIdentifier = LongHelper.unmarshal(reader)

                "ModificationMetadata" -> {
                    // A bare string is taken as a one-element list, and a repeated key appends
                    // rather than replaces. For example, "a" followed by ["b","c"] yields [a, b,
                    // c].
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                val item = StringHelper.unmarshal(reader)
                                modificationMetadata.add(item)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val item = StringHelper.unmarshal(reader)
                        modificationMetadata.add(item)
                    }
                }

                "PrescribingOrganisation" -> {
                    // Same single-or-array handling as above, applied to organisation values read
                    // by OrganisationTypeHelper.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                val item = OrganisationTypeHelper.unmarshal(reader)
                                prescribingOrganisation.add(item)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val item = OrganisationTypeHelper.unmarshal(reader)
                        prescribingOrganisation.add(item)
                    }
                }

                "SinglePrescriptionDispensing" -> singlePrescriptionDispensing =
                    SinglePrescriptionDispensingForPrescriptionRequestTypeHelper.unmarshal(reader)

                "ReiteratedPrescriptionDispensing" -> reiteratedPrescriptionDispensing =
                    ReiteratedPrescriptionDispensingForPrescriptionRequestTypeHelper.unmarshal(reader)

                "DoseDispensedDispensing" -> doseDispensedDispensing =
                    DoseDispensedPrescriptionDispensingForPrescriptionRequestTypeHelper.unmarshal(reader)

                "Order" -> order = CreateOrderTypeHelper.unmarshal(reader)

                else -> skip(reader)
            }
            // Return value ignored; each iteration reads one member, and the loop exits when
            // isEndObject sees the closing brace.
            reader.readCont()
        }
        reader.endObject()

        // Checked after endObject, so a missing identifier is reported only once the whole object
        // has been read. The check also smart-casts the local to Long.
        if (drugMedicationIdentifier == null) {
            throw IOException("bad json, missing drugMedicationIdentifier")
        }

        // The single-valued optional fields stay null when their keys were absent from the input.
        return PrescriptionRequestToCreateType(
            drugMedicationIdentifier = drugMedicationIdentifier,
            modificationMetadata = modificationMetadata,
            prescribingOrganisation = prescribingOrganisation,
            singlePrescriptionDispensing = singlePrescriptionDispensing,
            reiteratedPrescriptionDispensing = reiteratedPrescriptionDispensing,
            doseDispensedDispensing = doseDispensedDispensing,
            order = order
        )
    }
}
