package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and id 0; not data read from JSON.
 */
val DrugIdentifierType.Companion.empty: DrugIdentifierType
    get() = DrugIdentifierType(
        source = "",
        date = null,
        yearAndWeek = null,
        `$` = 0L
    )

@Throws(IOException::class)
fun DrugIdentifierType.Companion.unmarshal(reader: JSONReader): DrugIdentifierType = DrugIdentifierTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugIdentifierType.marshal(writer: JSONWriter) = DrugIdentifierTypeHelper.marshal(this, writer)
