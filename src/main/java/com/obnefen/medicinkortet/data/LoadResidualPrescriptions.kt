/*
 * Fetches residual medications for a medicine card's open prescriptions and stores them on the
 * data layer.
 */
package com.obnefen.medicinkortet.data

import android.content.Context
import com.bravolor.android.kotlin.base.patterns.ExpectedFailed
import com.bravolor.android.kotlin.base.patterns.ExpectedSuccess
import com.obnefen.medicinkortet.bll.getAllOpenPrescriptions
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

internal suspend fun loadResidual(coroutines: DataLayerCoroutines, context : Context, medicineCard : MedicineCardType, layer: DataLayer) {

	val prescriptions = medicineCard.getAllOpenPrescriptions().map { it.identifier }
	val result = coroutines.fetchResidual(context, prescriptions)

	// Store the result.
	when(result) {

		is ExpectedSuccess -> synchronized(layer) {
			// Both fields are set under the layer's lock so they change together; on failure only
			// the list is emptied and the stored card is left as it was.
			layer.residualPrescriptionMedications = result.value
			layer.medicinecard = medicineCard
		}

		is ExpectedFailed -> layer.residualPrescriptionMedications = emptyList()
	}
}
