package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll

import com.obnefen.medicinkortet.data.DataLayer

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType

val DrugType.isAtcOfficial: Boolean
    get() = atc?.code?.source == "Medicinpriser"

val DrugType.isDrugIdentifierOfficial: Boolean
    get()  = identifier?.source == "Medicinpriser"

val DrugType.isVKA: Boolean
    get() = isAtcOfficial && atcCodeMatches(DataLayer.configuration.vkaRelatedATCExpression)


private fun DrugType.atcCodeMatches(re: Regex): Boolean {
    val code = atc?.code?.`$` ?: return false
    return re.matches(code)
}
