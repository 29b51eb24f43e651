package com.obnefen.medicinkortet.bll

import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType

fun DrugType.getDrugName(): String = name

val DrugType.drugName: String
    @JvmName("drugName") get() = getDrugName()

/**
 * The form as text, e.g. "tabletter"; "-" when the drug has no form text.
 */
fun DrugType.getFormText(): String = form?.text ?: "-"

/**
 * The strength text when given, e.g. "500 mg". Otherwise it is built from value and unit, with a
 * trailing zero dropped (500.0 and "mg" give "500 mg"); "-" when there is no strength value.
 */
fun DrugType.formatStrength(): String {
    strength?.text?.let { return it }
    val value = strength?.value ?: return "-"
    val unit = strength.unitText ?: strength.unitCode?.`$`
    return if (unit != null) "${StringUtils.removeTrailingZero(value)} $unit" else StringUtils.removeTrailingZero(value)
}

