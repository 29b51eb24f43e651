/*
 * Defines the three substitution codes as a Parcelable enum, where each constant carries a
 * one-letter value equal to its name.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import android.os.Parcel
import android.os.Parcelable

enum class SubstitutionCodeType(val value : String) : Parcelable
{
    A("A"),
    B("B"),
    C("C");

    companion object {
        /**
         * Matches on value and returns null instead of throwing, so "B" gives B and "Z" gives
         * null.
         */
        fun customValueOf(value: String) : SubstitutionCodeType? {
            return SubstitutionCodeType.values().find { it.value == value }
        }


        @JvmField
        val CREATOR: Parcelable.Creator<SubstitutionCodeType> = object : Parcelable.Creator<SubstitutionCodeType> {
            // Reads the name that writeToParcel stored. A missing or unknown name throws.
            override fun createFromParcel(parcel: Parcel): SubstitutionCodeType = SubstitutionCodeType.valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SubstitutionCodeType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }
}
