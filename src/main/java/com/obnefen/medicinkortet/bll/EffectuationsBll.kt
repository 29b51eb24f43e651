/*
 * Turns an effectuation's package size and package quantity into display text, using "-" when
 * there is nothing to show.
 */
package com.obnefen.medicinkortet.bll

import java.text.DecimalFormat
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationOnPrescriptionMedicationType

fun EffectuationOnPrescriptionMedicationType.getEffectuationPackageSize():String {
	var size: String? = null
	var unit: String? = null
	packageSize?.let {
		if (packageSize.value != null) {
			// The "0.#" pattern keeps at most one decimal, so 28.0 gives "28" and 2.5 gives "2.5".
			size = DecimalFormat("0.#").format(packageSize.value.toDouble())
		}
		if (packageSize.unitText != null) {
			unit = packageSize.unitText
		} else if (packageSize.packageSizeText != null) {
			size = packageSize.packageSizeText //Hack for big packs fx "DÃ¸gnpakning"
		}
	}

	val result: String = if (size != null && unit != null) {
		"$size $unit"
	} else if (size != null && unit == null){
		size!!
	} else {
		"-"
	}

	return result
}

fun EffectuationOnPrescriptionMedicationType.getEffectuationPackageQuantity(): String = packageQuantity?.toString()
		?: "-"
