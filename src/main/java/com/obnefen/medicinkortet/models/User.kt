package com.obnefen.medicinkortet.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for a user.
 *
 * @param name Name of the user
 * @param cpr CPR number (civil personal registration).
 * @param isActive Whether the user is active.
 */
data class User(var name: String?, var cpr: String, var isActive: Boolean, var custodeeType: String) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<User> = Creator()
    }

    override fun describeContents() = 0
    /**
     * Field order must match createFromParcel exactly; the boolean is written as an int, 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(cpr)
            writeInt(if (isActive) 1 else 0)
            writeString(custodeeType)
        }
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Reads fields in write order; any nonzero int means active.
            return User(parcel.readString(), parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
