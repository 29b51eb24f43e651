/*
 * Adds marshal and unmarshal extensions to DrugFormType that forward to DrugFormTypeHelper, plus
 * an empty value built anew on each access. When marshalled, that value gives an empty JSON object
 * because both fields are null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with neither code nor text.
 */
val DrugFormType.Companion.empty: DrugFormType
    get() = DrugFormType(
        code = null,
        text = null
    )

@Throws(IOException::class)
fun DrugFormType.Companion.unmarshal(reader: JSONReader): DrugFormType = DrugFormTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugFormType.marshal(writer: JSONWriter) = DrugFormTypeHelper.marshal(this, writer)
