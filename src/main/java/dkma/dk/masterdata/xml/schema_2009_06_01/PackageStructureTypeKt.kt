/*
 * Adds a placeholder value and JSON reading to PackageStructureType's companion.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader

import java.io.IOException

/**
 * The placeholder has package number 0, an empty size structure, the indicator set to false and
 * every other field null.
 */
val PackageStructureType.Companion.empty: PackageStructureType get() = PackageStructureType(0, PackageSizeStructure.empty, increasedReimbursementIndicator = false)
@Throws(IOException::class)
fun PackageStructureType.Companion.unmarshal(reader: JSONReader) = PackageStructureTypeHelper.unmarshal(reader)
