package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

/**
 * Request to update drug medication
 */
val UpdateDrugMedicationRequestType.Companion.empty get() = UpdateDrugMedicationRequestType(PersonIdentifierType.empty, 0, null, null, emptyList())

/**
 * Request to update drug medication
 *
 * @param reader the [JSONReader] to unmarshal
 */
fun UpdateDrugMedicationRequestType.Companion.unmarshal(reader : JSONReader) = UpdateDrugMedicationRequestTypeHelper.unmarshal(reader)

/**
 * Marshals through the helper; the empty value above uses version 0 and an empty medication list,
 * both of which still serialise.
 */
fun UpdateDrugMedicationRequestType.marshal(writer : JSONWriter) = UpdateDrugMedicationRequestTypeHelper.marshal(this, writer)
