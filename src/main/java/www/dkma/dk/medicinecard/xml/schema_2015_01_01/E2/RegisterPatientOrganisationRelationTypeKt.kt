/*
 * Companion and instance extensions for RegisterPatientOrganisationRelationType: an empty value,
 * plus unmarshal and marshal wrappers around RegisterPatientOrganisationRelationTypeHelper.
 */
@file:JvmName("RegisterPatientOrganisationRelationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Built anew on each read, with both optional fields null, organisation taken from
 * OrganisationType.empty and type as an empty string; marshal on it writes only Organisation and
 * Type.
 */
val RegisterPatientOrganisationRelationType.Companion.empty: RegisterPatientOrganisationRelationType
    get() {
        return RegisterPatientOrganisationRelationType(
            createdBy = null,
            modificationMetadata = null,
            organisation = OrganisationType.empty,
            type = ""
        )
    }

@Throws(IOException::class)
fun RegisterPatientOrganisationRelationType.Companion.unmarshal(reader: JSONReader): RegisterPatientOrganisationRelationType {
    return RegisterPatientOrganisationRelationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun RegisterPatientOrganisationRelationType.marshal(writer: JSONWriter) =
    RegisterPatientOrganisationRelationTypeHelper.marshal(this, writer)
