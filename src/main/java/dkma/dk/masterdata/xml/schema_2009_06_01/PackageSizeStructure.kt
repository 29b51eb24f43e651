/*
 * Holds an optional package size as value, unit code, unit text and text, and lets an Android
 * Parcel carry it. writeToParcel and Creator.createFromParcel must use the same field order, so
 * any new field has to be added to both at the same position.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import android.os.Parcel
import android.os.Parcelable

data class PackageSizeStructure(
    val packageSizeValue: Double? = null,
    val packageSizeUnitCode: String? = null,
    val packageSizeUnitText: String? = null,
    val packageSizeText: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable double, so a 0/1 flag precedes the value. For a null value only
        // the 0 is written, and the reader then skips readDouble.
        if (packageSizeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(packageSizeValue)
        }
        parcel.writeString(packageSizeUnitCode)
        parcel.writeString(packageSizeUnitText)
        parcel.writeString(packageSizeText)
    }

    class Creator : Parcelable.Creator<PackageSizeStructure> {
        override fun createFromParcel(source: Parcel): PackageSizeStructure {
            val packageSizeValue: Double?
            val dummy1 = source.readInt()
            if (dummy1 == 0) {
                packageSizeValue = null
            } else {
                packageSizeValue = source.readDouble()
            }
            return PackageSizeStructure(packageSizeValue, source.readString(), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<PackageSizeStructure?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PackageSizeStructure> = Creator()
    }
}
