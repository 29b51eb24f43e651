/*
 * Maps a DrugMedicationType to one display state, each paired with a drawable for its icon and a
 * string resource for its label, using the first check in a fixed order that matches.
 */
package com.obnefen.medicinkortet.bll

import com.obnefen.medicinkortet.R
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType

// Types for DrugMedicationCards
enum class DrugMedicationState(val resId: Int, val labelId: Int)
{
	Active(R.drawable.icn_check, R.string.myMedicine_enum_active),
	Future(R.drawable.icn_future, R.string.myMedicine_enum_future),
	FutureDosage(R.drawable.icn_future, R.string.myMedicine_enum_dosage_future),
	Past(R.drawable.icn_none, R.string.myMedicine_enum_past),
	PastDosage(R.drawable.icn_none, R.string.myMedicine_enum_dosage_past),
	Paused(R.drawable.icn_paused, R.string.myMedicine_enum_paused),
	None(R.drawable.icn_none, R.string.myMedicine_enum_dosage_none);

	companion object
	{
		fun getType(dm: DrugMedicationType): DrugMedicationState
		{
			// Order matters: a medication that is both paused and future comes out as Paused, and
			// Active is the fallback when no check matches.
			if (dm.isPaused())
				return Paused
			else if (dm.isFuture())
				return Future
			else if (dm.isFutureDosage())
				return FutureDosage
			else if (dm.isPast())
				return Past
			else if (dm.isPastDosage())
				return PastDosage
			else if (dm.isEmptyDosage())
				return None
			else
				return Active
		}
	}
}
