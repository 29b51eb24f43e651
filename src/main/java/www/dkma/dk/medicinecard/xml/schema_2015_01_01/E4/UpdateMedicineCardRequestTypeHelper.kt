/*
 * Converts an UpdateMedicineCardRequestType to and from JSON through the streaming JSONWriter and
 * JSONReader, handing each nested value to the helper object for its own type. marshal writes one
 * JSON object with its members in a fixed order: the two required members, then the optional
 * ModifiedBy and ReportedBy, then each list of card actions as an array. unmarshal accepts members
 * in any order, gathers them into locals, and builds the request only after the closing brace is
 * consumed and both required members were found. Both methods share one separator rule: cont goes
 * between members and between array elements, never before the first.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.AttachPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.AttachPrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CancelPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CancelPrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreateEffectuationOnDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreateEffectuationOnDrugMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DeleteEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DeleteEffectuationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DetachPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DetachPrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.MarkPrescriptionMedicationDeprecatedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.MarkPrescriptionMedicationDeprecatedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PauseDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PauseDrugMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SetMedicineCardNotReviewedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SetMedicineCardNotReviewedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SetMedicineCardReviewedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SetMedicineCardReviewedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.UnmarkPrescriptionMedicationDeprecatedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.UnmarkPrescriptionMedicationDeprecatedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.UnpauseDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.UnpauseDrugMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.UnwithdrawDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.UnwithdrawDrugMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.WithdrawDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.WithdrawDrugMedicationTypeHelper

/**
 * Holds no fields; all state of a call lives in its arguments and local variables, so nothing
 * carries over from one marshal or unmarshal call to the next.
 */
