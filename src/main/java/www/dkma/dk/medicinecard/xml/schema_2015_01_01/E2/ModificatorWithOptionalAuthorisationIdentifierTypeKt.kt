/*
 * Lets callers reach the helper through the type itself: unmarshal on the companion and marshal on
 * an instance each forward unchanged, and empty gives a value with nothing set.
 */
@file:JvmName("ModificatorWithOptionalAuthorisationIdentifierTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val ModificatorWithOptionalAuthorisationIdentifierType.Companion.empty
    get() = ModificatorWithOptionalAuthorisationIdentifierType(null, null, null, null, null)

@Throws(IOException::class)
fun ModificatorWithOptionalAuthorisationIdentifierType.Companion.unmarshal(reader: JSONReader) = ModificatorWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun ModificatorWithOptionalAuthorisationIdentifierType.marshal(writer: JSONWriter) = ModificatorWithOptionalAuthorisationIdentifierTypeHelper.marshal(this, writer)
