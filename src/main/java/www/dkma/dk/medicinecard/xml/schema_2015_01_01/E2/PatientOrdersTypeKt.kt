/*
 * Gives PatientOrdersType an `empty` placeholder and `unmarshal`/`marshal` entry points that
 * delegate to PatientOrdersTypeHelper; `empty` builds a new Date of the current time on every
 * read.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.util.Date

val PatientOrdersType.Companion.empty: PatientOrdersType
    get() =
        PatientOrdersType(Date(), listOf())
fun PatientOrdersType.Companion.unmarshal(reader: JSONReader): PatientOrdersType {
    return PatientOrdersTypeHelper.unmarshal(reader)
}

fun PatientOrdersType.marshal(writer: JSONWriter) {
    PatientOrdersTypeHelper.marshal(this, writer)
}
