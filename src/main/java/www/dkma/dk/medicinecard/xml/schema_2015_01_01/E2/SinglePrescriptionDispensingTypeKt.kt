/*
 * Exposes unmarshal on the companion and marshal on instances, both forwarding to
 * SinglePrescriptionDispensingTypeHelper, plus an empty value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

fun SinglePrescriptionDispensingType.Companion.unmarshal(reader: JSONReader) = SinglePrescriptionDispensingTypeHelper.unmarshal(reader)
fun SinglePrescriptionDispensingType.marshal(writer: JSONWriter) = SinglePrescriptionDispensingTypeHelper.marshal(this, writer)
/**
 * Each access creates a new instance with quantity 0, no size, no dosage code and an empty dosage
 * text, which is still written as DosageText.
 */
val SinglePrescriptionDispensingType.Companion.empty: SinglePrescriptionDispensingType
    get() = SinglePrescriptionDispensingType(packageNumber = PackageNumberType.empty, packageQuantity = 0, packageSize = null, dosageCode = null, dosageText = "")