object UpdateMedicineCardRequestTypeHelper {
    /**
     * Writes o as one JSON object onto writer. PersonIdentifier and MedicineCardVersion are always
     * written, and every other member only when its property is non-null. Every optional block
     * opens with writer.cont(), which works because the required MedicineCardVersion always comes
     * before it. An IOException from the writer or a nested helper leaves the method at once, so
     * the writer may hold a partly written object.
     */
    @Throws(IOException::class)
    fun marshal(o: UpdateMedicineCardRequestType, writer: JSONWriter) {
        // The matching endObject is the last call of the method; every member must be written
        // between the two.
        writer.startObject()
        // First member, so no cont() comes before it; moving another member ahead of this one
        // would mean adding a cont() here and removing the leading one from the moved block.
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
        // Separator between the two required members; MedicineCardVersion has no trailing cont(),
        // because each following block writes its own leading one.
        writer.cont()

        writer.writeKey("MedicineCardVersion")
        // The version is written whatever its value, zero included; only the optional members are
        // tested, and only for null, never for their value.
        LongHelper.marshal(o.medicineCardVersion, writer)

        // cont() sits inside the null check, so an absent member leaves no stray separator: with
        // ModifiedBy null and ReportedBy set, the calls run version, cont, "ReportedBy", value.
        if (o.modifiedBy  != null) {
            writer.cont()

            writer.writeKey("ModifiedBy")
            // ModifiedBy and ReportedBy both go through ModificatorTypeHelper, so the two members
            // share one JSON shape.
            ModificatorTypeHelper.marshal(o.modifiedBy!!, writer)
        }

        // Same pattern as ModifiedBy; each of the two can appear without the other.
        if (o.reportedBy  != null) {
            writer.cont()

            writer.writeKey("ReportedBy")
            ModificatorTypeHelper.marshal(o.reportedBy!!, writer)
        }

        // Each remaining member is a list written as a JSON array under its key. The blocks differ
        // only in key, property and element helper, and they run in the same order as the
        // constructor arguments used by unmarshal.
        if (o.setMedicineCardReviewed  != null) {
            writer.cont()

            writer.writeKey("SetMedicineCardReviewed")
            // A present but empty list still writes the key with startArray and endArray and no
            // elements; unmarshal reads that back as an empty list.
            writer.startArray()
            // The length is read once before the loop, and elements are fetched by index from 0 to
            // len - 1.
            val set_medicine_card_reviewedlen = o.setMedicineCardReviewed.size
            for (set_medicine_card_reviewedi in 0 until set_medicine_card_reviewedlen) {
                // cont() goes only between elements: for three entries the calls run element 0,
                // cont, element 1, cont, element 2, with nothing after the last.
                if (set_medicine_card_reviewedi > 0) {
                    writer.cont()
                }
                SetMedicineCardReviewedTypeHelper.marshal(o.setMedicineCardReviewed[set_medicine_card_reviewedi], writer)
            }
            // Closes the array; the next block's leading cont() separates it from the following
            // member.
            writer.endArray()
        }

        if (o.setMedicineCardNotReviewed  != null) {
            writer.cont()

            writer.writeKey("SetMedicineCardNotReviewed")
            writer.startArray()
            val set_medicine_card_not_reviewedlen = o.setMedicineCardNotReviewed.size
            for (set_medicine_card_not_reviewedi in 0 until set_medicine_card_not_reviewedlen) {
                if (set_medicine_card_not_reviewedi > 0) {
                    writer.cont()
                }
                SetMedicineCardNotReviewedTypeHelper.marshal(o.setMedicineCardNotReviewed[set_medicine_card_not_reviewedi], writer)
            }
            writer.endArray()
        }

        // Unlike most element helpers here, CreateDrugMedicationTypeHelper is not imported, so
        // Kotlin resolves it from this same package.
        if (o.createDrugMedication  != null) {
            writer.cont()

            writer.writeKey("CreateDrugMedication")
            writer.startArray()
            val create_drug_medicationlen = o.createDrugMedication.size
            for (create_drug_medicationi in 0 until create_drug_medicationlen) {
                if (create_drug_medicationi > 0) {
                    writer.cont()
                }
                CreateDrugMedicationTypeHelper.marshal(o.createDrugMedication[create_drug_medicationi], writer)
            }
            writer.endArray()
        }

        // UpdateDrugMedicationTypeHelper is also resolved from this package; the block follows the
        // same key, array and separator pattern.
        if (o.updateDrugMedication  != null) {
            writer.cont()

            writer.writeKey("UpdateDrugMedication")
            writer.startArray()
            val update_drug_medicationlen = o.updateDrugMedication.size
            for (update_drug_medicationi in 0 until update_drug_medicationlen) {
                if (update_drug_medicationi > 0) {
                    writer.cont()
                }
                UpdateDrugMedicationTypeHelper.marshal(o.updateDrugMedication[update_drug_medicationi], writer)
            }
            writer.endArray()
        }

        // WithdrawDrugMedication and UnwithdrawDrugMedication are separate keys, each tested for
        // null on its own, so one request can carry both. They are always written in this order.
        if (o.withdrawDrugMedication  != null) {
            writer.cont()

            writer.writeKey("WithdrawDrugMedication")
            writer.startArray()
            val withdraw_drug_medicationlen = o.withdrawDrugMedication.size
            for (withdraw_drug_medicationi in 0 until withdraw_drug_medicationlen) {
                if (withdraw_drug_medicationi > 0) {
                    writer.cont()
                }
                WithdrawDrugMedicationTypeHelper.marshal(o.withdrawDrugMedication[withdraw_drug_medicationi], writer)
            }
            writer.endArray()
        }

        if (o.unwithdrawDrugMedication  != null) {
            writer.cont()

            writer.writeKey("UnwithdrawDrugMedication")
            writer.startArray()
            val unwithdraw_drug_medicationlen = o.unwithdrawDrugMedication.size
            for (unwithdraw_drug_medicationi in 0 until unwithdraw_drug_medicationlen) {
                if (unwithdraw_drug_medicationi > 0) {
                    writer.cont()
                }
                UnwithdrawDrugMedicationTypeHelper.marshal(o.unwithdrawDrugMedication[unwithdraw_drug_medicationi], writer)
            }
            writer.endArray()
        }

        // PauseDrugMedication is written before UnpauseDrugMedication; unmarshal does not depend
        // on this order because it dispatches on the key.
        if (o.pauseDrugMedication  != null) {
            writer.cont()

            writer.writeKey("PauseDrugMedication")
            writer.startArray()
            val pause_drug_medicationlen = o.pauseDrugMedication.size
            for (pause_drug_medicationi in 0 until pause_drug_medicationlen) {
                if (pause_drug_medicationi > 0) {
                    writer.cont()
                }
                PauseDrugMedicationTypeHelper.marshal(o.pauseDrugMedication[pause_drug_medicationi], writer)
            }
            writer.endArray()
        }

        if (o.unpauseDrugMedication  != null) {
            writer.cont()

            writer.writeKey("UnpauseDrugMedication")
            writer.startArray()
            val unpause_drug_medicationlen = o.unpauseDrugMedication.size
            for (unpause_drug_medicationi in 0 until unpause_drug_medicationlen) {
                if (unpause_drug_medicationi > 0) {
                    writer.cont()
                }
                UnpauseDrugMedicationTypeHelper.marshal(o.unpauseDrugMedication[unpause_drug_medicationi], writer)
            }
            writer.endArray()
        }

        // From here the prescription actions follow. Each one has its own key and element helper,
        // imported from the E2 package.
        if (o.createPrescriptionMedication  != null) {
            writer.cont()

            writer.writeKey("CreatePrescriptionMedication")
            writer.startArray()
            val create_prescription_medicationlen = o.createPrescriptionMedication.size
            for (create_prescription_medicationi in 0 until create_prescription_medicationlen) {
                if (create_prescription_medicationi > 0) {
                    writer.cont()
                }
                CreatePrescriptionMedicationTypeHelper.marshal(o.createPrescriptionMedication[create_prescription_medicationi], writer)
            }
            writer.endArray()
        }

        if (o.attachPrescriptionMedication  != null) {
            writer.cont()

            writer.writeKey("AttachPrescriptionMedication")
            writer.startArray()
            val attach_prescription_medicationlen = o.attachPrescriptionMedication.size
            for (attach_prescription_medicationi in 0 until attach_prescription_medicationlen) {
                if (attach_prescription_medicationi > 0) {
                    writer.cont()
                }
                AttachPrescriptionMedicationTypeHelper.marshal(o.attachPrescriptionMedication[attach_prescription_medicationi], writer)
            }
            writer.endArray()
        }

        if (o.detachPrescriptionMedication  != null) {
            writer.cont()

            writer.writeKey("DetachPrescriptionMedication")
            writer.startArray()
            val detach_prescription_medicationlen = o.detachPrescriptionMedication.size
            for (detach_prescription_medicationi in 0 until detach_prescription_medicationlen) {
                if (detach_prescription_medicationi > 0) {
                    writer.cont()
                }
                DetachPrescriptionMedicationTypeHelper.marshal(o.detachPrescriptionMedication[detach_prescription_medicationi], writer)
            }
            writer.endArray()
        }

        // The mark and unmark deprecated lists are independent; a request may write either, both
        // or neither.
        if (o.markPrescriptionMedicationDeprecated  != null) {
            writer.cont()

            writer.writeKey("MarkPrescriptionMedicationDeprecated")
            writer.startArray()
            val mark_prescription_medication_deprecatedlen = o.markPrescriptionMedicationDeprecated.size
            for (mark_prescription_medication_deprecatedi in 0 until mark_prescription_medication_deprecatedlen) {
                if (mark_prescription_medication_deprecatedi > 0) {
                    writer.cont()
                }
                MarkPrescriptionMedicationDeprecatedTypeHelper.marshal(o.markPrescriptionMedicationDeprecated[mark_prescription_medication_deprecatedi], writer)
            }
            writer.endArray()
        }

        if (o.unmarkPrescriptionMedicationDeprecated  != null) {
            writer.cont()

            writer.writeKey("UnmarkPrescriptionMedicationDeprecated")
            writer.startArray()
            val unmark_prescription_medication_deprecatedlen = o.unmarkPrescriptionMedicationDeprecated.size
            for (unmark_prescription_medication_deprecatedi in 0 until unmark_prescription_medication_deprecatedlen) {
                if (unmark_prescription_medication_deprecatedi > 0) {
                    writer.cont()
                }
                UnmarkPrescriptionMedicationDeprecatedTypeHelper.marshal(o.unmarkPrescriptionMedicationDeprecated[unmark_prescription_medication_deprecatedi], writer)
            }
            writer.endArray()
        }

        if (o.cancelPrescriptionMedication  != null) {
            writer.cont()

            writer.writeKey("CancelPrescriptionMedication")
            writer.startArray()
            val cancel_prescription_medicationlen = o.cancelPrescriptionMedication.size
            for (cancel_prescription_medicationi in 0 until cancel_prescription_medicationlen) {
                if (cancel_prescription_medicationi > 0) {
                    writer.cont()
                }
                CancelPrescriptionMedicationTypeHelper.marshal(o.cancelPrescriptionMedication[cancel_prescription_medicationi], writer)
            }
            writer.endArray()
        }

        // The effectuation actions come last. Their elements are written by the helpers imported
        // from E2.
        if (o.createEffectuationOnDrugMedication  != null) {
            writer.cont()

            writer.writeKey("CreateEffectuationOnDrugMedication")
            writer.startArray()
            val create_effectuation_on_drug_medicationlen = o.createEffectuationOnDrugMedication.size
            for (create_effectuation_on_drug_medicationi in 0 until create_effectuation_on_drug_medicationlen) {
                if (create_effectuation_on_drug_medicationi > 0) {
                    writer.cont()
                }
                CreateEffectuationOnDrugMedicationTypeHelper.marshal(o.createEffectuationOnDrugMedication[create_effectuation_on_drug_medicationi], writer)
            }
            writer.endArray()
        }

        if (o.deleteEffectuation  != null) {
            writer.cont()

            writer.writeKey("DeleteEffectuation")
            writer.startArray()
            val delete_effectuationlen = o.deleteEffectuation.size
            for (delete_effectuationi in 0 until delete_effectuationlen) {
                if (delete_effectuationi > 0) {
                    writer.cont()
                }
                // Each element is written by its own helper call, and cont() separates it from the
                // one before.
                DeleteEffectuationTypeHelper.marshal(o.deleteEffectuation[delete_effectuationi], writer)
            }
            // This is the last optional member, so no cont() follows this endArray.
            writer.endArray()
        }
        // Closes the object opened at the start; when every optional member is null, the object
        // holds only the two required members.
        writer.endObject()
    }

