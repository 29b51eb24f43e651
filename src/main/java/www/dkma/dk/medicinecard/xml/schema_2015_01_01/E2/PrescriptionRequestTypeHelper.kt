/*
 * Converts a PrescriptionRequestType to and from JSON through the streaming JSONReader and
 * JSONWriter. unmarshal walks the object's keys in any order and collects each value into a local
 * nullable variable, passing nested values to the helper for their type. It then checks the four
 * required fields before building the data class. marshal writes the fields back in a fixed key
 * order and leaves out null optionals. Both rely on cont calls to place separators between
 * members, so every member after the first must be preceded by one.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object PrescriptionRequestTypeHelper {
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PrescriptionRequestType {
        // Required fields start as null so that the checks after the loop can tell which keys were
        // absent.
        var identifier: Long? = null
        var version: Long? = null
        var drugMedicationIdentifier: Long? = null
        var created: CreatedType? = null
        var reportedBy: ModificatorType? = null
        var modified: ModifiedType? = null
        // Starts as an empty list rather than null, so a parsed object always carries a list,
        // which is empty when the key is absent; a repeated PrescribingOrganisation key appends to
        // this list instead of replacing it.
        var prescribingOrganisation: MutableList<OrganisationType> = arrayListOf()
        var singlePrescriptionDispensing:SinglePrescriptionDispensingForPrescriptionRequestType? = null
        var reiteratedPrescriptionDispensing: ReiteratedPrescriptionDispensingForPrescriptionRequestType? = null
        var doseDispensedDispensing: DoseDispensedPrescriptionDispensingForPrescriptionRequestType? = null
        var order: CreateOrderType? = null
        var status: String? = null
        var prescriptionMedicationIdentifier: Long? = null
        var cancelledBy: ModificatorType? = null
        var cancellationReason: String? = null

        reader.startObject()
        while (!reader.isEndObject()) {
            // For every other key that appears twice, the later value overwrites the earlier one.
            val key = reader.readKey()
            when (key) {
                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }

                "Version" -> {
                    version = LongHelper.unmarshal(reader)
                }

                "DrugMedicationIdentifier" -> {
                    drugMedicationIdentifier = LongHelper.unmarshal(reader)
                }

                "Created" -> {
                    created = CreatedTypeHelper.unmarshal(reader)
                }

                "ReportedBy" -> {
                    reportedBy = ModificatorTypeHelper.unmarshal(reader)
                }

                "Modified" -> {
                    modified = ModifiedTypeHelper.unmarshal(reader)
                }

                "PrescribingOrganisation" -> {
                    // Accepts either an array or a single object
                    if (reader.isStartArray()) {
                        reader.startArray();
                        // Guards the do-while so that an empty array adds nothing; otherwise an
                        // item is read each time round, and the loop continues while readCont
                        // reports another element, so an array of three objects gives three list
                        // entries.
                        if (reader.isEndArray() == false) {
                            do {
                                var item = OrganisationTypeHelper.unmarshal(reader)
                                prescribingOrganisation.add(item)
                            } while (reader.readCont());
                        }
                        reader.endArray();
                    } else {
                        var item = OrganisationTypeHelper.unmarshal(reader)
                        prescribingOrganisation.add(item)
                    }
                }

                "SinglePrescriptionDispensing" -> {
                    singlePrescriptionDispensing = SinglePrescriptionDispensingForPrescriptionRequestTypeHelper.unmarshal(reader)
                }

                "ReiteratedPrescriptionDispensing" -> {
                    reiteratedPrescriptionDispensing = ReiteratedPrescriptionDispensingForPrescriptionRequestTypeHelper.unmarshal(reader)
                }

                "DoseDispensedDispensing" -> {
                    doseDispensedDispensing = DoseDispensedPrescriptionDispensingForPrescriptionRequestTypeHelper.unmarshal(reader)
                }

                "Order" -> {
                    order = CreateOrderTypeHelper.unmarshal(reader)
                }

                "Status" -> {
                    status = StringHelper.unmarshal(reader)
                }

                "PrescriptionMedicationIdentifier" -> {
                    prescriptionMedicationIdentifier = LongHelper.unmarshal(reader)
                }

                "CancelledBy" -> {
                    cancelledBy = ModificatorTypeHelper.unmarshal(reader)
                }

                "CancellationReason" -> {
                    cancellationReason = StringHelper.unmarshal(reader)
                }

                else -> {
                    // The value of an unknown key is consumed and discarded, which keeps the
                    // reader positioned at the next key.
                    skip(reader)
                }
            }
            // Consumes the separator after each member; its result is ignored because the loop
            // condition checks for the closing brace instead.
            reader.readCont()
        }
        reader.endObject()

        // These four match the non-null properties of the data class; the other properties may
        // stay null.
        if (identifier == null) throw IOException("bad json, missing identifier")
        if (drugMedicationIdentifier == null) throw IOException("bad json, missing drugMedicationIdentifier")
        if (created == null) throw IOException("bad json, missing created")
        if (status == null) throw IOException("bad json, missing status")

        return PrescriptionRequestType(identifier = identifier,
           version = version,
           drugMedicationIdentifier = drugMedicationIdentifier,
           created = created,
           reportedBy = reportedBy,
           modified = modified,
           prescribingOrganisation = prescribingOrganisation,
           singlePrescriptionDispensing = singlePrescriptionDispensing,
           reiteratedPrescriptionDispensing = reiteratedPrescriptionDispensing,
           doseDispensedDispensing = doseDispensedDispensing,
           order = order,
           status = status,
           prescriptionMedicationIdentifier = prescriptionMedicationIdentifier,
           cancelledBy = cancelledBy,
           cancellationReason = cancellationReason
        )
    }

    @Throws(IOException::class)
    fun marshal(o: PrescriptionRequestType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)

        // A null optional produces no key at all rather than an explicit null value.
        if (o.version != null) {
            writer.cont()
            writer.writeKey("Version")
            LongHelper.marshal(o.version, writer)
        }

        writer.cont()
        writer.writeKey("DrugMedicationIdentifier")
        LongHelper.marshal(o.drugMedicationIdentifier, writer)

        writer.cont();
        writer.writeKey("Created");
        CreatedTypeHelper.marshal(o.created, writer);

        if (o.reportedBy != null) {
            writer.cont();
            writer.writeKey("ReportedBy");
            ModificatorTypeHelper.marshal(o.reportedBy, writer);
        }

        if (o.modified != null) {
            writer.cont();
            writer.writeKey("Modified");
            ModifiedTypeHelper.marshal(o.modified, writer);
        }

        // A null list is skipped, while an empty list is written as an empty array; reading either
        // form back through unmarshal gives an empty list.
        if (o.prescribingOrganisation != null) {
            writer.cont();
            writer.writeKey("PrescribingOrganisation");
            writer.startArray();
            var iter = o.prescribingOrganisation.size;
            // For size 0 the range 0..-1 is empty and only the brackets are written; for size 2 it
            // writes item 0, then cont, then item 1, so separators fall only between items.
            for (i in 0..iter-1) {
                if (i > 0) {
                    writer.cont();
                }
                    OrganisationTypeHelper.marshal(o.prescribingOrganisation[i], writer);
            }
            writer.endArray();
        }

        if (o.singlePrescriptionDispensing != null) {
            writer.cont();
            writer.writeKey("SinglePrescriptionDispensing");
            SinglePrescriptionDispensingForPrescriptionRequestTypeHelper.marshal(o.singlePrescriptionDispensing, writer);
        }

        if (o.reiteratedPrescriptionDispensing != null) {
            writer.cont();
            writer.writeKey("ReiteratedPrescriptionDispensing");
            ReiteratedPrescriptionDispensingForPrescriptionRequestTypeHelper.marshal(o.reiteratedPrescriptionDispensing, writer);
        }

        if (o.doseDispensedDispensing != null) {
            writer.cont();
            writer.writeKey("DoseDispensedDispensing");
            DoseDispensedPrescriptionDispensingForPrescriptionRequestTypeHelper.marshal(o.doseDispensedDispensing, writer);
        }

        if (o.order != null) {
            writer.cont();
            writer.writeKey("Order");
            CreateOrderTypeHelper.marshal(o.order, writer);
        }

        // Status is required, so it is written unconditionally, like Identifier and Created.
        writer.cont();
        writer.writeKey("Status");
        StringHelper.marshal(o.status, writer);

        if (o.prescriptionMedicationIdentifier != null) {
            writer.cont();
            writer.writeKey("PrescriptionMedicationIdentifier");
            LongHelper.marshal(o.prescriptionMedicationIdentifier, writer);
        }

        if (o.cancelledBy != null) {
            writer.cont();
            writer.writeKey("CancelledBy");
            ModificatorTypeHelper.marshal(o.cancelledBy, writer);
        }

        if (o.cancellationReason != null) {
            writer.cont();
            writer.writeKey("CancellationReason");
            StringHelper.marshal(o.cancellationReason, writer);
        }

        writer.endObject()
    }

}
