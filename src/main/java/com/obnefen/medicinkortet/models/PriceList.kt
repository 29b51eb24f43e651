/*
 * Holds a price list's type, version date and versioned package structures, and looks up
 * substitution groups.
 */
package com.obnefen.medicinkortet.models

import dkma.dk.masterdata.xml.schema_2009_06_01.DrugStructureType

// A price list with its versioned package structures.
data class PriceList(
    val type: String? = null,
    val priceListVersionDate: String?,
    val packageStructures: List<VersionedPackageStructure>
) {
    /**
     * Returns the group of the last drug structure with this identifier; null if none match or
     * that match has no group.
     */
    fun getSubstitutionGroup(drugIdentifier: Long): String? {
        return packageStructures
                .map { it.drugStructure }
                .filter { it?.drugIdentifier == drugIdentifier }
                .map { it?.substitutionGroupNumber }
                .lastOrNull()
    }
}
