package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and code and no version.
 */
val DrugFormCodeType.Companion.empty: DrugFormCodeType
    get() = DrugFormCodeType(
        source = "",
        date = null,
        yearAndWeek = null,
        `$` = ""
    )

@Throws(IOException::class)
fun DrugFormCodeType.Companion.unmarshal(reader: JSONReader): DrugFormCodeType = DrugFormCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugFormCodeType.marshal(writer: JSONWriter) = DrugFormCodeTypeHelper.marshal(this, writer)
