/*
 * Attaches unmarshal, empty and marshal to TimingListType and its companion, all forwarding to
 * TimingListTypeHelper; JvmName makes Java see them as static members of TimingListTypeKt.
 */
@file:JvmName("TimingListTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

@Throws(IOException::class)
fun TimingListType.Companion.unmarshal(reader: JSONReader): TimingListType {
    return TimingListTypeHelper.unmarshal(reader)
}
val TimingListType.Companion.empty: TimingListType
    get() = TimingListType(emptyList())
@Throws(IOException::class)
fun TimingListType.marshal(writer: JSONWriter) {
    TimingListTypeHelper.marshal(this, writer)
}
