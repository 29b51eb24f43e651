/*
 * Attaches JSON reading and writing to ReiteratedPrescriptionDispensingType through its helper,
 * and supplies a zeroed default instance.
 */
@file:JvmName("ReiteratedPrescriptionDispensingTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Optional fields are null, numbers zero and the unit DAGE, so marshalling it omits
 * FreeTradePackageSizeText and DosageCode.
 */
val ReiteratedPrescriptionDispensingType.Companion.empty: ReiteratedPrescriptionDispensingType
  get() = ReiteratedPrescriptionDispensingType(
    packageNumber = PackageNumberType.empty, 
    freeTradePackageSizeText = null, 
    reiterationNumber = 0, 
    reiterationInterval = 0, 
    reiterationIntervalUnit = ReiterationIntervalUnitType.DAGE, 
    packageQuantity = 0, 
    dosageCode = null, 
    dosageText = "")

/**
 * Unrecognised ReiterationIntervalUnit text makes customValueOf return null, so this throws the
 * missing-field IOException.
 */
@Throws(IOException::class)
fun ReiteratedPrescriptionDispensingType.Companion.unmarshal(reader: JSONReader): ReiteratedPrescriptionDispensingType = ReiteratedPrescriptionDispensingTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun ReiteratedPrescriptionDispensingType.marshal(writer: JSONWriter) = ReiteratedPrescriptionDispensingTypeHelper.marshal(this, writer)
