/*
 * Adds companion-level helpers for DrugMedicationType: an empty placeholder value, plus unmarshal
 * and marshal extensions that forward to DrugMedicationTypeHelper.
 */
@file:JvmName("DrugMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

/**
 * Builds a new instance on each access, with 0 for Identifier and Version, null for every optional
 * field and list, and each required nested type's own empty value. Its lists are null, unlike the
 * empty lists that unmarshal produces, so marshalling it writes no list keys.
 */
inline val DrugMedicationType.Companion.empty: DrugMedicationType get() =
		DrugMedicationType(0, 0, null, null, null, CreatedType.empty, null, null,
				null, null, null, null, DrugMedicationBeginEndDateType.empty, IndicationType.empty,
				RouteOfAdministrationType.empty, DrugType.empty, DosageForResponseType.empty,
				null, null, null, null, null, null)

@Throws(IOException::class)
fun DrugMedicationType.Companion.unmarshal(reader: JSONReader) = DrugMedicationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugMedicationType.marshal(writer: JSONWriter) = DrugMedicationTypeHelper.marshal(this, writer)
