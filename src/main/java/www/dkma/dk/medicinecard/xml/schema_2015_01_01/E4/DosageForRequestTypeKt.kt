/*
 * Adds Kotlin-style entry points on DosageForRequestType: empty builds an instance with all four
 * fields null, and marshal and unmarshal forward to DosageForRequestTypeHelper.
 */
@file:JvmName("DosageForRequestTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

val DosageForRequestType.Companion.empty : DosageForRequestType
    get() {
        return DosageForRequestType(null, null, null, null)
    }

fun DosageForRequestType.Companion.unmarshal(reader:com.obnefen.schema2typescript.javart.JSONReader) : DosageForRequestType 
    = DosageForRequestTypeHelper.unmarshal(reader)

fun DosageForRequestType.marshal(writer:com.obnefen.schema2typescript.javart.JSONWriter) {
    DosageForRequestTypeHelper.marshal(this, writer)
  }
