/*
 * Adds an empty default and a companion unmarshal to RemoveConsentDrugMedicationType, plus an
 * instance marshal; unmarshal and marshal delegate to RemoveConsentDrugMedicationTypeHelper.
 */
@file:JvmName("RemoveConsentDrugMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Builds a new value on each access, with identifier 0 and both optional fields null.
 */
public val RemoveConsentDrugMedicationType.Companion.empty: RemoveConsentDrugMedicationType get() =
    RemoveConsentDrugMedicationType(identifier = 0L,
	modifiedBy = null,
	modificationMetadata = null)

@Throws(IOException::class)
public fun RemoveConsentDrugMedicationType.Companion.unmarshal(reader: JSONReader):
    RemoveConsentDrugMedicationType = RemoveConsentDrugMedicationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
public fun RemoveConsentDrugMedicationType.marshal(writer: JSONWriter): Unit =
    RemoveConsentDrugMedicationTypeHelper.marshal(this, writer)
