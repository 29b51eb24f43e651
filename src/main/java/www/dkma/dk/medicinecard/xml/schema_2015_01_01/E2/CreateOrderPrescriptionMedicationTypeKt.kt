/*
 * Adds companion-level helpers to CreateOrderPrescriptionMedicationType: an empty placeholder with
 * identifier 0, OrganisationType.empty and every optional member null, plus unmarshal and marshal
 * shortcuts that delegate to CreateOrderPrescriptionMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * The placeholder's lists are null, whereas unmarshal always yields non-null lists.
 */
val CreateOrderPrescriptionMedicationType.Companion.empty: CreateOrderPrescriptionMedicationType
  get() = CreateOrderPrescriptionMedicationType(
    0L,
    null,
    OrganisationType.empty,
    null,
    null,
    null,
    null,
  )


fun CreateOrderPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader):
    CreateOrderPrescriptionMedicationType = CreateOrderPrescriptionMedicationTypeHelper.unmarshal(reader)

fun CreateOrderPrescriptionMedicationType.marshal(writer: JSONWriter) =
  CreateOrderPrescriptionMedicationTypeHelper.marshal(this, writer)
