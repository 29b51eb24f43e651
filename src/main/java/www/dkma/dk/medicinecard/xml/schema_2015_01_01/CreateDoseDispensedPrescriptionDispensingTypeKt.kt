/*
 * Adds a placeholder dispensing and companion-style read and write calls to the helper. The
 * placeholder takes PackageNumberType.empty as its package number. Its output writes
 * PackageNumber, CopyRequired false and an empty DosageText, and omits both dates, which read back
 * as null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty package number, no copy, an empty text and no dates.
 */
val CreateDoseDispensedPrescriptionDispensingType.Companion.empty: CreateDoseDispensedPrescriptionDispensingType
    get() = CreateDoseDispensedPrescriptionDispensingType(
        packageNumber = PackageNumberType.empty,
        copyRequired = false,
        dosageText = "",
        startDate = null,
        endDate = null
    )

@Throws(IOException::class)
fun CreateDoseDispensedPrescriptionDispensingType.Companion.unmarshal(reader: JSONReader): CreateDoseDispensedPrescriptionDispensingType = CreateDoseDispensedPrescriptionDispensingTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun CreateDoseDispensedPrescriptionDispensingType.marshal(writer: JSONWriter) = CreateDoseDispensedPrescriptionDispensingTypeHelper.marshal(this, writer)
