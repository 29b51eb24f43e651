/*
 * Gives DosageStructureType an all-null empty instance and marshal/unmarshal extensions that
 * forward to DosageStructureTypeHelper.
 */
@file:JvmName("DosageStructureTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

public val DosageStructureType.Companion.empty get() = DosageStructureType(null, null, null, null, null, null, null, null, null, null)
public fun DosageStructureType.marshal(writer: JSONWriter) = DosageStructureTypeHelper.marshal(this, writer)
public fun DosageStructureType.Companion.unmarshal(reader: JSONReader) = DosageStructureTypeHelper.unmarshal(reader)
