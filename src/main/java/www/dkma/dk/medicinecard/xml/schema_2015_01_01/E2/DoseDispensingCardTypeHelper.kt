/*
 * Converts DoseDispensingCardType to and from JSON through a streaming JSONReader and JSONWriter.
 * unmarshal takes the object's keys in whatever order they arrive, gathers each known field into a
 * local variable and builds the card once the object ends. marshal writes the fields back in a
 * fixed order and leaves out null optional fields. The two methods share no state and use the same
 * twelve key names. unmarshal accepts Warning and Period either as arrays or as a single bare
 * value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

object DoseDispensingCardTypeHelper {
    fun unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingCardType {
        // Each field starts as null or as an empty list, so a key missing from the input leaves it
        // that way. When a scalar key appears twice, the later value overwrites the earlier one.
        var identifier: kotlin.Long? = null
        var description: String? = null
        var isInvalid: www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType? = null
        // This list is non-null even when no Warning key arrives. A card read here therefore
        // always has a warning list, which may be empty, and marshal then writes "Warning": [].
        var warning: kotlin.collections.MutableList<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType> = mutableListOf()
        var delivery: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType? = null
        var packingGroupIdentifier: kotlin.Long? = null
        var packingGroupName: String? = null
        var orderedAtPharmacy: www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType? = null
        var packedAtOrganisation: www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType? = null
        var normalPeriodDuration: kotlin.Int? = null
        var doseDispensableUnitLabel: String? = null
        // Period also starts empty, which matches the non-nullable period property.
        var period: kotlin.collections.MutableList<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingPeriodType> = mutableListOf()
        reader.startObject()
        // Keys are matched by exact, case-sensitive comparison. The loop ends only when the reader
        // reports the end of the object.
        while (!reader.isEndObject()) {
            val name: String = reader.readKey()
            if ("Identifier" == name) {
                identifier = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
            } else if ("Description" == name) {
                description = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)
            } else if ("IsInvalid" == name) {
                isInvalid = www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidTypeHelper.unmarshal(reader)
            } else if ("Warning" == name) {
                // A Warning value is either an array, whose elements are each appended, or a
                // single object, which is appended as one element. For example, "Warning": {...}
                // yields a one-element list, and repeated Warning keys keep appending to the same
                // list.
                if (reader.isStartArray()) {
                    reader.startArray()
                    // Checking for an empty array first stops the do-while from reading an element
                    // out of "[]". Otherwise it reads one element and continues while readCont
                    // returns true.
                    if (!reader.isEndArray()) {
                        do {
                            warning.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    warning.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningTypeHelper.unmarshal(reader))
                }
            } else if ("Delivery" == name) {
                delivery = www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryTypeHelper.unmarshal(reader)
            } else if ("PackingGroupIdentifier" == name) {
                packingGroupIdentifier = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
            } else if ("PackingGroupName" == name) {
                packingGroupName = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)
            } else if ("OrderedAtPharmacy" == name) {
                orderedAtPharmacy = www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper.unmarshal(reader)
            } else if ("PackedAtOrganisation" == name) {
                packedAtOrganisation = www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper.unmarshal(reader)
            } else if ("NormalPeriodDuration" == name) {
                normalPeriodDuration = com.obnefen.schema2typescript.javart.IntHelper.unmarshal(reader)
            } else if ("DoseDispensableUnitLabel" == name) {
                doseDispensableUnitLabel = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)
            } else if ("Period" == name) {
                // Period follows the same array-or-single-value rule as Warning.
                if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) {
                        do {
                            period.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingPeriodTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    period.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingPeriodTypeHelper.unmarshal(reader))
                }
            } else {
                // Unrecognised keys are skipped rather than rejected, so extra fields in the input
                // are ignored.
                com.obnefen.schema2typescript.javart.skip(reader)
            }
            // The result of readCont is not used here, because the next pass relies on isEndObject
            // to decide whether another key follows.
            reader.readCont()
        }
        reader.endObject()
        // Description is the only required key that is checked. If it is missing, the read fails
        // with an IOException after the object has already been consumed.
        if (description == null) {
            throw java.io.IOException("bad json, missing description")
        }
        return www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingCardType(identifier = identifier, description = description, isInvalid = isInvalid, warning = warning, delivery = delivery, packingGroupIdentifier = packingGroupIdentifier, packingGroupName = packingGroupName, orderedAtPharmacy = orderedAtPharmacy, packedAtOrganisation = packedAtOrganisation, normalPeriodDuration = normalPeriodDuration, doseDispensableUnitLabel = doseDispensableUnitLabel, period = period)
    }

    fun marshal(o: www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingCardType, writer: com.obnefen.schema2typescript.javart.JSONWriter) {
        // Records whether Identifier was written, because only then does Description need a
        // separator before it. For example, identifier 5 gives Identifier, separator, Description,
        // while a null identifier makes Description the first key.
        var notFirstField1 = false
        writer.startObject()
        if (o.identifier != null) {
            writer.writeKey("Identifier")
            com.obnefen.schema2typescript.javart.LongHelper.marshal(o.identifier, writer)
            notFirstField1 = true
        }
        if (notFirstField1) {
            writer.cont()
        }
        writer.writeKey("Description")
        com.obnefen.schema2typescript.javart.StringHelper.marshal(o.description, writer)
        // Description is always written, so every later field is simply preceded by writer.cont().
        if (o.isInvalid != null) {
            writer.cont()
            writer.writeKey("IsInvalid")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidTypeHelper.marshal(o.isInvalid, writer)
        }
        // A null warning list leaves the key out entirely, while an empty list still writes an
        // empty array.
        if (o.warning != null) {
            writer.cont()
            writer.writeKey("Warning")
            writer.startArray()
            // Every element except the first is preceded by a cont separator.
            for (i in 0 until o.warning.size) {
                if (i > 0) {
                    writer.cont()
                }
                www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningTypeHelper.marshal(o.warning.get(i), writer)
            }
            writer.endArray()
        }
        if (o.delivery != null) {
            writer.cont()
            writer.writeKey("Delivery")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryTypeHelper.marshal(o.delivery, writer)
        }
        if (o.packingGroupIdentifier != null) {
            writer.cont()
            writer.writeKey("PackingGroupIdentifier")
            com.obnefen.schema2typescript.javart.LongHelper.marshal(o.packingGroupIdentifier, writer)
        }
        if (o.packingGroupName != null) {
            writer.cont()
            writer.writeKey("PackingGroupName")
            com.obnefen.schema2typescript.javart.StringHelper.marshal(o.packingGroupName, writer)
        }
        if (o.orderedAtPharmacy != null) {
            writer.cont()
            writer.writeKey("OrderedAtPharmacy")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper.marshal(o.orderedAtPharmacy, writer)
        }
        if (o.packedAtOrganisation != null) {
            writer.cont()
            writer.writeKey("PackedAtOrganisation")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper.marshal(o.packedAtOrganisation, writer)
        }
        if (o.normalPeriodDuration != null) {
            writer.cont()
            writer.writeKey("NormalPeriodDuration")
            com.obnefen.schema2typescript.javart.IntHelper.marshal(o.normalPeriodDuration, writer)
        }
        if (o.doseDispensableUnitLabel != null) {
            writer.cont()
            writer.writeKey("DoseDispensableUnitLabel")
            com.obnefen.schema2typescript.javart.StringHelper.marshal(o.doseDispensableUnitLabel, writer)
        }
        // Period is always written as the last key, as an empty array when the list is empty.
        writer.cont()
        writer.writeKey("Period")
        writer.startArray()
        for (i in 0 until o.period.size) {
            if (i > 0) {
                writer.cont()
            }
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingPeriodTypeHelper.marshal(o.period.get(i), writer)
        }
        writer.endArray()
        writer.endObject()
    }
}
