/*
 * Converts ExplicitDoseDispensingCardType to and from JSON through the JSONWriter and JSONReader
 * streams, using one key per field. marshal writes the four required fields unconditionally and
 * each optional field only when it is non-null, calling cont() before every key after the first so
 * separators land correctly. unmarshal collects values into local nullable variables in whatever
 * key order the input uses and skips unknown keys. Once the object is closed, it throws
 * IOException for any missing required value and then builds the card. List fields accept either a
 * JSON array or a single bare element.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

// Generated helper class for marshalling objects

object ExplicitDoseDispensingCardTypeHelper {

  /**
   * Keys are written in the card's declaration order, and Identifier is always first with no
   * cont() before it, so every later key has to be preceded by cont().
   */
  fun marshal(o: ExplicitDoseDispensingCardType, __out: JSONWriter) {
    __out.startObject()
    __out.writeKey("Identifier")
    LongHelper.marshal(o.identifier, __out)
    __out.cont()
    __out.writeKey("Description")
    StringHelper.marshal(o.description, __out)
    // A null optional field is left out entirely rather than written as JSON null, and a reader
    // that sees the key missing leaves the value null.
    if (o.isInvalid !== null) {
        __out.cont()
        __out.writeKey("IsInvalid")
        MedicineCardIsInvalidTypeHelper.marshal(o.isInvalid, __out)
    }
    if (o.warning !== null) {
        __out.cont()
        __out.writeKey("Warning")
        __out.startArray() 
        // When the list is non-null but empty, the range 0..-1 is empty, so "Warning": [] is still
        // written.
        for (__idx in 0..(o.warning!!.size-1)) {
          // The separator goes between elements only, so three warnings produce element, cont,
          // element, cont, element.
          if (__idx > 0) {
              __out.cont()
          }
          DoseDispensingWarningTypeHelper.marshal(o.warning!![__idx], __out)
        }
        __out.endArray()
    }
    if (o.delivery !== null) {
        __out.cont()
        __out.writeKey("Delivery")
        StringHelper.marshal(o.delivery, __out)
    }
    if (o.packingGroupIdentifier !== null) {
        __out.cont()
        __out.writeKey("PackingGroupIdentifier")
        LongHelper.marshal(o.packingGroupIdentifier, __out)
    }
    if (o.packingGroupName !== null) {
        __out.cont()
        __out.writeKey("PackingGroupName")
        StringHelper.marshal(o.packingGroupName, __out)
    }
    __out.cont()
    __out.writeKey("OrderedAtPharmacy")
    OrganisationTypeHelper.marshal(o.orderedAtPharmacy, __out)
    __out.cont()
    __out.writeKey("PackedAtOrganisation")
    OrganisationTypeHelper.marshal(o.packedAtOrganisation, __out)
    if (o.normalPeriodDuration !== null) {
        __out.cont()
        __out.writeKey("NormalPeriodDuration")
        IntHelper.marshal(o.normalPeriodDuration, __out)
    }
    if (o.doseDispensableUnitLabel !== null) {
        __out.cont()
        __out.writeKey("DoseDispensableUnitLabel")
        StringHelper.marshal(o.doseDispensableUnitLabel, __out)
    }
    if (o.period !== null) {
        __out.cont()
        __out.writeKey("Period")
        __out.startArray() 
        for (__idx in 0..(o.period!!.size-1)) {
          if (__idx > 0) {
              __out.cont()
          }
          ExplicitDoseDispensingPeriodTypeHelper.marshal(o.period!![__idx], __out)
        }
        __out.endArray()
    }
    if (o.anyPeriod !== null) {
        __out.cont()
        __out.writeKey("AnyPeriod")
        AnyDoseDispensingPeriodTypeHelper.marshal(o.anyPeriod, __out)
    }
    __out.endObject()
  }


  /**
   * Every field is collected into a local variable first, because keys may arrive in any order and
   * required values can only be checked after the whole object has been read.
   */
  fun unmarshal(reader: JSONReader) : ExplicitDoseDispensingCardType {
    var identifier : Long? = null 
    var description : String? = null 
    var isInvalid : MedicineCardIsInvalidType? = null 
    // The lists start as empty ArrayLists rather than null, so a card that has been read always
    // has non-null warning and period lists. Marshalling it again then writes "Warning": [] even
    // where the input had no such key.
    val warning : MutableList<DoseDispensingWarningType> = ArrayList() 
    var delivery : String? = null 
    var packingGroupIdentifier : Long? = null 
    var packingGroupName : String? = null 
    var orderedAtPharmacy : OrganisationType? = null 
    var packedAtOrganisation : OrganisationType? = null 
    var normalPeriodDuration : Int? = null 
    var doseDispensableUnitLabel : String? = null 
    val period : MutableList<ExplicitDoseDispensingPeriodType> = ArrayList() 
    var anyPeriod : AnyDoseDispensingPeriodType? = null 
    reader.startObject()
    // Each pass handles one key. A repeated scalar key overwrites the earlier value, while a
    // repeated list key appends to that list.
    while(!reader.isEndObject()) {
        var key = reader.readKey()
        when (key) {
            "Identifier" -> {
                identifier = LongHelper.unmarshal(reader)
            }
            "Description" -> {
                description = StringHelper.unmarshal(reader)
            }
            "IsInvalid" -> {
                isInvalid = MedicineCardIsInvalidTypeHelper.unmarshal(reader)
            }
            "Warning" -> {
                if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) { // an empty array leaves the list empty
                        // A do-while fits here because the isEndArray check has already shown that
                        // at least one element is present. The loop continues while readCont()
                        // reports another element.
                        do {
                            warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                     // a single element stands in for a one-element array
                     warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                }
            }
            "Delivery" -> {
                delivery = StringHelper.unmarshal(reader)
            }
            "PackingGroupIdentifier" -> {
                packingGroupIdentifier = LongHelper.unmarshal(reader)
            }
            "PackingGroupName" -> {
                packingGroupName = StringHelper.unmarshal(reader)
            }
            "OrderedAtPharmacy" -> {
                orderedAtPharmacy = OrganisationTypeHelper.unmarshal(reader)
            }
            "PackedAtOrganisation" -> {
                packedAtOrganisation = OrganisationTypeHelper.unmarshal(reader)
            }
            "NormalPeriodDuration" -> {
                normalPeriodDuration = IntHelper.unmarshal(reader)
            }
            "DoseDispensableUnitLabel" -> {
                doseDispensableUnitLabel = StringHelper.unmarshal(reader)
            }
            "Period" -> {
                if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) { // an empty array leaves the list empty
                        do {
                            period.add(ExplicitDoseDispensingPeriodTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                     // a single element stands in for a one-element array
                     period.add(ExplicitDoseDispensingPeriodTypeHelper.unmarshal(reader))
                }
            }
            "AnyPeriod" -> {
                anyPeriod = AnyDoseDispensingPeriodTypeHelper.unmarshal(reader)
            }
            else -> {
                // Unrecognised keys are consumed by skip(reader), so extra fields in the input do
                // not cause the read to fail.
                skip(reader)
            }
        }
        // Consumes the separator after each value, letting isEndObject() see the closing brace on
        // the next check.
        reader.readCont()
    }
    reader.endObject()

    // The required fields are checked in the order identifier, description, orderedAtPharmacy,
    // packedAtOrganisation. An object holding only Description therefore fails with "missing
    // identifier".
    if (identifier === null) { throw IOException("bad json, missing identifier") } 
    val identifierRequired = identifier!!
    if (description === null) { throw IOException("bad json, missing description") } 
    val descriptionRequired = description!!
    if (orderedAtPharmacy === null) { throw IOException("bad json, missing orderedAtPharmacy") } 
    val orderedAtPharmacyRequired = orderedAtPharmacy!!
    if (packedAtOrganisation === null) { throw IOException("bad json, missing packedAtOrganisation") } 
    val packedAtOrganisationRequired = packedAtOrganisation!!
    // The arguments are positional, so they must stay in the constructor's parameter order.
    return ExplicitDoseDispensingCardType(
        identifierRequired ,
        descriptionRequired ,
        isInvalid ,
        warning ,
        delivery ,
        packingGroupIdentifier ,
        packingGroupName ,
        orderedAtPharmacyRequired ,
        packedAtOrganisationRequired ,
        normalPeriodDuration ,
        doseDispensableUnitLabel ,
        period ,
        anyPeriod )
} 
}
