/*
 * Exposes the helper's marshal and unmarshal as extension members of the type and its companion.
 * It also provides an empty value with identifier 0 and both optional fields null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

fun GiveConsentDrugMedicationType.Companion.unmarshal(reader: JSONReader): GiveConsentDrugMedicationType {
    return GiveConsentDrugMedicationTypeHelper.unmarshal(reader)
}

fun GiveConsentDrugMedicationType.marshal(writer: JSONWriter) {
    return GiveConsentDrugMedicationTypeHelper.marshal(this, writer)
}

val GiveConsentDrugMedicationType.Companion.empty: GiveConsentDrugMedicationType
    get() {

        return GiveConsentDrugMedicationType(0, null, null)
    }
