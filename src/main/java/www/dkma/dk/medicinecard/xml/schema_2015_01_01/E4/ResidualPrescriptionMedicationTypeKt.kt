/*
 * Adds companion-level entry points to ResidualPrescriptionMedicationType: an empty default value,
 * plus unmarshal and marshal shortcuts that forward to ResidualPrescriptionMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageSizeUnitCodeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Being a getter, each access builds a new instance with zero numbers, empty text and the unit
 * code type's own empty value.
 */
val ResidualPrescriptionMedicationType.Companion.empty: ResidualPrescriptionMedicationType inline get() {
    return ResidualPrescriptionMedicationType(
        0L,
        PackageSizeUnitCodeType.empty,
        "",
        0.0,
        0.0
    )
}

fun ResidualPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader) = ResidualPrescriptionMedicationTypeHelper.unmarshal(reader)

fun ResidualPrescriptionMedicationType.marshal(writer: JSONWriter) = ResidualPrescriptionMedicationTypeHelper.marshal(this, writer)
