/*
 * Adds companion-level empty and unmarshal and an instance marshal, all forwarding to
 * DosageStructuresForRequestTypeHelper. Marshalling empty writes {}, but unmarshalling {} returns
 * empty lists instead of the null lists that empty holds.
 */
@file:JvmName("DosageStructuresForRequestTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

val DosageStructuresForRequestType.Companion.empty : DosageStructuresForRequestType
    get() {
        return DosageStructuresForRequestType(null, null, null, null, null)
    }

fun DosageStructuresForRequestType.Companion.unmarshal(reader:com.obnefen.schema2typescript.javart.JSONReader) : DosageStructuresForRequestType 
    = DosageStructuresForRequestTypeHelper.unmarshal(reader)

fun DosageStructuresForRequestType.marshal(writer:com.obnefen.schema2typescript.javart.JSONWriter) {
    DosageStructuresForRequestTypeHelper.marshal(this, writer)
  }
