/*
 * Lists drug identifier sources, each with a wire value that differs from its constant name, and
 * makes the enum Parcelable for Android. Parcels carry the constant name, while customValueOf
 * matches the wire value.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import android.os.Parcel
import android.os.Parcelable

enum class DrugIdentifierSourceType(val value: String) : Parcelable {
    MEDICINPRISER("Medicinpriser"),
    STÆRKE_VITAMINER_M_V_("Stærke vitaminer m.v."),
    MAGISTREL("Magistrel");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the Kotlin name, for example MAGISTREL rather than "Magistrel", which is why
        // createFromParcel uses valueOf and not customValueOf.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrugIdentifierSourceType> {
            override fun createFromParcel(parcel: Parcel): DrugIdentifierSourceType {
                // valueOf throws IllegalArgumentException for an unknown name, and the !! throws
                // if a null string is read.
                return DrugIdentifierSourceType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DrugIdentifierSourceType?> {
                return arrayOfNulls(size)
            }
        };

        fun customValueOf(value: String): DrugIdentifierSourceType? {
            for (candidate in values()) {
                if (candidate.value == value) {
                    return candidate;
                }
            }
            return null;
        }
    }
}
