/*
 * Adds a companion-level empty and unmarshal and an instance marshal to
 * SearchPrescriptionRequestsOrganisationType. The last two forward to
 * SearchPrescriptionRequestsOrganisationTypeHelper, so callers can write
 * SearchPrescriptionRequestsOrganisationType.unmarshal(reader) or value.marshal(writer).
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * This placeholder has an empty type string and OrganisationIdentifierType.empty. The getter
 * builds a new instance on every access.
 */
inline val SearchPrescriptionRequestsOrganisationType.Companion.empty get() = SearchPrescriptionRequestsOrganisationType(type = "", identifier = OrganisationIdentifierType.empty)


@Throws(IOException::class)
fun SearchPrescriptionRequestsOrganisationType.Companion.unmarshal(reader: JSONReader): SearchPrescriptionRequestsOrganisationType = SearchPrescriptionRequestsOrganisationTypeHelper.unmarshal(reader)


@Throws(IOException::class)
fun SearchPrescriptionRequestsOrganisationType.marshal(writer: JSONWriter) = SearchPrescriptionRequestsOrganisationTypeHelper.marshal(this, writer)
