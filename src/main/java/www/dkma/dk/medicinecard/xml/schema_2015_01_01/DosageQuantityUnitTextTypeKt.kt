package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with no source and an empty text.
 */
val DosageQuantityUnitTextType.Companion.empty: DosageQuantityUnitTextType
    get() = DosageQuantityUnitTextType(
        source = null,
        `$` = ""
    )

@Throws(IOException::class)
fun DosageQuantityUnitTextType.Companion.unmarshal(reader: JSONReader): DosageQuantityUnitTextType = DosageQuantityUnitTextTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DosageQuantityUnitTextType.marshal(writer: JSONWriter) = DosageQuantityUnitTextTypeHelper.marshal(this, writer)
