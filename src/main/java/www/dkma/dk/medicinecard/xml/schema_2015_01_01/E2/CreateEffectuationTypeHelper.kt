/*
 * Converts CreateEffectuationType to and from JSON through the streaming JSONReader and
 * JSONWriter. unmarshal walks the object's keys once, keeps each recognised value in a local and
 * skips the rest. It builds the data class only after the closing brace, when the two required
 * fields can be checked. marshal writes the two required fields first and then each non-null
 * optional field, using the same key names and enum string form that unmarshal expects. Nested
 * types are handed to their own helpers.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EffectuationMethodType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsEffectuatedAccordingToDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsEffectuatedAccordingToDrugMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberTypeHelper

object CreateEffectuationTypeHelper {
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreateEffectuationType {
        // Required fields start as null so that a missing key can be detected after the loop; the
        // null checks at the end let them pass as non-null to the constructor.
        var dateTime: Date? = null
        var effectuationMethod: EffectuationMethodType? = null
        var createdBy: ModificatorType? = null
        // This starts as an empty list rather than null, so the result always carries a non-null
        // list, which is empty when the key is absent; a repeated ModificationMetadata key appends
        // to it instead of replacing it.
        var modificationMetadata = mutableListOf<String>()
        var doseQuantity: Double? = null
        var dosageQuantityUnitText: String? = null
        var drug: DrugType? = null
        var packageQuantity: Int? = null
        var packageNumber: PackageNumberType? = null
        var packageSize: PackageSizeType? = null
        var isEffectuatedAccordingToDrugMedication: IsEffectuatedAccordingToDrugMedicationType? = null
        reader.startObject()
        // Each pass reads one key and its value; a repeated scalar key keeps the last value read,
        // and keys not listed fall through to skip.
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "DateTime" -> dateTime = DateHelper.unmarshal(reader)
                "EffectuationMethod" -> effectuationMethod = EffectuationMethodType.customValueOf(StringHelper.unmarshal(reader))
                "CreatedBy" -> createdBy = ModificatorTypeHelper.unmarshal(reader)
                "ModificationMetadata" -> {
                    // Accepts either an array of values or a single value
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // An empty array has no first element to read, so the do-while runs only
                        // when the array is not already at its end; the loop stops when readCont
                        // returns false.
                        if (!reader.isEndArray()) {
                            do {
                                modificationMetadata.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        modificationMetadata.add(StringHelper.unmarshal(reader))
                    }
                }
                "DoseQuantity" -> doseQuantity = DoubleHelper.unmarshal(reader)
                "DosageQuantityUnitText" -> dosageQuantityUnitText = StringHelper.unmarshal(reader)
                "Drug" -> drug = DrugTypeHelper.unmarshal(reader)
                "PackageQuantity" -> packageQuantity = IntHelper.unmarshal(reader)
                "PackageNumber" -> packageNumber = PackageNumberTypeHelper.unmarshal(reader)
                "PackageSize" -> packageSize = PackageSizeTypeHelper.unmarshal(reader)
                "IsEffectuatedAccordingToDrugMedication" -> isEffectuatedAccordingToDrugMedication = IsEffectuatedAccordingToDrugMedicationTypeHelper.unmarshal(reader)
                else -> reader.skip()
            }
            // This runs after every field, including skipped ones; its result is ignored because
            // isEndObject alone decides whether the loop goes on.
            reader.readCont()
        }
        reader.endObject()
        // These checks run only after endObject, so a missing required field is reported after the
        // whole object has been read; for example, an object with EffectuationMethod but no
        // DateTime fails here.
        if (dateTime == null) throw IOException("bad json, missing dateTime")
        if (effectuationMethod == null) throw IOException("bad json, missing effectuationMethod")
        return CreateEffectuationType(
            dateTime = dateTime,
            effectuationMethod = effectuationMethod,
            createdBy = createdBy,
            modificationMetadata = modificationMetadata,
            doseQuantity = doseQuantity,
            dosageQuantityUnitText = dosageQuantityUnitText,
            drug = drug,
            packageQuantity = packageQuantity,
            packageNumber = packageNumber,
            packageSize = packageSize,
            isEffectuatedAccordingToDrugMedication = isEffectuatedAccordingToDrugMedication
        )
    }

    @Throws(IOException::class)
    fun marshal(o: CreateEffectuationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("DateTime")
        DateHelper.marshal(o.dateTime, writer)
        // The separator goes before each later key; DateTime is always written first, so every
        // following field can start with cont() without checking for an earlier one.
        writer.cont()
        writer.writeKey("EffectuationMethod")
        // The enum is written as its value string, the same form that unmarshal passes to
        // customValueOf.
        StringHelper.marshal(o.effectuationMethod.value, writer)
        o.createdBy?.let {
            writer.cont()
            writer.writeKey("CreatedBy")
            ModificatorTypeHelper.marshal(it, writer)
        }
        // Only null leaves the key out; an empty list is still written as [], so an object parsed
        // from JSON without this key gains an empty array when written back.
        o.modificationMetadata?.let {
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            for (i in 0 until it.size) {
                // Inside the array the separator goes between elements, so for three items cont()
                // runs before the second and the third only.
                if (i > 0) {
                    writer.cont()
                }
                StringHelper.marshal(it[i], writer)
            }
            writer.endArray()
        }
        o.doseQuantity?.let {
            writer.cont()
            writer.writeKey("DoseQuantity")
            DoubleHelper.marshal(it, writer)
        }
        o.dosageQuantityUnitText?.let {
            writer.cont()
            writer.writeKey("DosageQuantityUnitText")
            StringHelper.marshal(it, writer)
        }
        o.drug?.let {
            writer.cont()
            writer.writeKey("Drug")
            DrugTypeHelper.marshal(it, writer)
        }
        o.packageQuantity?.let {
            writer.cont()
            writer.writeKey("PackageQuantity")
            IntHelper.marshal(it, writer)
        }
        o.packageNumber?.let {
            writer.cont()
            writer.writeKey("PackageNumber")
            PackageNumberTypeHelper.marshal(it, writer)
        }
        o.packageSize?.let {
            writer.cont()
            writer.writeKey("PackageSize")
            PackageSizeTypeHelper.marshal(it, writer)
        }
        o.isEffectuatedAccordingToDrugMedication?.let {
            writer.cont()
            writer.writeKey("IsEffectuatedAccordingToDrugMedication")
            IsEffectuatedAccordingToDrugMedicationTypeHelper.marshal(it, writer)
        }
        writer.endObject()
    }
}
