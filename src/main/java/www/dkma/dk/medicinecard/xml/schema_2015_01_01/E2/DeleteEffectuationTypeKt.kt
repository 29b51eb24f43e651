/*
 * Gives DeleteEffectuationType a companion-level empty and unmarshal and an instance marshal, all
 * delegating to DeleteEffectuationTypeHelper. empty uses identifier 0 with both optional fields
 * null, so marshalling it writes only the Identifier key.
 */
@file:JvmName("DeleteEffectuationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val DeleteEffectuationType.Companion.empty get() = DeleteEffectuationType(
		identifier = 0,
		modifiedBy = null,
		modificationMetadata = null
)

@Throws(IOException::class)
fun DeleteEffectuationType.Companion.unmarshal(reader: JSONReader): DeleteEffectuationType = DeleteEffectuationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DeleteEffectuationType.marshal(writer: JSONWriter) = DeleteEffectuationTypeHelper.marshal(this, writer)
