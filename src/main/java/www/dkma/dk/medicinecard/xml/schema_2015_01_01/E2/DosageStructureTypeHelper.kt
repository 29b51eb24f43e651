/*
 * Reads and writes DosageStructureType as a JSON object keyed by capitalised field names, passing
 * each field to its own helper from the same schema or the shared runtime. unmarshal treats every
 * key as optional and never throws for a missing one. marshal writes only the fields that are
 * non-null, using first to decide whether a separator is due. Day is the one repeated field: it is
 * read from either an array or a single object, and it is always written as an array.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

object DosageStructureTypeHelper {
    fun unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructureType {
        // Scalar and object fields start null and stay null when their key is absent; if a key
        // appears twice, the later value wins.
        var o_iterationInterval: Int? = null
        var o_notIterated: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedType? = null
        var o_startDate: com.obnefen.schema2typescript.javart.DateOnly? = null
        var o_endDate: com.obnefen.schema2typescript.javart.DateOnly? = null
        var o_dosageEndingUndetermined: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTimesDosageEndingUndeterminedType? = null
        var o_unitText: String? = null
        var o_unitTexts: www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsType? = null
        var o_supplementaryText: String? = null
        var o_anyDay: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageAnyDayType? = null
        // Unlike the other fields, day starts as an empty list, so the result's day is never null
        // after unmarshal, even when Day is absent; repeated Day keys append to this same list
        // instead of replacing it.
        val o_day = mutableListOf<www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageDayType>()

        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "IterationInterval" -> o_iterationInterval = com.obnefen.schema2typescript.javart.IntHelper.unmarshal(reader)
                "NotIterated" -> o_notIterated = www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedTypeHelper.unmarshal(reader)
                "StartDate" -> o_startDate = com.obnefen.schema2typescript.javart.DateOnlyHelper.unmarshal(reader)
                "EndDate" -> o_endDate = com.obnefen.schema2typescript.javart.DateOnlyHelper.unmarshal(reader)
                "DosageEndingUndetermined" -> o_dosageEndingUndetermined = www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)
                "UnitText" -> o_unitText = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)
                "UnitTexts" -> o_unitTexts = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
                "SupplementaryText" -> o_supplementaryText = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)
                "AnyDay" -> o_anyDay = www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageAnyDayTypeHelper.unmarshal(reader)
                "Day" -> {
                    // Day may arrive as a JSON array of day objects or as one bare object; both
                    // forms become list entries, so a single object yields a one-element list.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // The isEndArray check makes an empty array add nothing; otherwise one day
                        // is read per pass and readCont decides whether another follows, so an
                        // array of two days runs the body twice.
                        if (!reader.isEndArray()) {
                            do {
                                o_day.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageDayTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        // Scalar for an array
                        o_day.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageDayTypeHelper.unmarshal(reader))
                    }
                }
                else -> com.obnefen.schema2typescript.javart.skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()

        // No field is required, so the value is built from whatever was read; an empty object
        // gives all fields null and day an empty list.
        val value = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructureType(
            iterationInterval = o_iterationInterval,
            notIterated = o_notIterated,
            startDate = o_startDate,
            endDate = o_endDate,
            dosageEndingUndetermined = o_dosageEndingUndetermined,
            unitText = o_unitText,
            unitTexts = o_unitTexts,
            supplementaryText = o_supplementaryText,
            anyDay = o_anyDay,
            day = o_day,
        )

        return value
    }

    fun marshal(o: www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructureType, writer: com.obnefen.schema2typescript.javart.JSONWriter) {
        // first stays true until some field is written, so separators go only between written
        // keys: with only StartDate and EndDate set, cont is called once, before EndDate.
        var first = true

        writer.startObject()
        // A null field is left out entirely rather than written as a JSON null. A round-trip
        // therefore keeps absent fields absent, except day, which unmarshal turns into an empty
        // list.
        if (o.iterationInterval != null) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("IterationInterval")
            com.obnefen.schema2typescript.javart.IntHelper.marshal(o.iterationInterval, writer)
        }
        if (o.notIterated != null) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("NotIterated")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedTypeHelper.marshal(o.notIterated, writer)
        }
        if (o.startDate != null) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("StartDate")
            com.obnefen.schema2typescript.javart.DateOnlyHelper.marshal(o.startDate, writer)
        }
        if (o.endDate != null) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("EndDate")
            com.obnefen.schema2typescript.javart.DateOnlyHelper.marshal(o.endDate, writer)
        }
        if (o.dosageEndingUndetermined != null) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("DosageEndingUndetermined")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTimesDosageEndingUndeterminedTypeHelper.marshal(o.dosageEndingUndetermined, writer)
        }
        if (o.unitText != null) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("UnitText")
            com.obnefen.schema2typescript.javart.StringHelper.marshal(o.unitText, writer)
        }
        if (o.unitTexts != null) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("UnitTexts")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsTypeHelper.marshal(o.unitTexts, writer)
        }
        if (o.supplementaryText != null) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("SupplementaryText")
            com.obnefen.schema2typescript.javart.StringHelper.marshal(o.supplementaryText, writer)
        }
        if (o.anyDay != null) {
            if (first) first = false
            else writer.cont()
            writer.writeKey("AnyDay")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageAnyDayTypeHelper.marshal(o.anyDay, writer)
        }
        if (o.day != null) {
            // Day is written last, so it needs a separator only when an earlier field was written,
            // and it does not need to update first.
            if (!first) writer.cont()
            writer.writeKey("Day")
            writer.startArray()
            // An empty list still writes the Day key with an empty array; every element after
            // index 0 gets a separator before it, so three days produce two cont calls.
            for ((i,x) in o.day.withIndex()) {
                if (i > 0) writer.cont()
                www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageDayTypeHelper.marshal(x, writer)
            }
            writer.endArray()
        }
        writer.endObject()
    }
}
