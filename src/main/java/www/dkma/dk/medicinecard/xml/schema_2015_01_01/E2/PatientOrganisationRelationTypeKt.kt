/*
 * Gives PatientOrganisationRelationType an `empty` placeholder and `unmarshal`/`marshal` entry
 * points that delegate to PatientOrganisationRelationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Builds the placeholder from identifier 0, an empty Type string, null optionals and the `empty`
 * values of the nested types.
 */
val PatientOrganisationRelationType.Companion.empty: PatientOrganisationRelationType
    get() =
        PatientOrganisationRelationType(0, CreatedType.empty, null, null, OrganisationType.empty, "")
fun PatientOrganisationRelationType.Companion.unmarshal(reader: JSONReader): PatientOrganisationRelationType {
    return PatientOrganisationRelationTypeHelper.unmarshal(reader)
}

fun PatientOrganisationRelationType.marshal(writer: JSONWriter) {
    PatientOrganisationRelationTypeHelper.marshal(this, writer)
}
