/*
 * Gives PackageSizeStructure a Companion-level empty and unmarshal and an instance marshal, all
 * delegating to PackageSizeStructureHelper, with the Java class name fixed by JvmName. empty
 * builds a fresh all-null instance on every access.
 */
@file:JvmName("PackageSizeStructureKt")

package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val PackageSizeStructure.Companion.empty: PackageSizeStructure
    get() = PackageSizeStructure(null, null, null, null)

@Suppress("NOTHING_TO_INLINE")
@Throws(IOException::class)
inline fun PackageSizeStructure.Companion.unmarshal(reader: JSONReader) = 
    PackageSizeStructureHelper.unmarshal(reader)

@Suppress("NOTHING_TO_INLINE")
@Throws(IOException::class)
inline fun PackageSizeStructure.marshal(writer: JSONWriter) = 
    PackageSizeStructureHelper.marshal(this, writer)
