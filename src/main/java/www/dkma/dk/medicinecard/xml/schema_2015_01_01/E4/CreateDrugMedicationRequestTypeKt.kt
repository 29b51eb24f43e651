/*
 * Extension members for CreateDrugMedicationRequestType. unmarshal and marshal forward to the
 * helper. empty builds a fresh default on each access from the E2 PersonIdentifierType empty
 * value, version 0, no creator or reporter, and an empty medication list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

public val CreateDrugMedicationRequestType.Companion.empty: CreateDrugMedicationRequestType get() = CreateDrugMedicationRequestType(
  PersonIdentifierType.Companion.empty,
  0L,
  null,
  null,
  emptyList<CreateDrugMedicationType>())

public fun CreateDrugMedicationRequestType.Companion.unmarshal(reader: JSONReader): CreateDrugMedicationRequestType = CreateDrugMedicationRequestTypeHelper.unmarshal(reader)

public fun CreateDrugMedicationRequestType.marshal(writer: JSONWriter) = CreateDrugMedicationRequestTypeHelper.marshal(this, writer)
