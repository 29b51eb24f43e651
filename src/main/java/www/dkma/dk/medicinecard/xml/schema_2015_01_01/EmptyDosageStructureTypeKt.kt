/*
 * Exposes the helper's JSON conversion on EmptyDosageStructureType and its companion, plus an
 * empty value with every field null, which marshal writes as an empty object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

public val EmptyDosageStructureType.Companion.empty: EmptyDosageStructureType get() = EmptyDosageStructureType(startDate = null, endDate = null, dosageEndingUndetermined = null)
@Throws(IOException::class)
public fun EmptyDosageStructureType.Companion.unmarshal(reader: JSONReader): EmptyDosageStructureType = EmptyDosageStructureTypeHelper.unmarshal(reader)
@Throws(IOException::class)
public fun EmptyDosageStructureType.marshal(writer: JSONWriter): Unit = EmptyDosageStructureTypeHelper.marshal(this,writer)
