/*
 * Exposes empty, unmarshal and marshal on DoseDispensedPrescriptionDispensingType as extensions.
 * unmarshal and marshal delegate to DoseDispensedPrescriptionDispensingTypeHelper, and
 * @file:JvmName sets the Java class name that holds them.
 */
@file:JvmName("DoseDispensedPrescriptionDispensingTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Each access builds a new placeholder with PackageNumberType.empty, copyRequired false, an empty
 * dosage text and null optional fields.
 */
val DoseDispensedPrescriptionDispensingType.Companion.empty
    get() = DoseDispensedPrescriptionDispensingType(
            packageNumber=PackageNumberType.empty ,
            copyRequired= false ,
            dosageCode=null ,
            dosageText="" ,
            startDate=null ,
            endDate=null 
        )
@Throws(IOException::class)
fun DoseDispensedPrescriptionDispensingType.Companion.unmarshal(reader: JSONReader) = DoseDispensedPrescriptionDispensingTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DoseDispensedPrescriptionDispensingType.marshal(writer: JSONWriter) { return DoseDispensedPrescriptionDispensingTypeHelper.marshal(this, writer) }
