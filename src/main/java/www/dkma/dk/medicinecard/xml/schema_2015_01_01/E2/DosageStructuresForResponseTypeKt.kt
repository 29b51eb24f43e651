/*
 * Gives DosageStructuresForResponseType a companion-level empty value and unmarshal, plus an
 * instance marshal, all forwarding to DosageStructuresForResponseTypeHelper. The empty getter
 * builds a new all-null instance on each access. Marshalling it writes an empty JSON object, and
 * unmarshalling that object yields empty lists rather than nulls.
 */
@file:JvmName("DosageStructuresForResponseTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val DosageStructuresForResponseType.Companion.empty
    get() = DosageStructuresForResponseType(
		                
		unitText = null,
		                
		unitTexts = null,
		                
		emptyStructure = null,
		                
		structure = null,
		                
		dosageTranslationCombined = null
		            )

@Throws(IOException::class)
fun DosageStructuresForResponseType.Companion.unmarshal(reader: JSONReader) = DosageStructuresForResponseTypeHelper.unmarshal(reader)
@Throws(IOException::class)
fun DosageStructuresForResponseType.marshal(writer: JSONWriter) = DosageStructuresForResponseTypeHelper.marshal(this, writer)
