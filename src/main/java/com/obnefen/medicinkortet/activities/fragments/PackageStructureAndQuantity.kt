/*
 * Pairs a versioned package structure with a quantity so the pair can be passed as a Parcelable.
 * writeToParcel writes the structure and then the int, and createFromParcel reads them back in
 * that same order, so the two must be changed together.
 */
package com.obnefen.medicinkortet.activities.fragments

import android.os.Parcel
import android.os.Parcelable
import com.obnefen.medicinkortet.models.VersionedPackageStructure

data class PackageStructureAndQuantity(val packageStructureType: VersionedPackageStructure,
    val quantity: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        packageStructureType.writeToParcel(out, flags)
        out.writeInt(quantity)

    }


    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<PackageStructureAndQuantity> {
        override fun createFromParcel(parcel: Parcel): PackageStructureAndQuantity {
            return PackageStructureAndQuantity(VersionedPackageStructure.CREATOR.createFromParcel(parcel),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<PackageStructureAndQuantity?> {
            return arrayOfNulls(size)
        }
    }
}
