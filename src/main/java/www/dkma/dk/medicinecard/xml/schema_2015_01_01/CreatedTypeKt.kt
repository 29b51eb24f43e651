/*
 * Companion and instance extensions route unmarshal and marshal for CreatedType through
 * CreatedTypeHelper.
 */
@file:JvmName("CreatedTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException
import java.util.Date

/**
 * Each read builds a fresh instance stamped with the current time, so two reads may not be equal.
 */
val CreatedType.Companion.empty: CreatedType
    get() = CreatedType(ModificatorType.empty,Date())

@Throws(IOException::class)
fun CreatedType.Companion.unmarshal(reader: JSONReader): CreatedType {
    return CreatedTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun CreatedType.marshal(writer: JSONWriter): Unit {
    return CreatedTypeHelper.marshal(this, writer)
}
