/*
 * Wraps a master-data package structure together with its source and price list version, and reads
 * a few of its fields into properties once, at construction. toFMKPackageNumberType turns the
 * source, the version and the package number into a medicine card package number. Parcelable is
 * implemented by hand. writeToParcel writes the three strings and then the nested structure.
 * Creator reads them back in the same order and rebuilds the derived properties through the
 * constructor.
 */
package com.obnefen.medicinkortet.models

import android.os.Parcel
import android.os.Parcelable
import dkma.dk.masterdata.xml.schema_2009_06_01.DrugStructureType
import dkma.dk.masterdata.xml.schema_2009_06_01.PackageSizeStructure
import dkma.dk.masterdata.xml.schema_2009_06_01.PackageStructureType
import kotlinx.parcelize.parcelableCreator
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType

data class VersionedPackageStructure(
    val source: String,
    val priceListVersionDate: String?,
    val priceListVersionYearAndWeek: String?,
    val packageStructure: PackageStructureType
) : Parcelable {
    val packageNumberIdentifier: Int
    val packageSizeStructure: PackageSizeStructure
    val drugStructure: DrugStructureType?
    val dispensationClause: String

    init {
        packageNumberIdentifier = packageStructure.packageNumberIdentifier
        packageSizeStructure = packageStructure.packageSizeStructure
        drugStructure = packageStructure.drugStructure
        // A null clause becomes "-", so this property is never null, even though the source field
        // can be.
        dispensationClause = packageStructure.dispensationClause ?: "-"
    }

    fun toFMKPackageNumberType(): PackageNumberType {
        return PackageNumberType(source, priceListVersionDate, priceListVersionYearAndWeek, packageNumberIdentifier)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(priceListVersionDate)
        parcel.writeString(priceListVersionYearAndWeek)
        // The derived properties are not written here because init recomputes them from
        // packageStructure. The nested structure goes last because createFromParcel reads it after
        // the three strings, and the two orders must match.
        packageStructure.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<VersionedPackageStructure> {
        override fun createFromParcel(parcel: Parcel): VersionedPackageStructure {
            return VersionedPackageStructure(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcelableCreator<PackageStructureType>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VersionedPackageStructure?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VersionedPackageStructure> = Creator()
    }
}
