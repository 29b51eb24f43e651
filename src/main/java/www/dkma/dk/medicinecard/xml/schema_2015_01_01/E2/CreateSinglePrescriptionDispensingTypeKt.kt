/*
 * Top-level extensions that give CreateSinglePrescriptionDispensingType companion-style unmarshal,
 * member-style marshal and an empty placeholder, all delegating to the helper object; JvmName
 * fixes the Java class name for these functions.
 */
@file:JvmName("CreateSinglePrescriptionDispensingTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

@Throws(IOException::class)
fun CreateSinglePrescriptionDispensingType.Companion.unmarshal(reader: JSONReader):
        CreateSinglePrescriptionDispensingType {
    return CreateSinglePrescriptionDispensingTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun CreateSinglePrescriptionDispensingType.marshal(writer: JSONWriter) {
    return CreateSinglePrescriptionDispensingTypeHelper.marshal(o = this, writer = writer)
}

/**
 * The getter builds a new instance on each access, with no package size and a zero quantity.
 */
val CreateSinglePrescriptionDispensingType.Companion.empty: CreateSinglePrescriptionDispensingType
    get() = CreateSinglePrescriptionDispensingType(
        packageNumber = PackageNumberType.empty,
        packageSize = null,
        packageQuantity = 0,
        dosageText = ""
    )
