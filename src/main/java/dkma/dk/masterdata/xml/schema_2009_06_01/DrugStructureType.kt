/*
 * Holds one drug's master-data record and lets it travel through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel rebuilds them by reading that
 * same order, so the two must change together. Strings and the route list carry their own null
 * marker. Every other nullable field is preceded by an int flag, 1 for present and 0 for null, and
 * lists add a size int before their elements. Nested structures write and read themselves through
 * their own writeToParcel and CREATOR.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import android.os.Parcel
import android.os.Parcelable
import belvivia.medicinecard.xml_schema_2012_06_01.DosageQuantityUnitTextsType

/**
 * Only the ATC code and drug identifier are required. Every other field defaults to null, except
 * routeOfAdministrationCode, which defaults to an empty list.
 */
data class DrugStructureType(
    /**
     * A code for the drugname related to the WHO ATC classification system.
     */
    val aTCCode: String,
    /**
     * The drug identifier (Drug ID).
     */
    val drugIdentifier: Long,
    /**
     * The drug name.
     */
    val drugName: String? = null,
    /**
     * The drug form code.
     */
    val drugFormCode: String? = null,
    /**
     * The drug strength expressed as a structure.
     */
    val drugStrengthStructure: DrugStrengthStructureType? = null,
    /**
     * The route of administration code.
     */
    val routeOfAdministrationCode: List<String>? = emptyList(),
    /**
     * The indication codes.
     */
    val indicationCode: List<Int>? = null,
    /**
     * The package number identifier(s).
     */
    val packageNumberIdentifier: List<Int>? = null,
    /**
     * True if the package is dose dispensable.
     */
    val doseDispensableIndicator: Boolean? = null,
    /**
     * The company name.
     */
    val companyName: String? = null,
    /**
     * The substitution group number.
     */
    val substitutionGroupNumber: String? = null,
    /**
     * Texts describing the dosage quantity units.
     */
    val dosageQuantityUnitTexts: List<DosageQuantityUnitTextsType>? = null,
    /**
     * True if this drug is a generic drug.
     */
    val generic: Boolean? = null,
    /**
     * A code indicating whether the Drug ID is associated to a medicinal product (product) or another (non) medicinal product (product).
     */
    val source: DrugIdentifierSourceType? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<DrugStructureType> = Creator()
    }

    class Creator : Parcelable.Creator<DrugStructureType> {
        /**
         * Reads values back in exactly the order writeToParcel wrote them. aTCCode is forced
         * non-null, so a parcel holding a null string there throws. For indicationCode = [3, 7]
         * the stream holds 1, 2, 3, 7: the flag, the size, then the elements. A lone 0 in that
         * position yields null.
         */
        override fun createFromParcel(parcel: Parcel): DrugStructureType =
            DrugStructureType(
                parcel.readString()!!,
                parcel.readLong(),
                drugName = parcel.readString(),
                drugFormCode = parcel.readString(),
                drugStrengthStructure =
                    if (parcel.readInt() == 0) null
                    else DrugStrengthStructureType.CREATOR.createFromParcel(parcel),
                routeOfAdministrationCode = parcel.createStringArrayList(),
                indicationCode =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { _ -> parcel.readInt() },
                packageNumberIdentifier =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { _ -> parcel.readInt() },
                doseDispensableIndicator =
                    if (parcel.readInt() == 0) null
                    else parcel.readInt() != 0,
                companyName = parcel.readString(),
                substitutionGroupNumber = parcel.readString(),
                dosageQuantityUnitTexts =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { _ -> DosageQuantityUnitTextsType.CREATOR.createFromParcel(parcel) },
                generic =
                    if (parcel.readInt() == 0) null
                    else parcel.readInt() != 0,
                source =
                    if (parcel.readInt() == 0) null
                    else DrugIdentifierSourceType.CREATOR.createFromParcel(parcel)
            )

        /**
         * Lets Parcel build typed arrays of this class, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<DrugStructureType?> = arrayOfNulls(size)
    }

    /**
     * A field added here must be read at the same position in createFromParcel, or every later
     * read is shifted and returns wrong values or fails.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(aTCCode)
        out.writeLong(drugIdentifier)
        out.writeString(drugName)
        out.writeString(drugFormCode)
        drugStrengthStructure?.let { nonNull ->
            out.writeInt(1)
            nonNull.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        out.writeStringList(routeOfAdministrationCode)
        indicationCode?.let { nonNull ->
            out.writeInt(1)
            out.writeInt(nonNull.size)
            nonNull.forEach { out.writeInt(it.toInt()) }
        } ?: run {
            out.writeInt(0)
        }
        packageNumberIdentifier?.let { nonNull ->
            out.writeInt(1)
            out.writeInt(nonNull.size)
            nonNull.forEach { out.writeInt(it.toInt()) }
        } ?: run {
            out.writeInt(0)
        }
        // Boolean fields take two ints when present, so false writes 1 then 0, while null writes a
        // single 0.
        doseDispensableIndicator?.let { nonNull ->
            out.writeInt(1)
            out.writeInt(if (nonNull) 1 else 0)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(companyName)
        out.writeString(substitutionGroupNumber)
        // Each element writes itself right after the size, so the reader calls
        // DosageQuantityUnitTextsType.CREATOR once per element.
        dosageQuantityUnitTexts?.let { nonNull ->
            out.writeInt(1)
            out.writeInt(nonNull.size)
            nonNull.forEach { it.writeToParcel(out, flags) }
        } ?: run {
            out.writeInt(0)
        }
        generic?.let { nonNull ->
            out.writeInt(1)
            out.writeInt(if (nonNull) 1 else 0)
        } ?: run {
            out.writeInt(0)
        }
        source?.let { nonNull ->
            out.writeInt(1)
            nonNull.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
    }

    /**
     * Zero reports that no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
