/*
 * Forwards companion unmarshal and instance marshal to ModifiedNonclinicalTypeHelper.
 */
@file:JvmName("ModifiedNonclinicalTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * Both members are required, so empty fills in ModificatorType.empty and new Date(), the current
 * time; two reads of empty can therefore differ in dateTime.
 */
val ModifiedNonclinicalType.Companion.empty
    get() = ModifiedNonclinicalType(ModificatorType.empty, Date())

@Throws(IOException::class)
fun ModifiedNonclinicalType.Companion.unmarshal(reader: JSONReader) = ModifiedNonclinicalTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun ModifiedNonclinicalType.marshal(writer: JSONWriter) = ModifiedNonclinicalTypeHelper.marshal(this, writer)
