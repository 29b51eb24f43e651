/*
 * Adds a Companion-level empty and unmarshal plus an instance marshal for
 * OrganisationStructureType, each forwarding to OrganisationStructureTypeHelper. JvmName fixes the
 * Java class name holding these top-level members.
 */
@file:JvmName("OrganisationStructureTypeKt")

package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Builds a new instance on every access, typed DOCTOR with an empty name and every optional field
 * null.
 */
val OrganisationStructureType.Companion.empty: OrganisationStructureType
    get() = OrganisationStructureType(OrganisationTypeType.DOCTOR,"",null,null,null,null,null,null,null,null,null,null)

@Suppress("NOTHING_TO_INLINE")
@Throws(IOException::class)
inline fun OrganisationStructureType.Companion.unmarshal(reader: JSONReader) = OrganisationStructureTypeHelper.unmarshal(reader)

@Suppress("NOTHING_TO_INLINE")
@Throws(IOException::class)
inline fun OrganisationStructureType.marshal(writer: JSONWriter) = OrganisationStructureTypeHelper.marshal(this, writer)
