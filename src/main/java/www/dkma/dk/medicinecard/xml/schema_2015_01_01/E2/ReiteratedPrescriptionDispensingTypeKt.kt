/*
 * Adds an empty default and a companion unmarshal to ReiteratedPrescriptionDispensingType, plus an
 * instance marshal; unmarshal and marshal only delegate to
 * ReiteratedPrescriptionDispensingTypeHelper.
 */
@file:JvmName("ReiteratedPrescriptionDispensingTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReiterationIntervalUnitType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * The getter builds a new instance on every access, with zero counts, an empty dosage text, DAGE
 * as the unit and both nullable fields null. No required field is null here, so marshalling this
 * value and reading it back passes the helper's checks.
 */
public val ReiteratedPrescriptionDispensingType.Companion.empty: ReiteratedPrescriptionDispensingType get() =
    ReiteratedPrescriptionDispensingType(packageNumber = PackageNumberType.empty,
	packageSize = null,
	reiterationNumber = 0,
	reiterationInterval = 0,
	reiterationIntervalUnit = ReiterationIntervalUnitType.DAGE,
	packageQuantity = 0,
	dosageCode = null,
	dosageText = "")

@Throws(IOException::class)
public fun ReiteratedPrescriptionDispensingType.Companion.unmarshal(reader: JSONReader):
    ReiteratedPrescriptionDispensingType = ReiteratedPrescriptionDispensingTypeHelper.unmarshal(reader)

@Throws(IOException::class)
public fun ReiteratedPrescriptionDispensingType.marshal(writer: JSONWriter): Unit =
    ReiteratedPrescriptionDispensingTypeHelper.marshal(this, writer)
