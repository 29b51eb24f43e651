/*
 * Defines the request-side dosage record, whose four parts are all optional, and gives it JSON
 * read and write entry points that delegate to DosageForRequestTypeHelper; the companion object
 * exists so that empty and unmarshal can be called on the type itself.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AdministrationAccordingToSchemaInLocalSystemForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageFreeTextForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTypeType

data class DosageForRequestType(
		val structures: DosageStructuresForRequestType?,
		val freeText: DosageFreeTextForRequestType?,
		val administrationAccordingToSchemaInLocalSystem: AdministrationAccordingToSchemaInLocalSystemForRequestType?,
		val type: DosageTypeType?
) {
	companion object
}

/**
 * Every field is null, so marshalling this value writes an object with no keys.
 */
val DosageForRequestType.Companion.empty: DosageForRequestType get() = DosageForRequestType(
		structures = null,
		freeText = null,
		administrationAccordingToSchemaInLocalSystem = null,
		type = null
)

@Throws(IOException::class)
fun DosageForRequestType.marshal(writer: JSONWriter) = DosageForRequestTypeHelper.marshal(this, writer)
@Throws(IOException::class)
fun DosageForRequestType.Companion.unmarshal(reader: JSONReader): DosageForRequestType = DosageForRequestTypeHelper.unmarshal(reader)
