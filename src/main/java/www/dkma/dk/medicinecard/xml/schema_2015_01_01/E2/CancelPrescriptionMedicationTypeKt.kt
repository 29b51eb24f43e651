/*
 * Exposes empty, unmarshal and marshal on CancelPrescriptionMedicationType by delegating to its
 * helper. The empty value uses identifier 0 because that Long property is not nullable, and leaves
 * the other two properties null.
 */
@file:JvmName("CancelPrescriptionMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

inline val CancelPrescriptionMedicationType.Companion.empty: CancelPrescriptionMedicationType get() = CancelPrescriptionMedicationType(0, null, null)

@Throws(IOException::class)
 inline fun CancelPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): CancelPrescriptionMedicationType = CancelPrescriptionMedicationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
 inline fun CancelPrescriptionMedicationType.marshal(writer: JSONWriter) = CancelPrescriptionMedicationTypeHelper.marshal(this, writer)
