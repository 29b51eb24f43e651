/*
 * Extension entry points that forward to PrescriptionRequestToCreateTypeHelper, attached to the
 * class and its companion object. Callers can write value.marshal(writer) or
 * PrescriptionRequestToCreateType.unmarshal(reader). The empty getter returns a new instance on
 * each access with every optional field null. Marshalling it would therefore emit only
 * DrugMedicationIdentifier with value 0.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

@Throws(IOException::class)
fun PrescriptionRequestToCreateType.marshal(writer: JSONWriter) {
    PrescriptionRequestToCreateTypeHelper.marshal(this, writer)
}

val PrescriptionRequestToCreateType.Companion.empty
    get() = PrescriptionRequestToCreateType(
        drugMedicationIdentifier = 0L,
        modificationMetadata = null,
        prescribingOrganisation = null,
        singlePrescriptionDispensing = null,
        reiteratedPrescriptionDispensing = null,
        doseDispensedDispensing = null,
        order = null

    )

@Throws(IOException::class)
fun PrescriptionRequestToCreateType.Companion.unmarshal(reader: JSONReader) =
    PrescriptionRequestToCreateTypeHelper.unmarshal(reader)
