/*
 * Extensions adding unmarshal, marshal and empty to CreatedType by forwarding to
 * CreatedTypeHelper.
 */
@file:JvmName("CreatedTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

@Throws(IOException::class)
fun CreatedType.Companion.unmarshal(reader: JSONReader): CreatedType {
    return CreatedTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun CreatedType.marshal(writer: JSONWriter) {
    return CreatedTypeHelper.marshal(o = this, writer = writer)
}

/**
 * dateTime is the current time at each access, so two reads of empty usually differ.
 */
val CreatedType.Companion.empty: CreatedType
    get() = CreatedType(
        by = ModificatorType.empty,
        dateTime = Date()
    )
