/*
 * Wraps an optional drug strength text and makes it Parcelable; the parcel carries just that one
 * string, null included.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import android.os.Parcel
import android.os.Parcelable

data class DrugStrengthStructureType(
    val drugStrengthText: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drugStrengthText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrugStrengthStructureType> {
            override fun createFromParcel(parcel: Parcel): DrugStrengthStructureType {
                // Reads back the single string written by writeToParcel, so a null text survives
                // the round trip as null.
                return DrugStrengthStructureType(
                    drugStrengthText = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DrugStrengthStructureType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
