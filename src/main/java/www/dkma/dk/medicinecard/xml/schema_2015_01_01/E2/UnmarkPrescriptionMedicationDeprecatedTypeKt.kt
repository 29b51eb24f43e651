/*
 * Exposes an empty instance, together with JSON marshal and unmarshal, on
 * UnmarkPrescriptionMedicationDeprecatedType by forwarding to its helper. empty has identifier 0
 * and a null modifier and metadata. Marshalling it and reading the result back gives an empty
 * metadata list rather than null.
 */
@file:JvmName("UnmarkPrescriptionMedicationDeprecatedTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

val UnmarkPrescriptionMedicationDeprecatedType.Companion.empty: UnmarkPrescriptionMedicationDeprecatedType
  get() = UnmarkPrescriptionMedicationDeprecatedType(0L, null, null)

@Throws(IOException::class)
fun UnmarkPrescriptionMedicationDeprecatedType.Companion.unmarshal(reader: JSONReader)
  = UnmarkPrescriptionMedicationDeprecatedTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun UnmarkPrescriptionMedicationDeprecatedType.marshal(writer: JSONWriter)
  = UnmarkPrescriptionMedicationDeprecatedTypeHelper.marshal(this, writer)
