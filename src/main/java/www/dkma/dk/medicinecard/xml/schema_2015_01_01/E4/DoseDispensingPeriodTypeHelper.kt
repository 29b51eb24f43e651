/*
 * Converts DoseDispensingPeriodType to and from JSON through JSONWriter and JSONReader, and hands
 * each field to a helper for its type. marshal walks the fields in a fixed order and writes only
 * the non-null ones. unmarshal accepts the keys in any order, fills local variables and builds the
 * data class once the object ends. Both methods use the same capitalized key names, so renaming a
 * key means changing it in both places. Nested medication and specification values go through
 * helpers from this package and from E2.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDetailedSpecificationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDetailedSpecificationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrivateDoseDispensedMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrivateDoseDispensedMedicationTypeHelper

object DoseDispensingPeriodTypeHelper {
  /**
   * Writes one JSON object, and an instance with every field null yields an empty object. The
   * first flag puts a separator before each written field except the first. For example, with only
   * status and endDate set, the output is Status, then a separator, then EndDate, with no leading
   * separator.
   */
  fun marshal(
    o: DoseDispensingPeriodType,
    writer: JSONWriter,
  ) {
    writer.startObject()
    var first = true

    if (o.identifier != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("Identifier")
      LongHelper.marshal(o.identifier, writer)
    }

    if (o.status != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("Status")
      StringHelper.marshal(o.status, writer)
    }

    if (o.startDate != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("StartDate")
      DateOnlyHelper.marshal(o.startDate, writer)
    }

    if (o.endDate != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("EndDate")
      DateOnlyHelper.marshal(o.endDate, writer)
    }

    if (o.deadline != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("Deadline")
      DateHelper.marshal(o.deadline, writer)
    }

    if (o.effectuationDate != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("EffectuationDate")
      DateOnlyHelper.marshal(o.effectuationDate, writer)
    }

    if (o.expectedDelivery != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("ExpectedDelivery")
      DateHelper.marshal(o.expectedDelivery, writer)
    }

    if (o.productionIdentifier != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("ProductionIdentifier")
      StringHelper.marshal(o.productionIdentifier, writer)
    }

    if (o.privateDoseDispensedMedication != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("PrivateDoseDispensedMedication")
      // A non-null but empty list still writes its key with an empty array, while a null list
      // writes no key at all.
      writer.startArray()
      for (i in 0 until o.privateDoseDispensedMedication.size) {
        // Separators go only between elements, so three elements get two separators.
        if (i > 0) { writer.cont() }
        PrivateDoseDispensedMedicationTypeHelper.marshal(o.privateDoseDispensedMedication[i], writer)
      }
      writer.endArray()
    }

    if (o.doseDispensedMedication != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("DoseDispensedMedication")
      writer.startArray()
      for (i in 0 until o.doseDispensedMedication.size) {
        if (i > 0) { writer.cont() }
        DoseDispensedMedicationTypeHelper.marshal(o.doseDispensedMedication[i], writer)
      }
      writer.endArray()
    }

    if (o.detailedSpecification != null) {
      if (!first) { writer.cont() } else { first = false }
      writer.writeKey("DetailedSpecification")
      DoseDispensingDetailedSpecificationTypeHelper.marshal(o.detailedSpecification, writer)
    }
    
    writer.endObject()
  }

  /**
   * Reads one JSON object. If a scalar key repeats, the last value wins, while a repeated list key
   * appends to the same list.
   */
  fun unmarshal(reader: JSONReader): DoseDispensingPeriodType {
    var nullableIdentifier: Long? = null
    var nullableStatus: String? = null
    var nullableStartDate: DateOnly? = null
    var nullableEndDate: DateOnly? = null
    var nullableDeadline: Date? = null
    var nullableEffectuationDate: DateOnly? = null
    var nullableExpectedDelivery: Date? = null
    var nullableProductionIdentifier: String? = null
    // Both lists start empty rather than null and are never reassigned, which is why the !!
    // assertions below hold. As a result, input without these keys unmarshals to empty lists, and
    // marshal then writes them back as empty arrays.
    var nullablePrivateDoseDispensedMedication: MutableList<PrivateDoseDispensedMedicationType>? = mutableListOf()
    var nullableDoseDispensedMedication: MutableList<DoseDispensedMedicationType>? = mutableListOf()
    var nullableDetailedSpecification: DoseDispensingDetailedSpecificationType? = null

    reader.startObject()
    while (!reader.isEndObject()) {
      // Keys not listed here fall to reader.skip(), so extra fields in the input are dropped.
      when (reader.readKey()) {
        "Identifier" -> {
          nullableIdentifier = LongHelper.unmarshal(reader)
        }
        "Status" -> {
          nullableStatus = StringHelper.unmarshal(reader)
        }
        "StartDate" -> {
          nullableStartDate = DateOnlyHelper.unmarshal(reader)
        }
        "EndDate" -> {
          nullableEndDate = DateOnlyHelper.unmarshal(reader)
        }
        "Deadline" -> {
          nullableDeadline = DateHelper.unmarshal(reader)
        }
        "EffectuationDate" -> {
          nullableEffectuationDate = DateOnlyHelper.unmarshal(reader)
        }
        "ExpectedDelivery" -> {
          nullableExpectedDelivery = DateHelper.unmarshal(reader)
        }
        "ProductionIdentifier" -> {
          nullableProductionIdentifier = StringHelper.unmarshal(reader)
        }
        "PrivateDoseDispensedMedication" -> {
          // Accepts either an array or one bare element, and a bare element becomes a one-item
          // list. For an empty array the do-while is never entered, so nothing is added.
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              // After each element, readCont reports whether another element follows, and that
              // result drives the loop.
              do {
                nullablePrivateDoseDispensedMedication!!.add(PrivateDoseDispensedMedicationTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            nullablePrivateDoseDispensedMedication!!.add(PrivateDoseDispensedMedicationTypeHelper.unmarshal(reader))
          }
        }
        "DoseDispensedMedication" -> {
          // Uses the same array-or-single-element handling as PrivateDoseDispensedMedication
          // above.
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                nullableDoseDispensedMedication!!.add(DoseDispensedMedicationTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            nullableDoseDispensedMedication!!.add(DoseDispensedMedicationTypeHelper.unmarshal(reader))
          }
        }
        "DetailedSpecification" -> {
          nullableDetailedSpecification = DoseDispensingDetailedSpecificationTypeHelper.unmarshal(reader)
        }
        else -> { reader.skip() }
      }

      // Consumes whatever follows each key's value. Its result is ignored here because the loop
      // condition checks isEndObject instead.
      reader.readCont()
    }
    reader.endObject()
    
    // Every field whose key never appeared stays null, except the two lists, which are at least
    // empty.
    return DoseDispensingPeriodType(
      identifier = nullableIdentifier,
      status = nullableStatus,
      startDate = nullableStartDate,
      endDate = nullableEndDate,
      deadline = nullableDeadline,
      effectuationDate = nullableEffectuationDate,
      expectedDelivery = nullableExpectedDelivery,
      productionIdentifier = nullableProductionIdentifier,
      privateDoseDispensedMedication = nullablePrivateDoseDispensedMedication,
      doseDispensedMedication = nullableDoseDispensedMedication,
      detailedSpecification = nullableDetailedSpecification,
    )
  }
}
