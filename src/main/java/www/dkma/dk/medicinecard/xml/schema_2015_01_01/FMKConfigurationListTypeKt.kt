/*
 * Forwards marshal and unmarshal for FMKConfigurationListType to its helper and supplies an empty
 * value, which marshals as a KeyValuePair key holding an empty array.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

public val FMKConfigurationListType.Companion.empty: FMKConfigurationListType get() = FMKConfigurationListType(keyValuePair = listOf())
@Throws(IOException::class)
public fun FMKConfigurationListType.Companion.unmarshal(reader: JSONReader): FMKConfigurationListType = FMKConfigurationListTypeHelper.unmarshal(reader)
@Throws(IOException::class)
public fun FMKConfigurationListType.marshal(writer: JSONWriter): Unit = FMKConfigurationListTypeHelper.marshal(this,writer)
