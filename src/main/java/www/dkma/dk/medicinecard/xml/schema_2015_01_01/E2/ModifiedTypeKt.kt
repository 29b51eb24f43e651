/*
 * Shortcuts on ModifiedType that forward marshal and unmarshal to ModifiedTypeHelper.
 */
@file:JvmName("ModifiedTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * Uses the current time via Date(), so each access builds a new value stamped with the time of
 * that access.
 */
val ModifiedType.Companion.empty
    get() = ModifiedType(ModificatorType.empty, Date())

@Throws(IOException::class)
fun ModifiedType.Companion.unmarshal(reader: JSONReader) = ModifiedTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun ModifiedType.marshal(writer: JSONWriter) = ModifiedTypeHelper.marshal(this, writer)
