/*
 * Serializes a lookup request for the organisation that prescribed a drug medication. It writes
 * the person identifier, the drug medication identifier and the context as one JSON object, with
 * the keys in a fixed order.
 */
package com.obnefen.medicinkortet.models.prescribingorganisation

import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import java.io.IOException
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper

data class GetPrescribingOrganisationRequest(
    val personIdentifier: PersonIdentifierType,
    val drugMedicationIdentifier: Long,
    val context: String
) {

    @Throws(IOException::class)
    fun marshal(writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(personIdentifier, writer)
        // cont() separates each key-value pair from the next one. No cont() follows the last pair,
        // so Context is closed directly by endObject.
        writer.cont()
        writer.writeKey("DrugMedicationIdentifier")
        LongHelper.marshal(drugMedicationIdentifier, writer)
        writer.cont()
        writer.writeKey("Context")
        StringHelper.marshal(context, writer)
        writer.endObject()
    }
}
