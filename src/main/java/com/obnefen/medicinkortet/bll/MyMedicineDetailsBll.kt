/*
 * Picks the dosage text shown for a medication, trying free text first, then a schema notice, then
 * the structured translation.
 */
package com.obnefen.medicinkortet.bll

import android.content.Context
import com.obnefen.medicinkortet.R
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType

fun DrugMedicationType.getDosageTextFormatted(context: Context): String {
    return when {
        dosage.freeText != null -> dosage.freeText.text
        dosage.administrationAccordingToSchemaInLocalSystem != null -> context.getString(R.string.myMedicine_detail_accordingToSchemaString)
        // The short text is preferred over the long one; when no earlier branch holds and no
        // combined translation exists, a dash is shown.
        dosage.structures != null && dosage.structures.dosageTranslationCombined != null -> {
            val dosageTranslationCombined = dosage.structures.dosageTranslationCombined
            dosageTranslationCombined.shortText ?: dosageTranslationCombined.longText
        }
        else -> "-"
    }
}
