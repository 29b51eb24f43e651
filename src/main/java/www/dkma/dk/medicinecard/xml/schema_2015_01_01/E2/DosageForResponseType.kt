/*
 * Defines the response-side dosage record and its JSON entry points, which delegate to
 * DosageForResponseTypeHelper. Unlike the request form, type is non-null, so every instance
 * carries a dosage type while the other three parts stay optional.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AdministrationAccordingToSchemaInLocalSystemForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageFreeTextForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTypeType

data class DosageForResponseType(
		val structures: DosageStructuresForResponseType?,
		val freeText: DosageFreeTextForResponseType?,
		val administrationAccordingToSchemaInLocalSystem: AdministrationAccordingToSchemaInLocalSystemForResponseType?,
		val type: DosageTypeType
) {
	companion object
}

/**
 * Because type cannot be null, the empty value fills it with DosageTypeType.FAST and leaves the
 * three optional parts null.
 */
val DosageForResponseType.Companion.empty: DosageForResponseType get() = DosageForResponseType(
		structures = null,
		freeText = null,
		administrationAccordingToSchemaInLocalSystem = null,
		type = DosageTypeType.FAST
)

@Throws(IOException::class)
fun DosageForResponseType.marshal(writer: JSONWriter) = DosageForResponseTypeHelper.marshal(this, writer)
@Throws(IOException::class)
fun DosageForResponseType.Companion.unmarshal(reader: JSONReader): DosageForResponseType = DosageForResponseTypeHelper.unmarshal(reader)
