/*
 * Groups six independent optional fields: a healthcare professional, an organisation, an
 * authorising party, a patient flag, another person and a role string. The class does not require
 * any of them to be set, nor limit how many are set. Companion extensions route JSON reading and
 * writing through ModificatorTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AuthorisedHealthcareProfessionalType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PatientFlagType

data class ModificatorType(
    val authorisedHealthcareProfessional: AuthorisedHealthcareProfessionalType?,
    val organisation: OrganisationType?,
    val authorisedBy: AuthorisedModificatorType?,
    val patient: PatientFlagType?,
    val other: ModificatorPersonType?,
    val role: String?
) {
    companion object
}

fun ModificatorType.Companion.unmarshal(reader: JSONReader): ModificatorType {
    return ModificatorTypeHelper.unmarshal(reader)
}

fun ModificatorType.marshal(writer: JSONWriter) {
    ModificatorTypeHelper.marshal(this, writer)
}

/**
 * The default has every field null, which marshal writes as an empty JSON object.
 */
val ModificatorType.Companion.empty: ModificatorType
    get() = ModificatorType(
        authorisedHealthcareProfessional = null,
        organisation = null,
        authorisedBy = null,
        patient = null,
        other = null,
        role = null
    )
