/*
 * Wires SetMedicineCardReviewedType to its helper through extension members on the type and on its
 * companion, so callers can use it directly.
 */
@file:JvmName("SetMedicineCardReviewedTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

val SetMedicineCardReviewedType.Companion.empty: SetMedicineCardReviewedType
  get() {
    // Uses the current time for the non-null date; a fresh instance is created on every read.
    return SetMedicineCardReviewedType(null, Date(), null)
  }
@Throws(IOException::class)
fun SetMedicineCardReviewedType.Companion.unmarshal(reader: JSONReader): SetMedicineCardReviewedType {
  return SetMedicineCardReviewedTypeHelper.unmarshal(reader)
}
@Throws(IOException::class)
fun SetMedicineCardReviewedType.marshal(writer: JSONWriter) {
  SetMedicineCardReviewedTypeHelper.marshal(this, writer)
}
