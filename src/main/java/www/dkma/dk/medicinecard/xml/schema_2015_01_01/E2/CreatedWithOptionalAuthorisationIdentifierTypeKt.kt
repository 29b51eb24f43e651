/*
 * Gives CreatedWithOptionalAuthorisationIdentifierType a companion-level empty and unmarshal and
 * an instance marshal, and each forwards to the helper object. The empty getter builds a new
 * instance on each access, so its dateTime is the current time at the moment it is read.
 */
@file:JvmName("CreatedWithOptionalAuthorisationIdentifierTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

val CreatedWithOptionalAuthorisationIdentifierType.Companion.empty get() = CreatedWithOptionalAuthorisationIdentifierType(
		by = ModificatorWithOptionalAuthorisationIdentifierType.empty,
		dateTime = Date()
)

@Throws(IOException::class)
fun CreatedWithOptionalAuthorisationIdentifierType.Companion.unmarshal(reader: JSONReader): CreatedWithOptionalAuthorisationIdentifierType = CreatedWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun CreatedWithOptionalAuthorisationIdentifierType.marshal(writer: JSONWriter) = CreatedWithOptionalAuthorisationIdentifierTypeHelper.marshal(this, writer)
