/*
 * Converts CreateOrderType to and from JSON through a streaming JSONWriter and JSONReader. Nested
 * values go to each field type's own helper, and strings go to StringHelper. marshal writes keys
 * in a fixed order, leaves out null fields and puts a cont separator between entries. unmarshal
 * accepts keys in any order, skips unknown ones, and fails when EffectuatingOrganisation is
 * absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object CreateOrderTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: CreateOrderType, writer: JSONWriter) {
        writer.startObject()
        // closed is true only when CreatedBy was not written, so no separator comes before
        // EffectuatingOrganisation; when CreatedBy is present, one cont goes between the two
        // entries.
        var closed = false
        if (o.createdBy != null) {
            writer.writeKey("CreatedBy")
            ModificatorTypeHelper.marshal(o.createdBy, writer)
            closed = false
        } else {
            closed = true
        }
        if (!closed) {
            writer.cont()
        }
        // EffectuatingOrganisation is always written, so every later field puts its cont before
        // its own key and never needs to check what came before.
        writer.writeKey("EffectuatingOrganisation")
        OrganisationTypeHelper.marshal(o.effectuatingOrganisation, writer)
        if (o.doseDispensing != null) {
            writer.cont()
            writer.writeKey("DoseDispensing")
            OrderWithDoseDispensingTypeHelper.marshal(o.doseDispensing, writer)
        }
        if (o.deliveryInformation != null) {
            writer.cont()
            writer.writeKey("DeliveryInformation")
            // A cont goes before each element from the second on. An empty list gives an empty
            // array, and ["a","b"] writes "a", cont, "b".
            writer.startArray()
            val localLength = o.deliveryInformation.size
            for (i in 0 until localLength) {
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
            // Uses the same array layout as DeliveryInformation.
            writer.startArray()
            val localLength = o.orderInstruction.size
            for (i in 0 until localLength) {
                if (i > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.orderInstruction[i], writer)
            }
            writer.endArray()
        }
        if (o.delivery != null) {
            writer.cont()
            writer.writeKey("Delivery")
            DeliveryTypeHelper.marshal(o.delivery, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreateOrderType {
        // The list fields start as empty lists, so a result never holds null for them. An absent
        // key yields an empty list, and marshal then writes an empty array for it.
        val deliveryInformation = ArrayList<String>()
        val orderInstruction = ArrayList<String>()

        // Single-valued fields stay null until their key is seen; if a key repeats, the later
        // value overwrites the earlier one.
        var createdBy: ModificatorType? = null
        var effectuatingOrganisation: OrganisationType? = null
        var doseDispensing: OrderWithDoseDispensingType? = null
        var delivery: DeliveryType? = null


        reader.startObject()
        // Each pass reads one key and consumes its value, and unknown keys are consumed by skip so
        // the reader stays aligned. readCont then moves past the separator before the next key.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "CreatedBy" -> createdBy = ModificatorTypeHelper.unmarshal(reader)
                "EffectuatingOrganisation" -> effectuatingOrganisation = OrganisationTypeHelper.unmarshal(reader)
                "DoseDispensing" -> doseDispensing = OrderWithDoseDispensingTypeHelper.unmarshal(reader)
                "DeliveryInformation" -> {
                    // Accepts either an array or a single bare string. Both forms, and repeated
                    // DeliveryInformation keys, append to the same list.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // Checking isEndArray first keeps an empty array from calling
                        // StringHelper.unmarshal on the closing bracket.
                        if (!reader.isEndArray()) {
                            do {
                                val x = StringHelper.unmarshal(reader)
                                deliveryInformation.add(x)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val x = StringHelper.unmarshal(reader)
                        deliveryInformation.add(x)
                    }
                }
                "OrderInstruction" -> {
                    // Uses the same array-or-single handling as DeliveryInformation.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                val x = StringHelper.unmarshal(reader)
                                orderInstruction.add(x)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val x = StringHelper.unmarshal(reader)
                        orderInstruction.add(x)
                    }
                }
                "Delivery" -> delivery = DeliveryTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // EffectuatingOrganisation is the one required field; without it the object is rejected
        // with an IOException instead of being built.
        if (effectuatingOrganisation == null) {
            throw IOException("bad json, missing effectuatingOrganisation")
        }
        return CreateOrderType(
            createdBy = createdBy,
            effectuatingOrganisation = effectuatingOrganisation,
            doseDispensing = doseDispensing,
            deliveryInformation = deliveryInformation,
            orderInstruction = orderInstruction,
            delivery = delivery
        )
    }
}
