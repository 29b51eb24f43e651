/*
 * Extension members give EffectuationOnPrescriptionMedicationType and its companion unmarshal,
 * marshal and empty entry points, and the first two forward to
 * EffectuationOnPrescriptionMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.util.Date

fun EffectuationOnPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): EffectuationOnPrescriptionMedicationType {
    return EffectuationOnPrescriptionMedicationTypeHelper.unmarshal(reader)
}

fun EffectuationOnPrescriptionMedicationType.marshal(writer: JSONWriter) {
    EffectuationOnPrescriptionMedicationTypeHelper.marshal(this, writer)
}

/**
 * Because this is a getter, each access builds a new instance stamped with the current time.
 * Marshalling it writes only Identifier, DateTime, Created and PackageNumber, since every optional
 * field is null.
 */
val EffectuationOnPrescriptionMedicationType.Companion.empty get() = EffectuationOnPrescriptionMedicationType(
    identifier = 0L,
    dateTime = Date(),
    effectuationMethod = null,
    created = CreatedWithoutPersonType.empty,
    reportedBy = null,
    packageQuantity = null,
    packageNumber = PackageNumberType.empty,
    packageSize = null,
    drug = null,
)
