/*
 * Holds singular and plural unit texts with their source and an optional date and year-week, and
 * makes them Parcelable by writing the five strings in a fixed order that CREATOR reads back in
 * that same order.
 */
package belvivia.medicinecard.xml_schema_2012_06_01

import android.os.Parcelable

data class DosageQuantityUnitTextsType(
    val singular: String,
    val plural: String,
    val source: String,
    val date: String?,
    val yearAndWeek: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DosageQuantityUnitTextsType> = object : Parcelable.Creator<DosageQuantityUnitTextsType> {
            // The read order must match writeToParcel; a null in any of the first three slots
            // fails the !! check.
            override fun createFromParcel(source: android.os.Parcel) = DosageQuantityUnitTextsType(
                singular = source.readString()!!,
                plural = source.readString()!!,
                source = source.readString()!!,
                date = source.readString(),
                yearAndWeek = source.readString()
            )
            override fun newArray(size: Int): Array<DosageQuantityUnitTextsType?> = arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(singular)
        dest.writeString(plural)
        dest.writeString(source)
        dest.writeString(date)
        dest.writeString(yearAndWeek)
    }
}
