/*
 * Adds a zero-identifier empty default and companion-level JSON entry points for
 * WithdrawDrugMedicationType, delegating reading and writing to WithdrawDrugMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val WithdrawDrugMedicationType.Companion.empty get() = WithdrawDrugMedicationType(0,null,null)
fun WithdrawDrugMedicationType.Companion.unmarshal(reader: JSONReader) = WithdrawDrugMedicationTypeHelper.unmarshal(reader)
fun WithdrawDrugMedicationType.marshal(writer: JSONWriter) { WithdrawDrugMedicationTypeHelper.marshal(this, writer) }
