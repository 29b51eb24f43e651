/*
 * Companion-level entry points for CreatedWithoutPersonType: a default value, plus unmarshal and
 * marshal wrappers over CreatedWithoutPersonTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * This is a getter, not a stored value, so each read builds a fresh object stamped with the
 * current time.
 */
val CreatedWithoutPersonType.Companion.empty: CreatedWithoutPersonType
    get() = CreatedWithoutPersonType(
        by = ModificatorWithoutPersonType.empty,
        dateTime = Date(),
    )

@Throws(IOException::class)
fun CreatedWithoutPersonType.Companion.unmarshal(reader: JSONReader): CreatedWithoutPersonType =
    CreatedWithoutPersonTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun CreatedWithoutPersonType.marshal(writer: JSONWriter) =
    CreatedWithoutPersonTypeHelper.marshal(this, writer)
