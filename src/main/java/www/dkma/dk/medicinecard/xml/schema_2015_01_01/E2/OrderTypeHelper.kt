/*
 * Converts OrderType values to and from JSON, one object key per field. unmarshal reads the keys
 * in any order, stores each recognised value in a local, skips unknown keys, and builds the
 * OrderType only after the object closes. marshal writes the six required fields in a fixed order,
 * then appends each optional field that is not null. Nested values go to the CreatedType,
 * OrganisationType and DeliveryType helpers, and scalars go to LongHelper and StringHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object OrderTypeHelper {
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): OrderType {
        // The two lists start empty and are never null here, so an absent key gives an empty list;
        // a key repeated in the input appends to the same list.
        val deliveryInformation = mutableListOf<String>()
        val orderInstruction = mutableListOf<String>()
        // Scalar and object fields stay null until their key is seen, and a repeated key
        // overwrites the earlier value.
        var drugMedicationIdentifier: Long? = null
        var prescriptionMedicationIdentifier: Long? = null
        var orderIdentifier: Long? = null
        var orderedBy: CreatedType? = null
        var effectuatingOrganisation: OrganisationType? = null
        var status: String? = null
        var delivery: DeliveryType? = null
        var effectuation: Long? = null
        reader.startObject()
        // Each pass reads one key and consumes its value, either in the matching branch or with
        // skip, then calls readCont before the next end-of-object test.
        while (!reader.isEndObject) {
            val argKey: String = reader.readKey()
            when (argKey) {
                "DrugMedicationIdentifier" -> {
                    drugMedicationIdentifier = LongHelper.unmarshal(reader)
                }
                "PrescriptionMedicationIdentifier" -> {
                    prescriptionMedicationIdentifier = LongHelper.unmarshal(reader)
                }
                "OrderIdentifier" -> {
                    orderIdentifier = LongHelper.unmarshal(reader)
                }
                "OrderedBy" -> {
                    orderedBy = CreatedTypeHelper.unmarshal(reader)
                }
                "EffectuatingOrganisation" -> {
                    effectuatingOrganisation = OrganisationTypeHelper.unmarshal(reader)
                }
                "Status" -> {
                    status = StringHelper.unmarshal(reader)
                }
                "DeliveryInformation" -> {
                    // Accepts either an array or a single bare string, so
                    // {"DeliveryInformation":"a"} and {"DeliveryInformation":["a"]} both give
                    // ["a"]; an empty [] adds nothing because the do-while runs only when the
                    // array is not already at its end.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                val tmp = StringHelper.unmarshal(reader)
                                deliveryInformation.add(tmp)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val tmp = StringHelper.unmarshal(reader)
                        deliveryInformation.add(tmp)
                    }
                }
                "OrderInstruction" -> {
                    // Uses the same array-or-single handling as DeliveryInformation; the result of
                    // readCont decides whether another element follows.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                val tmp = StringHelper.unmarshal(reader)
                                orderInstruction.add(tmp)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val tmp = StringHelper.unmarshal(reader)
                        orderInstruction.add(tmp)
                    }
                }
                "Delivery" -> {
                    delivery = DeliveryTypeHelper.unmarshal(reader)
                }
                "Effectuation" -> {
                    effectuation = LongHelper.unmarshal(reader)
                }
                else -> reader.skip()
            }
            reader.readCont()
        }
        reader.endObject()
        // If any of the first six keys is missing, this throws an IOException naming that field;
        // delivery and effectuation may stay null.
        return OrderType(
            drugMedicationIdentifier ?: throw IOException("bad json, missing drugMedicationIdentifier"),
            prescriptionMedicationIdentifier ?: throw IOException("bad json, missing prescriptionMedicationIdentifier"),
            orderIdentifier ?: throw IOException("bad json, missing orderIdentifier"),
            orderedBy ?: throw IOException("bad json, missing orderedBy"),
            effectuatingOrganisation ?: throw IOException("bad json, missing effectuatingOrganisation"),
            status ?: throw IOException("bad json, missing status"),
            deliveryInformation,
            orderInstruction,
            delivery,
            effectuation,
        )
    }

    @Throws(IOException::class)
    fun marshal(o: OrderType, writer: JSONWriter) {
        // No cont comes before the first key; every later key is preceded by one.
        writer.startObject()
        writer.writeKey("DrugMedicationIdentifier")
        LongHelper.marshal(o.drugMedicationIdentifier, writer)
        writer.cont()
        writer.writeKey("PrescriptionMedicationIdentifier")
        LongHelper.marshal(o.prescriptionMedicationIdentifier, writer)
        writer.cont()
        writer.writeKey("OrderIdentifier")
        LongHelper.marshal(o.orderIdentifier, writer)
        writer.cont()
        writer.writeKey("OrderedBy")
        CreatedTypeHelper.marshal(o.orderedBy, writer)
        writer.cont()
        writer.writeKey("EffectuatingOrganisation")
        OrganisationTypeHelper.marshal(o.effectuatingOrganisation, writer)
        writer.cont()
        writer.writeKey("Status")
        StringHelper.marshal(o.status, writer)
        // Status is written without a trailing cont, so each optional block emits cont itself
        // before its key. A null list is omitted, but an empty list still writes an empty array,
        // which unmarshal reads back as an empty list, not null.
        if (o.deliveryInformation != null) {
            writer.cont()
            writer.writeKey("DeliveryInformation")
            writer.startArray()
            // cont goes before every element except index 0, so three entries produce two of them.
            for (i in o.deliveryInformation.indices) {
                if (i > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.deliveryInformation[i], writer)
            }
            writer.endArray()
        }
        if (o.orderInstruction != null) {
            writer.cont()
            writer.writeKey("OrderInstruction")
            writer.startArray()
            for (i in o.orderInstruction.indices) {
                if (i > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.orderInstruction[i], writer)
            }
            writer.endArray()
        }
        // OrderType.empty has all four optional members null, so its JSON ends right after Status.
        if (o.delivery != null) {
            writer.cont()
            writer.writeKey("Delivery")
            DeliveryTypeHelper.marshal(o.delivery, writer)
        }
        if (o.effectuation != null) {
            writer.cont()
            writer.writeKey("Effectuation")
            LongHelper.marshal(o.effectuation, writer)
        }
        writer.endObject()
    }
}
