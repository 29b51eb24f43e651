/*
 * Serialises CreateOrderPrescriptionMedicationType to and from a JSON object. marshal always
 * writes Identifier and EffectuatingOrganisation, writes each nullable member only when it is set,
 * and writes the three string lists as JSON arrays. unmarshal reads keys in any order into local
 * variables and list accumulators, then builds the object. It throws IOException if Identifier or
 * EffectuatingOrganisation is absent, and skips unknown keys.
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

object CreateOrderPrescriptionMedicationTypeHelper {
  fun marshal(

    o: CreateOrderPrescriptionMedicationType,

    writer: JSONWriter,

    ) {
    writer.startObject()

    writer.writeKey("Identifier")

    LongHelper.marshal(o.identifier, writer)

    // A null list is left out, but an empty list still produces an empty array. The leading cont
    // separates it from Identifier.
    if (o.modificationMetadata != null) {
      writer.cont()

      writer.writeKey("ModificationMetadata")

        writer.startArray()
        val size = o.modificationMetadata.size
        for (i in 0 until size) {
          // The separator goes between elements only: for ["a","b"] the writer gets a, cont, b.
          if (i > 0) {
            writer.cont()
          }
          StringHelper.marshal(o.modificationMetadata[i], writer)
        }
        writer.endArray()

    }

    // This separator is unconditional because EffectuatingOrganisation is required and always
    // follows whatever member came before it.
    writer.cont()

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

        writer.startArray()
        val size = o.deliveryInformation.size
        for (i in 0 until size) {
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
        val size = o.orderInstruction.size
        for (i in 0 until size) {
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


  fun unmarshal(reader: JSONReader): CreateOrderPrescriptionMedicationType {
    // The lists start empty and are never null here, so an absent key yields an empty list rather
    // than null. Marshalling that result then writes an empty array where the input had none.
    val modificationMetadata = mutableListOf<String>()

    val deliveryInformation = mutableListOf<String>()

    val orderInstruction = mutableListOf<String>()
    reader.startObject()

    var identifier: Long? = null
    var effectuatingOrganisation: OrganisationType? = null
    var doseDispensing: OrderWithDoseDispensingType? = null
    var delivery: DeliveryType? = null
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "EffectuatingOrganisation" -> {
          effectuatingOrganisation = OrganisationTypeHelper.unmarshal(reader)
        }

        "DoseDispensing" -> {
          doseDispensing = OrderWithDoseDispensingTypeHelper.unmarshal(reader)
        }

        "OrderInstruction" -> {
          // Accepts either a JSON array or a single bare string. A bare value "x" gives a
          // one-element list, the same as ["x"].
          if (reader.isStartArray()) {
            reader.startArray()
            // This check comes first so that an empty array adds nothing instead of trying to read
            // an element. The do-while then reads one string per pass while readCont reports
            // another element.
            if (!reader.isEndArray()) {
              do {
                // A repeated OrderInstruction key appends to the same list instead of replacing
                // it, unlike the scalar members.
                orderInstruction += StringHelper.unmarshal(reader)
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            // singular
            orderInstruction += StringHelper.unmarshal(reader)
          }
        }

        "DeliveryInformation" -> {
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                deliveryInformation += StringHelper.unmarshal(reader)
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            // singular
            deliveryInformation += StringHelper.unmarshal(reader)
          }
        }

        "Identifier" -> {
          identifier = LongHelper.unmarshal(reader)
        }

        "Delivery" -> {
          delivery = DeliveryTypeHelper.unmarshal(reader)
        }

        "ModificationMetadata" -> {
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                modificationMetadata += StringHelper.unmarshal(reader)
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            // singular
            modificationMetadata += StringHelper.unmarshal(reader)
          }
        }

        else -> {
          skip(reader)
        }
      }
      reader.readCont()
    }
    reader.endObject()
    // Arguments are evaluated in order, so a missing Identifier is reported before a missing
    // EffectuatingOrganisation. For example, an object with neither throws naming identifier.
    return CreateOrderPrescriptionMedicationType(
    identifier?: throw IOException("bad json, missing identifier"),
        modificationMetadata,
    effectuatingOrganisation?: throw IOException("bad json, missing effectuatingOrganisation"),
        doseDispensing,
        deliveryInformation,
        orderInstruction,
        delivery,
    )
  }

}
