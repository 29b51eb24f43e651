/*
 * Adds an unmarshal function and an empty value to DrugSubstitutionType's companion, plus a
 * marshal function on instances, each forwarding to DrugSubstitutionTypeHelper or the constructor.
 * The JvmName gives Java callers a fixed class name.
 */
@file:JvmName("DrugSubstitutionTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

@Throws(IOException::class)
fun DrugSubstitutionType.Companion.unmarshal(reader: JSONReader): DrugSubstitutionType
    = DrugSubstitutionTypeHelper.unmarshal(reader)

/**
 * This is a getter, so each read builds a new value that has no substitution choice.
 */
val DrugSubstitutionType.Companion.empty: DrugSubstitutionType
    get() = DrugSubstitutionType(null, DrugType.empty)

@Throws(IOException::class)
fun DrugSubstitutionType.marshal(writer: JSONWriter) {
   DrugSubstitutionTypeHelper.marshal(this, writer)
}
