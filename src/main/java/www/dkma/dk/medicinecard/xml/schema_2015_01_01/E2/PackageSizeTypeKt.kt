/*
 * Adds an all-null `empty` value and `unmarshal`/`marshal` entry points to PackageSizeType, and
 * both of those calls hand their work straight to PackageSizeTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val PackageSizeType.Companion.empty: PackageSizeType
    get() =
        PackageSizeType(null, null, null, null)
fun PackageSizeType.Companion.unmarshal(reader: JSONReader): PackageSizeType {
    return PackageSizeTypeHelper.unmarshal(reader)
}

fun PackageSizeType.marshal(writer: JSONWriter) {
    PackageSizeTypeHelper.marshal(this, writer)
}
