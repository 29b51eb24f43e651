/*
 * Converts a DrugStructureType to and from a JSON object using a streaming writer and reader.
 * marshal writes the keys in a fixed order. It always writes ATCCode, DrugIdentifier and the
 * RouteOfAdministrationCode array, and writes each other field only when it is non-null. Nested
 * values and list elements go to the matching per-type helpers. unmarshal accepts keys in any
 * order, skips unknown ones and collects list fields into lists that start empty. It throws
 * IOException when either of the two required scalars is missing.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import belvivia.medicinecard.xml_schema_2012_06_01.DosageQuantityUnitTextsType
import belvivia.medicinecard.xml_schema_2012_06_01.DosageQuantityUnitTextsTypeHelper

object DrugStructureTypeHelper {
    /**
     * Writes o as a single JSON object. ATCCode is written first with no cont() before it, so
     * every later key must call cont() before writeKey to get its separator.
     */
    @Throws(IOException::class)
    fun marshal(o: DrugStructureType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("ATCCode")
        StringHelper.marshal(o.aTCCode, writer)
        writer.cont()
        writer.writeKey("DrugIdentifier")
        LongHelper.marshal(o.drugIdentifier, writer)
        // An optional scalar that is null is left out entirely rather than written as JSON null,
        // so its key is absent from the output.
        if (o.drugName != null) {
        writer.cont()
        writer.writeKey("DrugName")
        StringHelper.marshal(o.drugName, writer)
        }
        if (o.drugFormCode != null) {
        writer.cont()
        writer.writeKey("DrugFormCode")
        StringHelper.marshal(o.drugFormCode, writer)
        }
        if (o.drugStrengthStructure != null) {
        writer.cont()
        writer.writeKey("DrugStrengthStructure")
            DrugStrengthStructureTypeHelper.marshal(o.drugStrengthStructure, writer)
        }
        // RouteOfAdministrationCode is written even when the list is null, as an empty array. The
        // other list fields are dropped when null.
        writer.cont()
        writer.writeKey("RouteOfAdministrationCode")
        writer.startArray()
        // Example: a list holding "a" and "b" gives n = 2. At i = 0 it writes "a"; at i = 1 it
        // writes cont() and then "b", producing ["a","b"]. A null list gives n = 0 and just [].
        var n = if (o.routeOfAdministrationCode != null) o.routeOfAdministrationCode!!.size else 0
        var i = 0
        while (i < n) {
            // The separator goes before every element except the first, so no trailing separator
            // is written.
            if (i > 0) {
                writer.cont()
            }
            if (o.routeOfAdministrationCode != null)
                StringHelper.marshal(o.routeOfAdministrationCode.get(i), writer)
            i = i + 1
        }
        writer.endArray()
        // A non-null but empty list still writes the key, followed by [].
        if (o.indicationCode != null) {
            writer.cont()
            writer.writeKey("IndicationCode")
            writer.startArray()
            n = o.indicationCode!!.size
            i = 0
            while (i < n) {
                if (i > 0) {
                    writer.cont()
                }
                IntHelper.marshal(o.indicationCode!!.get(i), writer)
                i = i + 1
            }
            writer.endArray()
        }
        if (o.packageNumberIdentifier != null) {
            writer.cont()
            writer.writeKey("PackageNumberIdentifier")
            writer.startArray()
            n = o.packageNumberIdentifier!!.size
            i = 0
            while (i < n) {
                if (i > 0) {
                    writer.cont()
                }
                IntHelper.marshal(o.packageNumberIdentifier!!.get(i), writer)
                i = i + 1
            }
            writer.endArray()
        }
        if (o.doseDispensableIndicator != null) {
        writer.cont()
        writer.writeKey("DoseDispensableIndicator")
        BooleanHelper.marshal(o.doseDispensableIndicator, writer)
        }
        if (o.companyName != null) {
            writer.cont()
            writer.writeKey("CompanyName")
            StringHelper.marshal(o.companyName, writer)
        }
        if (o.substitutionGroupNumber != null) {
            writer.cont()
            writer.writeKey("SubstitutionGroupNumber")
            StringHelper.marshal(o.substitutionGroupNumber, writer)
        }
        if (o.dosageQuantityUnitTexts != null) {
            writer.cont()
            writer.writeKey("DosageQuantityUnitTexts")
            writer.startArray()
            n = o.dosageQuantityUnitTexts!!.size
            i = 0
            while (i < n) {
                if (i > 0) {
                    writer.cont()
                }
                DosageQuantityUnitTextsTypeHelper.marshal(o.dosageQuantityUnitTexts!!.get(i), writer)
                i = i + 1
            }
            writer.endArray()
        }
        if (o.generic != null) {
            writer.cont()
            writer.writeKey("Generic")
            BooleanHelper.marshal(o.generic, writer)
        }
        // Source is written as the string from its value property, which is the same text
        // unmarshal passes to customValueOf when reading it back.
        if (o.source != null) {
            writer.cont()
            writer.writeKey("Source")
            StringHelper.marshal(o.source!!.value, writer)
        }
        writer.endObject()
    }

    /**
     * Reads one JSON object into a DrugStructureType. Fields may appear in any order.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DrugStructureType {
        // The list fields start as empty lists and are passed to the constructor even when their
        // keys never appear, so a missing key yields an empty list, never null.
        val routeOfAdministrationCode = ArrayList<String>()
        val indicationCode = ArrayList<Int>()
        val packageNumberIdentifier = ArrayList<Int>()
        val dosageQuantityUnitTexts = ArrayList<DosageQuantityUnitTextsType>()
        reader.startObject()
        // Each scalar stays null until its key is read. If a key repeats, the later value
        // overwrites the earlier one.
        var aTCCode: String? = null
        var drugIdentifier: Long? = null
        var drugName: String? = null
        var drugFormCode: String? = null
        var drugStrengthStructure: DrugStrengthStructureType? = null
        var doseDispensableIndicator: Boolean? = null
        var companyName: String? = null
        var substitutionGroupNumber: String? = null
        var generic: Boolean? = null
        var source: DrugIdentifierSourceType? = null
        // The loop stops only at the closing brace. An object with no keys therefore reaches the
        // required-field checks with everything null and fails them.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            // Keys not listed here fall through to skip, so extra fields do not stop parsing.
            when (key) {
                "ATCCode" -> aTCCode = StringHelper.unmarshal(reader)
                "DrugIdentifier" -> drugIdentifier = LongHelper.unmarshal(reader)
                "DrugName" -> drugName = StringHelper.unmarshal(reader)
                "DrugFormCode" -> drugFormCode = StringHelper.unmarshal(reader)
                "DrugStrengthStructure" -> drugStrengthStructure = DrugStrengthStructureTypeHelper.unmarshal(reader)
                "RouteOfAdministrationCode" -> {
                    // A list key accepts either a JSON array or a single bare value, and a bare
                    // value becomes a one-element list. Values are appended, so a repeated key
                    // adds to the same list.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // Checking isEndArray first lets [] through without reading an element.
                        // readCont then keeps the do-while running while another element follows.
                        if (!reader.isEndArray()) {
                            do {
                                val v = StringHelper.unmarshal(reader)
                                routeOfAdministrationCode.add(v)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val v = StringHelper.unmarshal(reader)
                        routeOfAdministrationCode.add(v)
                    }
                }
                "IndicationCode" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                val v = IntHelper.unmarshal(reader)
                                indicationCode.add(v)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val v = IntHelper.unmarshal(reader)
                        indicationCode.add(v)
                    }
                }
                "PackageNumberIdentifier" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                val v = IntHelper.unmarshal(reader)
                                packageNumberIdentifier.add(v)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val v = IntHelper.unmarshal(reader)
                        packageNumberIdentifier.add(v)
                    }
                }
                "DoseDispensableIndicator" -> doseDispensableIndicator = BooleanHelper.unmarshal(reader)
                "CompanyName" -> companyName = StringHelper.unmarshal(reader)
                "SubstitutionGroupNumber" -> substitutionGroupNumber = StringHelper.unmarshal(reader)
                "DosageQuantityUnitTexts" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                val v = DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
                                dosageQuantityUnitTexts.add(v)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val v = DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
                        dosageQuantityUnitTexts.add(v)
                    }
                }
                "Generic" -> generic = BooleanHelper.unmarshal(reader)
                "Source" -> {
                    // Source arrives as a plain string and is turned into the enum by
                    // customValueOf.
                    val s = StringHelper.unmarshal(reader)
                    source = DrugIdentifierSourceType.customValueOf(s)
                }
                else -> skip(reader)
            }
            // Consumes the separator after each value. Its result is not used here, because
            // isEndObject decides when the loop stops.
            reader.readCont()
        }
        reader.endObject()
        // Only ATCCode and DrugIdentifier are required. If either is missing, IOException is
        // raised after the whole object has been read.
        if (aTCCode == null) {
            throw IOException("bad json, missing aTCCode")
        }
        if (drugIdentifier == null) {
            throw IOException("bad json, missing drugIdentifier")
        }
        // Arguments are positional and listed in the same order in which marshal writes the keys.
        return DrugStructureType(aTCCode, drugIdentifier, drugName, drugFormCode, drugStrengthStructure, routeOfAdministrationCode, indicationCode, packageNumberIdentifier, doseDispensableIndicator, companyName, substitutionGroupNumber, dosageQuantityUnitTexts, generic, source)
    }
}
