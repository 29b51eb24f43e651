/*
 * Builds an error-screen intent when a medicine card should not be shown normally, and returns
 * null otherwise. The checks run in order (invalid, hospitalized, not reviewed), so only the first
 * match puts its status ordinal under the extra key read from resources.
 */
package com.obnefen.medicinkortet.bll

import android.content.Context
import android.content.Intent
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.ErrorActivity
import com.obnefen.medicinkortet.bll.isInvalid as isMedicineCardInvalid
import com.obnefen.medicinkortet.utils.MedicinecardStatus
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

fun MedicineCardType.createErrorActivityIntent(context: Context): Intent? {
    val intent = Intent(context, ErrorActivity::class.java)
    // A card that is both invalid and hospitalized gets INVALID_MEDICINECARD, because the branches
    // are tried top to bottom.
    return when {
        // extension from MedicineCardBll, not the member getter of the same name
        isMedicineCardInvalid() -> intent.putExtra(
            context.getString(R.string.error_validated_intent),
            MedicinecardStatus.INVALID_MEDICINECARD.ordinal
        )
        isHospitalized() -> intent.putExtra(
            context.getString(R.string.error_validated_intent),
            MedicinecardStatus.IN_TREATMENT.ordinal
        )
        isNotReviewed() -> intent.putExtra(
            context.getString(R.string.error_validated_intent),
            MedicinecardStatus.OUTDATED_MEDICINECARD.ordinal
        )
        else -> return null
    }
}
