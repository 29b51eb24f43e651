/*
 * Adds a companion-level unmarshal, an instance marshal and an empty value to ReceiverEANType,
 * with both JSON calls delegating to ReceiverEANTypeHelper.
 */
@file:JvmName("ReceiverEANTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * The getter builds a new instance on every access.
 */
val ReceiverEANType.Companion.empty: ReceiverEANType
  get() = ReceiverEANType(
    receiverEAN = "")

/**
 * Throws IOException when the object has no ReceiverEAN key.
 */
@Throws(IOException::class)
fun ReceiverEANType.Companion.unmarshal(reader: JSONReader): ReceiverEANType = ReceiverEANTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun ReceiverEANType.marshal(writer: JSONWriter) = ReceiverEANTypeHelper.marshal(this, writer)
