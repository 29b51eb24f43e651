/*
 * Defines seven reimbursement codes as a Parcelable enum, where each constant carries a one-letter
 * value equal to its name.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import android.os.Parcel
import android.os.Parcelable

enum class ReimbursementCodeType(val value : String) : Parcelable
{
    D("D"),
    V("V"),
    A("A"),
    S("S"),
    I("I"),
    J("J"),
    C("C");

    companion object {
        /**
         * Matches on value rather than name and returns null on a miss, so "D" gives D and "X"
         * gives null.
         */
        fun customValueOf(value: String) : ReimbursementCodeType? {
            return ReimbursementCodeType.values().find { it.value == value }
        }


        @JvmField
        val CREATOR: Parcelable.Creator<ReimbursementCodeType> = object : Parcelable.Creator<ReimbursementCodeType> {
            // Reverses writeToParcel by reading the name back. A null string or an unknown name
            // throws.
            override fun createFromParcel(parcel: Parcel): ReimbursementCodeType = ReimbursementCodeType.valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<ReimbursementCodeType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }
}
