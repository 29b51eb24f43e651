/*
 * Adds companion-level entry points for DosageStructureForResponseType, so callers write
 * DosageStructureForResponseType.unmarshal(reader) or obj.marshal(writer); both forward to
 * DosageStructureForResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Every optional field is null; dosageTranslation cannot be null in the constructor, so it gets
 * DosageTranslationType.empty instead.
 */
val DosageStructureForResponseType.Companion.empty: DosageStructureForResponseType
    get() {
        return DosageStructureForResponseType(
            iterationInterval = null,
            notIterated = null,
            startDate = null,
            endDate = null,
            dosageEndingUndetermined = null,
            supplementaryText = null,
            anyDay = null,
            day = null,
            dosageTranslation = DosageTranslationType.empty)
    }

/**
 * Throws IOException from the helper when DosageTranslation is missing.
 */
@Throws(IOException::class)
fun DosageStructureForResponseType.Companion.unmarshal(reader: JSONReader): DosageStructureForResponseType {
    return DosageStructureForResponseTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun DosageStructureForResponseType.marshal(writer: JSONWriter) {
    return DosageStructureForResponseTypeHelper.marshal(this, writer)
}
