/*
 * Companion extensions give GetMedicineCardResponseType an empty value with no cards and an
 * unmarshal entry point, and an instance marshal; both forward to
 * GetMedicineCardResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * A getter, so each access returns a new instance.
 */
val GetMedicineCardResponseType.Companion.empty: GetMedicineCardResponseType
    get() = GetMedicineCardResponseType(
        emptyList()
    )

@Throws(IOException::class)
fun GetMedicineCardResponseType.Companion.unmarshal(reader: JSONReader) : GetMedicineCardResponseType =
    GetMedicineCardResponseTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun GetMedicineCardResponseType.marshal(writer: JSONWriter) =
    GetMedicineCardResponseTypeHelper.marshal(this, writer)
