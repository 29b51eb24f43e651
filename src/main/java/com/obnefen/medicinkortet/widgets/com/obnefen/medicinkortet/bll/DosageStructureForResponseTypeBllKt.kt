/*
 * Sorts dosage structure lists by start date and turns a null list into an empty one. Entries
 * without a start date sort first, and the stable sort keeps ties in input order.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureType

fun sortDosageStructureForResponseTypeList(dosageStructures: List<DosageStructureForResponseType>?): List<DosageStructureForResponseType> {
    return dosageStructures?.sortedBy { it.startDate?.date } ?: emptyList()
}

fun sortEmptyDosageStructureTypeList(dosageStructures: List<EmptyDosageStructureType>?): List<EmptyDosageStructureType> {
    return dosageStructures?.sortedBy { it.startDate?.date } ?: emptyList()
}
