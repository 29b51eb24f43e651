/*
 * Adds marshal and unmarshal extensions to DrugStrengthType that forward to
 * DrugStrengthTypeHelper, plus an empty value created afresh on each access. Reading {} through
 * unmarshal yields a value equal to it, since data class equality compares the four null fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with every field null; it marshals to {}.
 */
val DrugStrengthType.Companion.empty: DrugStrengthType
    get() = DrugStrengthType(
        value = null,
        unitCode = null,
        unitText = null,
        text = null
    )

@Throws(IOException::class)
fun DrugStrengthType.Companion.unmarshal(reader: JSONReader): DrugStrengthType = DrugStrengthTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugStrengthType.marshal(writer: JSONWriter) = DrugStrengthTypeHelper.marshal(this, writer)
