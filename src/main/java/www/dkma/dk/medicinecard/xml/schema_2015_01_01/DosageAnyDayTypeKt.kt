/*
 * Default value and marshal and unmarshal wrappers for DosageAnyDayType, forwarding to
 * DosageAnyDayTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * The default has no doses and marshals as an empty Dose array.
 */
val DosageAnyDayType.Companion.empty: DosageAnyDayType
    get() = DosageAnyDayType(
        dose = emptyList(),
    )

@Throws(IOException::class)
fun DosageAnyDayType.Companion.unmarshal(reader: JSONReader): DosageAnyDayType =
    DosageAnyDayTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DosageAnyDayType.marshal(writer: JSONWriter) =
    DosageAnyDayTypeHelper.marshal(this, writer)
