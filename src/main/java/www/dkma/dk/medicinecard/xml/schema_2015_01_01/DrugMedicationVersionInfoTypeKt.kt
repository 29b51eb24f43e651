/*
 * Gives DrugMedicationVersionInfoType an empty placeholder value and marshal and unmarshal
 * extensions that forward to DrugMedicationVersionInfoTypeHelper.
 */
@file:JvmName("DrugMedicationVersionInfoTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

/**
 * Version 0 with no timestamp; marshalling it writes only the DrugMedicationVersion key.
 */
inline val DrugMedicationVersionInfoType.Companion.empty: DrugMedicationVersionInfoType get() =
		DrugMedicationVersionInfoType(0, null)

@Throws(IOException::class)
fun DrugMedicationVersionInfoType.Companion.unmarshal(reader: JSONReader) = DrugMedicationVersionInfoTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugMedicationVersionInfoType.marshal(writer: JSONWriter) = DrugMedicationVersionInfoTypeHelper.marshal(this, writer)