    /**
     * Reads one JSON object from reader and returns a new request. Scalar members go into nullable
     * locals and list members into fresh ArrayLists, filled as their keys arrive in any order. The
     * required-member checks run only after endObject, so when they fail the reader is already
     * past the whole object. Throws IOException when PersonIdentifier or MedicineCardVersion never
     * appeared; IOExceptions from the reader or nested helpers pass through unchanged.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): UpdateMedicineCardRequestType {
        // null means the key has not been seen yet; the checks after the loop turn a remaining
        // null into the missing-member error.
        var personIdentifier: PersonIdentifierType? = null
        var medicineCardVersion: Long? = null
        // Optional scalars stay null when their key is absent and reach the constructor as null.
        var modifiedBy: ModificatorType? = null
        var reportedBy: ModificatorType? = null
        // Lists start empty, not null, so an absent key gives an empty list in the result. A
        // request written with a null list therefore reads back with an empty one.
        val setMedicineCardReviewed: MutableList<SetMedicineCardReviewedType> = ArrayList()
        val setMedicineCardNotReviewed: MutableList<SetMedicineCardNotReviewedType> = ArrayList()
        val createDrugMedication: MutableList<CreateDrugMedicationType> = ArrayList()
        val updateDrugMedication: MutableList<UpdateDrugMedicationType> = ArrayList()
        val withdrawDrugMedication: MutableList<WithdrawDrugMedicationType> = ArrayList()
        val unwithdrawDrugMedication: MutableList<UnwithdrawDrugMedicationType> = ArrayList()
        val pauseDrugMedication: MutableList<PauseDrugMedicationType> = ArrayList()
        val unpauseDrugMedication: MutableList<UnpauseDrugMedicationType> = ArrayList()
        val createPrescriptionMedication: MutableList<CreatePrescriptionMedicationType> = ArrayList()
        val attachPrescriptionMedication: MutableList<AttachPrescriptionMedicationType> = ArrayList()
        val detachPrescriptionMedication: MutableList<DetachPrescriptionMedicationType> = ArrayList()
        val markPrescriptionMedicationDeprecated: MutableList<MarkPrescriptionMedicationDeprecatedType> = ArrayList()
        val unmarkPrescriptionMedicationDeprecated: MutableList<UnmarkPrescriptionMedicationDeprecatedType> = ArrayList()
        val cancelPrescriptionMedication: MutableList<CancelPrescriptionMedicationType> = ArrayList()
        val createEffectuationOnDrugMedication: MutableList<CreateEffectuationOnDrugMedicationType> = ArrayList()
        val deleteEffectuation: MutableList<DeleteEffectuationType> = ArrayList()

        // Consumes the opening of the object; the loop below expects to be positioned at the first
        // key or at the end of the object.
        reader.startObject()

        // For an empty object {} the loop ends at once, and the required-member check then throws.
        while (!reader.isEndObject) {
            // readKey consumes the key; the matching branch must then consume exactly one value,
            // so that readCont below lands on the separator.
            val key = reader.readKey()

            // Keys are matched exactly, case included. Any key not listed falls to skip(reader),
            // which discards its value so parsing can go on. A repeated scalar key overwrites the
            // earlier value, so the last one wins.
            when(key) {
                "PersonIdentifier" -> {
                    // The nested helper reads the whole PersonIdentifier value, however deep it
                    // is, before control returns here.
                    personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)

                }

                "MedicineCardVersion" -> {
                    // LongHelper reads the number; the boxed Long stays null only when this key
                    // never appears.
                    medicineCardVersion = LongHelper.unmarshal(reader)

                }

                "ModifiedBy" -> {
                    // ModifiedBy and ReportedBy share ModificatorTypeHelper, matching marshal.
                    modifiedBy = ModificatorTypeHelper.unmarshal(reader)

                }

                "ReportedBy" -> {
                    reportedBy = ModificatorTypeHelper.unmarshal(reader)

                }

                "SetMedicineCardReviewed" -> {
                    // Each list member accepts either an array or a single bare value:
                    // "SetMedicineCardReviewed":{...} and "SetMedicineCardReviewed":[{...}] both
                    // give a one-element list.
                    if (reader.isStartArray) {
                        reader.startArray()
                        // Tested before the do-while so that [] adds nothing; the loop body always
                        // reads one element before it checks for a separator.
                        if (!reader.isEndArray) {
                            // Reads one element, then repeats while readCont reports another. For
                            // [a,b]: add a, readCont true, add b, readCont false, then endArray.
                            do {
                                setMedicineCardReviewed.add(SetMedicineCardReviewedTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        // Needed after both empty and filled arrays to consume the closing
                        // bracket, so the outer readCont sees the member separator.
                        reader.endArray()
                    } else {
                        // The bare-value case adds exactly one element and reads no array markers.
                        setMedicineCardReviewed.add(SetMedicineCardReviewedTypeHelper.unmarshal(reader))
                    }
                }

                "SetMedicineCardNotReviewed" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                setMedicineCardNotReviewed.add(SetMedicineCardNotReviewedTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        setMedicineCardNotReviewed.add(SetMedicineCardNotReviewedTypeHelper.unmarshal(reader))
                    }
                }

                "CreateDrugMedication" -> {
                    // A repeated list key appends to the same list instead of replacing it:
                    // CreateDrugMedication [a] and, later in the same object, CreateDrugMedication
                    // [b,c] give [a,b,c].
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                createDrugMedication.add(CreateDrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        createDrugMedication.add(CreateDrugMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "UpdateDrugMedication" -> {
                    // Elements are added in the order they are read, so the order of the list
                    // matches the order in the JSON text.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                updateDrugMedication.add(UpdateDrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        updateDrugMedication.add(UpdateDrugMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "WithdrawDrugMedication" -> {
                    // Withdraw and unwithdraw entries fill separate lists; nothing here compares
                    // the two or rejects a request that has both.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                withdrawDrugMedication.add(WithdrawDrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        withdrawDrugMedication.add(WithdrawDrugMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "UnwithdrawDrugMedication" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                unwithdrawDrugMedication.add(UnwithdrawDrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        unwithdrawDrugMedication.add(UnwithdrawDrugMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "PauseDrugMedication" -> {
                    // Same array-or-single-value handling; a member whose value is [] leaves the
                    // list empty, exactly as if the key were absent.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                pauseDrugMedication.add(PauseDrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        pauseDrugMedication.add(PauseDrugMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "UnpauseDrugMedication" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                unpauseDrugMedication.add(UnpauseDrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        unpauseDrugMedication.add(UnpauseDrugMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "CreatePrescriptionMedication" -> {
                    // The prescription keys are read by the same helper types that marshal uses,
                    // so each element takes the same shape in both directions.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                createPrescriptionMedication.add(CreatePrescriptionMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        createPrescriptionMedication.add(CreatePrescriptionMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "AttachPrescriptionMedication" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                attachPrescriptionMedication.add(AttachPrescriptionMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        attachPrescriptionMedication.add(AttachPrescriptionMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "DetachPrescriptionMedication" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                detachPrescriptionMedication.add(DetachPrescriptionMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        detachPrescriptionMedication.add(DetachPrescriptionMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "MarkPrescriptionMedicationDeprecated" -> {
                    // Mark and unmark deprecated lists are filled independently of each other.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                markPrescriptionMedicationDeprecated.add(MarkPrescriptionMedicationDeprecatedTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        markPrescriptionMedicationDeprecated.add(MarkPrescriptionMedicationDeprecatedTypeHelper.unmarshal(reader))
                    }
                }

                "UnmarkPrescriptionMedicationDeprecated" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                unmarkPrescriptionMedicationDeprecated.add(UnmarkPrescriptionMedicationDeprecatedTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        unmarkPrescriptionMedicationDeprecated.add(UnmarkPrescriptionMedicationDeprecatedTypeHelper.unmarshal(reader))
                    }
                }

                "CancelPrescriptionMedication" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                cancelPrescriptionMedication.add(CancelPrescriptionMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        cancelPrescriptionMedication.add(CancelPrescriptionMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "CreateEffectuationOnDrugMedication" -> {
                    // Effectuation entries use the same accumulation rule; any number of arrays
                    // under this key are joined in the order read.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                createEffectuationOnDrugMedication.add(CreateEffectuationOnDrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        createEffectuationOnDrugMedication.add(CreateEffectuationOnDrugMedicationTypeHelper.unmarshal(reader))
                    }
                }

                "DeleteEffectuation" -> {
                    // Last listed key; a key missing from this when is skipped rather than
                    // rejected.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                deleteEffectuation.add(DeleteEffectuationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }

                        reader.endArray()
                    } else {
                        // The element helper consumes the whole bare value before control returns
                        // to the loop.
                        deleteEffectuation.add(DeleteEffectuationTypeHelper.unmarshal(reader))
                    }
                }

                else -> skip(reader)
            }
            // Consumes the separator after each member. Its result is ignored because isEndObject
            // alone decides when the loop stops.
            reader.readCont()
        }

        // Consumes the closing brace before validation, so the reader is already past this object
        // whether or not the checks below pass.
        reader.endObject()

        // Only the two required members are checked; the optional scalars and the lists have no
        // presence rule.
        if (personIdentifier == null) {
            throw IOException("bad json, missing personIdentifier")
        }

        // A version of zero passes; only a missing key, which leaves the local null, is rejected.
        if (medicineCardVersion == null) {
            throw IOException("bad json, missing medicineCardVersion")
        }


        // The locals are passed in marshal's member order, so the two methods agree on member
        // order.
        return UpdateMedicineCardRequestType(
            personIdentifier, medicineCardVersion, modifiedBy, reportedBy, setMedicineCardReviewed, setMedicineCardNotReviewed, createDrugMedication, updateDrugMedication, withdrawDrugMedication, unwithdrawDrugMedication, pauseDrugMedication, unpauseDrugMedication, createPrescriptionMedication, attachPrescriptionMedication, detachPrescriptionMedication, markPrescriptionMedicationDeprecated, unmarkPrescriptionMedicationDeprecated, cancelPrescriptionMedication, createEffectuationOnDrugMedication, deleteEffectuation)
    }
}
