/*
 * Exposes the helper as extension members, so callers can write
 * SetMedicineCardNotReviewedType.unmarshal(reader) or value.marshal(writer) and all work goes to
 * SetMedicineCardNotReviewedTypeHelper.
 */
@file:JvmName("SetMedicineCardNotReviewedTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

val SetMedicineCardNotReviewedType.Companion.empty: SetMedicineCardNotReviewedType
  get() {
    // The date field cannot be null, so the current time fills it, and each access builds a new
    // instance.
    return SetMedicineCardNotReviewedType(null, Date(), null)
  }
@Throws(IOException::class)
fun SetMedicineCardNotReviewedType.Companion.unmarshal(reader: JSONReader): SetMedicineCardNotReviewedType {
  return SetMedicineCardNotReviewedTypeHelper.unmarshal(reader)
}
@Throws(IOException::class)
fun SetMedicineCardNotReviewedType.marshal(writer: JSONWriter) {
  SetMedicineCardNotReviewedTypeHelper.marshal(this, writer)
}
