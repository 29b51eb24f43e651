/*
 * Converts a DoseDispensingCardType to and from JSON through the JSONWriter and JSONReader
 * streaming calls, handing each nested value to the helper for its type. marshal writes keys in a
 * fixed order and leaves out null optional fields. unmarshal accepts keys in any order and gathers
 * them into local variables, building the card only after the closing brace. Lists are written as
 * arrays, but reading also accepts a single object in place of an array.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object DoseDispensingCardTypeHelper {
    /**
     * Output order is fixed: Identifier, Description, the optional fields in declaration order,
     * then Period.
     */
    @Throws(IOException::class)
    fun marshal(o: DoseDispensingCardType, writer: JSONWriter) {
        writer.startObject()
        // Only Identifier can come before Description, so this flag decides whether cont is needed
        // before Description; every later key calls cont unconditionally, because Description has
        // always been written by then.
        var firstEmitted = false
        if (o.identifier != null) {
            writer.writeKey("Identifier")
            LongHelper.marshal(o.identifier, writer)
            firstEmitted = true
        }
        if (firstEmitted) {
            writer.cont()
        }

        writer.writeKey("Description")
        StringHelper.marshal(o.description, writer)

        if (o.isInvalid != null) {
            writer.cont()
            writer.writeKey("IsInvalid")
            MedicineCardIsInvalidTypeHelper.marshal(o.isInvalid, writer)
        }

        if (o.warning != null) {
            writer.cont()
            writer.writeKey("Warning")
            writer.startArray()
            // cont is issued only between elements, never before the first, so three warnings give
            // two cont calls and an empty list writes an empty array.
            for (i in o.warning.indices) {
                if (i > 0) {
                    writer.cont()
                }
                DoseDispensingWarningTypeHelper.marshal(o.warning[i], writer)
            }
            writer.endArray()
        }

        if (o.delivery != null) {
            writer.cont()
            writer.writeKey("Delivery")
            DeliveryTypeHelper.marshal(o.delivery, writer)
        }

        if (o.packingGroupIdentifier != null) {
            writer.cont()
            writer.writeKey("PackingGroupIdentifier")
            LongHelper.marshal(o.packingGroupIdentifier, writer)
        }

        if (o.packingGroupName != null) {
            writer.cont()
            writer.writeKey("PackingGroupName")
            StringHelper.marshal(o.packingGroupName, writer)
        }

        if (o.orderedAtPharmacy != null) {
            writer.cont()
            writer.writeKey("OrderedAtPharmacy")
            OrganisationTypeHelper.marshal(o.orderedAtPharmacy, writer)
        }

        if (o.packedAtOrganisation != null) {
            writer.cont()
            writer.writeKey("PackedAtOrganisation")
            OrganisationTypeHelper.marshal(o.packedAtOrganisation, writer)
        }

        if (o.normalPeriodDuration != null) {
            writer.cont()
            writer.writeKey("NormalPeriodDuration")
            IntHelper.marshal(o.normalPeriodDuration, writer)
        }

        if (o.doseDispensableUnitLabel != null) {
            writer.cont()
            writer.writeKey("DoseDispensableUnitLabel")
            StringHelper.marshal(o.doseDispensableUnitLabel, writer)
        }

        // Period is always written, even as an empty array, since the field is not nullable.
        writer.cont()
        writer.writeKey("Period")
        writer.startArray()
        for (i in o.period.indices) {
            if (i > 0) {
                writer.cont()
            }
            DoseDispensingPeriodTypeHelper.marshal(o.period[i], writer)
        }
        writer.endArray()

        writer.endObject()
    }

    /**
     * Reads one card object; a missing Description throws IOException, a missing Period gives an
     * empty list, and unknown keys are skipped.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DoseDispensingCardType {
        var identifier: Long? = null
        var description: String? = null
        var isInvalid: MedicineCardIsInvalidType? = null
        // The list starts empty rather than null, so input without a Warning key gives an empty
        // list, and marshalling that result writes an empty Warning array where the input had
        // none.
        var warning: MutableList<DoseDispensingWarningType> = mutableListOf()
        var delivery: DeliveryType? = null
        var packingGroupIdentifier: Long? = null
        var packingGroupName: String? = null
        var orderedAtPharmacy: OrganisationType? = null
        var packedAtOrganisation: OrganisationType? = null
        var normalPeriodDuration: Int? = null
        var doseDispensableUnitLabel: String? = null
        var period: MutableList<DoseDispensingPeriodType> = mutableListOf()
        reader.startObject()
        // A scalar key that repeats keeps its last value, whereas repeated Warning or Period keys
        // keep appending to the same list.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "Description" -> description = StringHelper.unmarshal(reader)
                "IsInvalid" -> isInvalid = MedicineCardIsInvalidTypeHelper.unmarshal(reader)
                "Warning" -> if (reader.isStartArray()) {
                    // Checking isEndArray before the do-while lets an empty array be consumed
                    // without reading an element; inside the loop, the result of readCont decides
                    // whether another element follows.
                    reader.startArray()
                    if (!reader.isEndArray()) {
                        do {
                            warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    // A lone object in place of an array is accepted and stored as a one-element
                    // list.
                    warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                }
                "Delivery" -> delivery = DeliveryTypeHelper.unmarshal(reader)
                "PackingGroupIdentifier" -> packingGroupIdentifier = LongHelper.unmarshal(reader)
                "PackingGroupName" -> packingGroupName = StringHelper.unmarshal(reader)
                "OrderedAtPharmacy" -> orderedAtPharmacy = OrganisationTypeHelper.unmarshal(reader)
                "PackedAtOrganisation" -> packedAtOrganisation = OrganisationTypeHelper.unmarshal(reader)
                "NormalPeriodDuration" -> normalPeriodDuration = IntHelper.unmarshal(reader)
                "DoseDispensableUnitLabel" -> doseDispensableUnitLabel = StringHelper.unmarshal(reader)
                "Period" -> if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) {
                        do {
                            period.add(DoseDispensingPeriodTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    period.add(DoseDispensingPeriodTypeHelper.unmarshal(reader))
                }
                else -> reader.skip()
            }
            // Called after every value, including skipped ones; its result is ignored here because
            // the loop condition tests for the closing brace instead.
            reader.readCont()
        }
        reader.endObject()

        // Besides the two lists, which always exist locally, Description is the only field the
        // constructor requires to be non-null, so its absence is the one case rejected after
        // parsing.
        if (description == null) {
            throw IOException("bad json, missing description")
        }

        return DoseDispensingCardType(
            identifier = identifier,
            description = description,
            isInvalid = isInvalid,
            warning = warning,
            delivery = delivery,
            packingGroupIdentifier = packingGroupIdentifier,
            packingGroupName = packingGroupName,
            orderedAtPharmacy = orderedAtPharmacy,
            packedAtOrganisation = packedAtOrganisation,
            normalPeriodDuration = normalPeriodDuration,
            doseDispensableUnitLabel = doseDispensableUnitLabel,
            period = period
        )
    }
}
