/*
 * Adds companion helpers for UpdateMedicineCardRequestType: empty builds one with an empty person
 * identifier, 0, and null for every other argument, while unmarshal and marshal forward to
 * UpdateMedicineCardRequestTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty as personIdentifierEmpty

val UpdateMedicineCardRequestType.Companion.empty get() = UpdateMedicineCardRequestType(PersonIdentifierType.personIdentifierEmpty,0,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null)

fun UpdateMedicineCardRequestType.Companion.unmarshal(reader: JSONReader) = UpdateMedicineCardRequestTypeHelper.unmarshal(reader)

fun UpdateMedicineCardRequestType.marshal(writer: JSONWriter) = UpdateMedicineCardRequestTypeHelper.marshal(this,writer)
