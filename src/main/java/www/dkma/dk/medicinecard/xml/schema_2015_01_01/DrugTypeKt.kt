package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty name and no other parts; not data read from JSON.
 */
val DrugType.Companion.empty: DrugType
    get() = DrugType(
        identifier = null,
        name = "",
        atc = null,
        form = null,
        strength = null
    )

/**
 * Throws when Name is missing, so every parsed DrugType carries a Name read from the JSON.
 */
@Throws(IOException::class)
fun DrugType.Companion.unmarshal(reader: JSONReader): DrugType = DrugTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugType.marshal(writer: JSONWriter) = DrugTypeHelper.marshal(this, writer)
