/*
 * Companion extensions that give CreatedWithOptionalAuthorisationIdentifierType a default value
 * and JSON marshal and unmarshal entry points, each passing straight to
 * CreatedWithOptionalAuthorisationIdentifierTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * This is a getter, not a stored value, so each read builds a new object whose dateTime is the
 * current time.
 */
val CreatedWithOptionalAuthorisationIdentifierType.Companion.empty: CreatedWithOptionalAuthorisationIdentifierType
    get() = CreatedWithOptionalAuthorisationIdentifierType(
        by = ModificatorWithOptionalAuthorisationIdentifierType.empty,
        dateTime = Date(),
    )

@Throws(IOException::class)
fun CreatedWithOptionalAuthorisationIdentifierType.Companion.unmarshal(reader: JSONReader): CreatedWithOptionalAuthorisationIdentifierType =
    CreatedWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun CreatedWithOptionalAuthorisationIdentifierType.marshal(writer: JSONWriter) =
    CreatedWithOptionalAuthorisationIdentifierTypeHelper.marshal(this, writer)
