/*
 * Gives DosageStructuresForRequestType a companion-level empty value and unmarshal, plus an
 * instance marshal, all forwarding to DosageStructuresForRequestTypeHelper. The empty getter
 * builds a new all-null instance on each access. Marshalling it writes an empty JSON object.
 */
@file:JvmName("DosageStructuresForRequestTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val DosageStructuresForRequestType.Companion.empty
    get() = DosageStructuresForRequestType(
		                
		unitText = null,
		                
		unitTexts = null,
		                
		structure = null,
		                
		emptyStructure = null
		            )

@Throws(IOException::class)
fun DosageStructuresForRequestType.Companion.unmarshal(reader: JSONReader) = DosageStructuresForRequestTypeHelper.unmarshal(reader)
@Throws(IOException::class)
fun DosageStructuresForRequestType.marshal(writer: JSONWriter) = DosageStructuresForRequestTypeHelper.marshal(this, writer)
