/*
 * Adds companion helpers: empty gives identifier 0 with empty dates, and unmarshal and marshal
 * forward to ValidPrescriptionTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val ValidPrescriptionType.Companion.empty get() = ValidPrescriptionType(0,DateOnly.empty,DateOnly.empty)

fun ValidPrescriptionType.Companion.unmarshal(reader: JSONReader) = ValidPrescriptionTypeHelper.unmarshal(reader)

fun ValidPrescriptionType.marshal(writer: JSONWriter) = ValidPrescriptionTypeHelper.marshal(this,writer)
