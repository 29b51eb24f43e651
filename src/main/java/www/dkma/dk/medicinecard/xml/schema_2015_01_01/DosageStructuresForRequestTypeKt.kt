/*
 * Gives DosageStructuresForRequestType an all-null empty instance and marshal/unmarshal extensions
 * that forward to DosageStructuresForRequestTypeHelper. @file:JvmName sets the class name that
 * Java callers see for them.
 */
@file:JvmName("DosageStructuresForRequestTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

public val DosageStructuresForRequestType.Companion.empty get() = DosageStructuresForRequestType(null, null, null, null)
public fun DosageStructuresForRequestType.marshal(writer: JSONWriter) = DosageStructuresForRequestTypeHelper.marshal(this, writer)
public fun DosageStructuresForRequestType.Companion.unmarshal(reader: JSONReader) = DosageStructuresForRequestTypeHelper.unmarshal(reader)
