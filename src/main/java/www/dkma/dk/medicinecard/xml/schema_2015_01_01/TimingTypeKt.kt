/*
 * Adds unmarshal, empty and marshal for TimingType by forwarding to TimingTypeHelper; empty builds
 * an instance from fixed defaults without reading any JSON.
 */
@file:JvmName("TimingTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

@Throws(IOException::class)
fun TimingType.Companion.unmarshal(reader: JSONReader): TimingType {
    return TimingTypeHelper.unmarshal(reader)
}
val TimingType.Companion.empty: TimingType
    get() = TimingType("", "", 0)
@Throws(IOException::class)
fun TimingType.marshal(writer: JSONWriter) {
    TimingTypeHelper.marshal(this, writer)
}
