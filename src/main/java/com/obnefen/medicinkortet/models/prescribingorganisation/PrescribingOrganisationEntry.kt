/*
 * Parses one prescribing organisation entry from a JSON object. It fills the organisation, reason
 * and creation time in whatever order the keys arrive and skips unknown keys. The JSON key
 * CreatedDateTime feeds the prescriptionCreatedDateTime property.
 */
package com.obnefen.medicinkortet.models.prescribingorganisation

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

data class PrescribingOrganisationEntry(
    val organisation: OrganisationType,
    val reason: String?,
    val prescriptionCreatedDateTime: Date
) {

    companion object Marshal {

        @Throws(IOException::class)
        fun unmarshal(reader: JSONReader): PrescribingOrganisationEntry {
            // The fields start as null so that a missing key can be detected after the loop. A
            // repeated key overwrites the earlier value.
            var _organisation: OrganisationType? = null
            var _reason: String? = null
            var _prescriptionCreatedDateTime: Date? = null
            reader.startObject()
            while (!reader.isEndObject) {
                when (reader.readKey()) {
                    "Organisation" -> {
                        _organisation = OrganisationTypeHelper.unmarshal(reader)
                    }
                    "Reason" -> {
                        _reason = StringHelper.unmarshal(reader)
                    }
                    "CreatedDateTime" -> {
                        _prescriptionCreatedDateTime = DateHelper.unmarshal(reader)
                    }
                    else -> skip(reader)
                }

                reader.readCont()
            }
            reader.endObject()
            // Organisation and CreatedDateTime are required. If either key is absent, !! throws a
            // NullPointerException instead of returning an entry. Reason may stay null.
            return PrescribingOrganisationEntry(_organisation!!, _reason, _prescriptionCreatedDateTime!!)
        }
    }
}
