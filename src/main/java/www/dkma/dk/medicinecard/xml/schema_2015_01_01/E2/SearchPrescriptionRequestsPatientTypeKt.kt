/*
 * Adds empty, unmarshal and marshal extensions to SearchPrescriptionRequestsPatientType,
 * forwarding the last two to SearchPrescriptionRequestsPatientTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * The placeholder date is Date(), which is the current time at each access, so two empty values
 * read at different moments may compare unequal.
 */
inline val SearchPrescriptionRequestsPatientType.Companion.empty get() = SearchPrescriptionRequestsPatientType(personIdentifier = PersonIdentifierType.empty, oldestUnhandledCreatedDateTime = Date(), numberOfUnhandled = 0)


@Throws(IOException::class)
fun SearchPrescriptionRequestsPatientType.Companion.unmarshal(reader: JSONReader): SearchPrescriptionRequestsPatientType = SearchPrescriptionRequestsPatientTypeHelper.unmarshal(reader)


@Throws(IOException::class)
fun SearchPrescriptionRequestsPatientType.marshal(writer: JSONWriter) = SearchPrescriptionRequestsPatientTypeHelper.marshal(this, writer)
