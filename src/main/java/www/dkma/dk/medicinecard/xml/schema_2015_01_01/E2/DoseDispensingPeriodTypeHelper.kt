/*
 * Converts DoseDispensingPeriodType to and from a JSON object through the runtime JSONWriter and
 * JSONReader. Scalar fields go to the Long, String, DateOnly and Date helpers. List and nested
 * fields go to the helpers of their element types. marshal writes keys in a fixed order and skips
 * null fields. unmarshal accepts keys in any order and ignores unknown keys. It builds the record
 * only once the closing brace has been consumed, so the reader is left positioned after the
 * object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.skip
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.DateOnly

object DoseDispensingPeriodTypeHelper {
        
    /**
     * Writes one object whose keys are capitalised forms of the property names. Null properties
     * are omitted entirely rather than written as JSON null. For example, an object with only
     * status and endDate set produces {"Status":...,"EndDate":...}.
     */
    fun marshal(o : DoseDispensingPeriodType, writer:JSONWriter) {

        writer.startObject()
        // Records whether any key has been written yet, so that a separator goes only between
        // entries and never before the first one.
        var nothingWritten = true

        // Identifier is the first possible key, so it never needs a separator. It only clears the
        // flag.
        if(o.identifier != null) {
            writer.writeKey("Identifier")
            LongHelper.marshal(o.identifier, writer)
            nothingWritten = false
        }

        if(o.status != null) {
            // Writes a separator when an earlier key exists. Otherwise this key becomes the first
            // one and clears the flag. Every following field repeats the same step.
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("Status")
            StringHelper.marshal(o.status, writer)
        }

        if(o.startDate != null) {
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("StartDate")
            DateOnlyHelper.marshal(o.startDate, writer)
        }

        if(o.endDate != null) {
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("EndDate")
            DateOnlyHelper.marshal(o.endDate, writer)
        }

        if(o.deadline != null) {
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("Deadline")
            DateHelper.marshal(o.deadline, writer)
        }

        if(o.effectuationDate != null) {
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("EffectuationDate")
            DateOnlyHelper.marshal(o.effectuationDate, writer)
        }

        if(o.expectedDelivery != null) {
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("ExpectedDelivery")
            DateHelper.marshal(o.expectedDelivery, writer)
        }

        if(o.productionIdentifier != null) {
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("ProductionIdentifier")
            StringHelper.marshal(o.productionIdentifier, writer)
        }

        // A non-null but empty list still writes the key with an empty array []. A null list omits
        // the key.
        if(o.privateDoseDispensedMedication != null) {
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("PrivateDoseDispensedMedication")
            writer.startArray()
            run {
                val xs_ = o.privateDoseDispensedMedication
                val len_ = xs_.size
                var ix_ = 0
                while(ix_ < len_) {
                    // Puts a separator before every element except the first. Three elements
                    // therefore get two separators.
                    if(ix_ > 0) { writer.cont() }
                    val xs_x_ = xs_[ix_]
                    PrivateDoseDispensedMedicationTypeHelper.marshal(xs_x_, writer)
                    ix_ += 1
                }

            }
            writer.endArray()
        }

        if(o.doseDispensedMedication != null) {
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("DoseDispensedMedication")
            writer.startArray()
            run {
                val xs_ = o.doseDispensedMedication
                val len_ = xs_.size
                var ix_ = 0
                while(ix_ < len_) {
                    if(ix_ > 0) { writer.cont() }
                    val xs_x_ = xs_[ix_]
                    DoseDispensedMedicationTypeHelper.marshal(xs_x_, writer)
                    ix_ += 1
                }

            }
            writer.endArray()
        }

        if(o.detailedSpecification != null) {
            if(nothingWritten == false) { writer.cont() } else { nothingWritten = false }
            writer.writeKey("DetailedSpecification")
            DoseDispensingDetailedSpecificationTypeHelper.marshal(o.detailedSpecification, writer)
        }

        writer.endObject()
    }

    /**
     * Fields are gathered in locals while the keys are read. If a scalar key repeats, the last
     * value wins. If a list key repeats, its elements are appended to those already collected. No
     * field is required, so keys that never appear stay null.
     */
    fun unmarshal(reader: JSONReader) : DoseDispensingPeriodType {
        // The lists start empty rather than null. A parsed record therefore never has null lists,
        // and marshalling it again writes both list keys as empty arrays even when the input
        // lacked them.
        val privateDoseDispensedMedication = java.util.ArrayList<PrivateDoseDispensedMedicationType>()
        val doseDispensedMedication = java.util.ArrayList<DoseDispensedMedicationType>()
        var identifier : Long? = null
        var status : String? = null
        var startDate : DateOnly? = null
        var endDate : DateOnly? = null
        var deadline : java.util.Date? = null
        var effectuationDate : DateOnly? = null
        var expectedDelivery : java.util.Date? = null
        var productionIdentifier : String? = null
        var detailedSpecification : DoseDispensingDetailedSpecificationType? = null

        reader.startObject()
        // Each pass consumes one key and its value, then the separator step at the end of the
        // loop.
        while(reader.isEndObject() == false) {
            val key_ = reader.readKey()
            when(key_) {

                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }

                "Status" -> {
                    status = StringHelper.unmarshal(reader)
                }

                "StartDate" -> {
                    startDate = DateOnlyHelper.unmarshal(reader)
                }

                "EndDate" -> {
                    endDate = DateOnlyHelper.unmarshal(reader)
                }

                "Deadline" -> {
                    deadline = DateHelper.unmarshal(reader)
                }

                "EffectuationDate" -> {
                    effectuationDate = DateOnlyHelper.unmarshal(reader)
                }

                "ExpectedDelivery" -> {
                    expectedDelivery = DateHelper.unmarshal(reader)
                }

                "ProductionIdentifier" -> {
                    productionIdentifier = StringHelper.unmarshal(reader)
                }

                "PrivateDoseDispensedMedication" -> {
                    // Accepts either an array or a single element
                    if(reader.isStartArray()) {
                        reader.startArray()
                        // This guard is needed because the do-while always reads at least one
                        // element, and it would otherwise try to read one out of [].
                        if(reader.isEndArray() == false) {
                            do {
                                privateDoseDispensedMedication.add(PrivateDoseDispensedMedicationTypeHelper.unmarshal(reader))
                            } while(reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        privateDoseDispensedMedication.add(PrivateDoseDispensedMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "DoseDispensedMedication" -> {
                    // Uses the same array-or-single-element handling as
                    // PrivateDoseDispensedMedication. A second occurrence of the key appends to
                    // the same list.
                    if(reader.isStartArray()) {
                        reader.startArray()
                        if(reader.isEndArray() == false) {
                            do {
                                doseDispensedMedication.add(DoseDispensedMedicationTypeHelper.unmarshal(reader))
                            } while(reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        doseDispensedMedication.add(DoseDispensedMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "DetailedSpecification" -> {
                    detailedSpecification = DoseDispensingDetailedSpecificationTypeHelper.unmarshal(reader)
                }

                else -> {
                    // Unknown keys have their values skipped, so extra input fields are tolerated.
                    reader.skip()
                }
            }
            // The result is ignored here. The loop condition isEndObject decides when the object
            // ends.
            reader.readCont()
        }
        reader.endObject()

        return DoseDispensingPeriodType(
            identifier,
            status,
            startDate,
            endDate,
            deadline,
            effectuationDate,
            expectedDelivery,
            productionIdentifier,
            privateDoseDispensedMedication,
            doseDispensedMedication,
            detailedSpecification
        )
    }
}
