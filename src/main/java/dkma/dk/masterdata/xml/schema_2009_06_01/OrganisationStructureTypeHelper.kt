/*
 * Converts OrganisationStructureType values to and from JSON through the JSONWriter and JSONReader
 * streaming API. marshal writes OrganisationType and OrganisationName first every time, then
 * writes each optional field only when it is non-null, calling cont() before every entry after the
 * first. unmarshal walks the object key by key and collects values in local variables, skipping
 * unknown keys. It builds the result only after the closing brace and rejects input that lacks
 * either required field. The enum is written as its value string and read back through
 * OrganisationTypeType.customValueOf, so both directions share the same text form.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object OrganisationStructureTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: OrganisationStructureType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("OrganisationType")
        // Writes the enum's string rather than its constant name, e.g. HOSPITAL becomes
        // "Hospital", which customValueOf maps back on read.
        StringHelper.marshal(o.organisationType.value, writer)

        writer.cont()
        writer.writeKey("OrganisationName")
        StringHelper.marshal(o.organisationName, writer)

        // A null list writes no key at all, while an empty list writes an empty array. Both read
        // back as an empty list, because unmarshal always starts from an empty ArrayList.
        if (o.addressLine != null) {
            writer.cont()
            writer.writeKey("AddressLine")
            run {
                writer.startArray()
                val size = o.addressLine!!.size
                var i = 0
                while (i < size) {
                    // The separator goes only between items, so a three-line list gets two cont()
                    // calls and a one-line list gets none.
                    if (i > 0) writer.cont()
                    StringHelper.marshal(o.addressLine!![i], writer)
                    i++
                }
                writer.endArray()
            }
        }
        if (o.telephoneNumberIdentifier != null) {
            writer.cont()
            writer.writeKey("TelephoneNumberIdentifier")
            StringHelper.marshal(o.telephoneNumberIdentifier!!, writer)
        }
        if (o.doctorOrganisationIdentifier != null) {
            writer.cont()
            writer.writeKey("DoctorOrganisationIdentifier")
            IntHelper.marshal(o.doctorOrganisationIdentifier!!, writer)
        }
        if (o.doctorOrganisationSpecialityCode != null) {
            writer.cont()
            writer.writeKey("DoctorOrganisationSpecialityCode")
            LongHelper.marshal(o.doctorOrganisationSpecialityCode!!, writer)
        }
        if (o.doctorOrganisationSpecialityText != null) {
            writer.cont()
            writer.writeKey("DoctorOrganisationSpecialityText")
            StringHelper.marshal(o.doctorOrganisationSpecialityText!!, writer)
        }
        if (o.hospitalOrganisationIdentifier != null) {
            writer.cont()
            writer.writeKey("HospitalOrganisationIdentifier")
            StringHelper.marshal(o.hospitalOrganisationIdentifier!!, writer)
        }
        if (o.municipalityOrganisationIdentifier != null) {
            writer.cont()
            writer.writeKey("MunicipalityOrganisationIdentifier")
            IntHelper.marshal(o.municipalityOrganisationIdentifier!!, writer)
        }
        if (o.pharmacyIdentifier != null) {
            writer.cont()
            writer.writeKey("PharmacyIdentifier")
            LongHelper.marshal(o.pharmacyIdentifier!!, writer)
        }
        if (o.eANLocationIdentifier != null) {
            writer.cont()
            writer.writeKey("EANLocationIdentifier")
            StringHelper.marshal(o.eANLocationIdentifier!!, writer)
        }
        if (o.cVRPNumber != null) {
            writer.cont()
            writer.writeKey("CVRPNumber")
            LongHelper.marshal(o.cVRPNumber!!, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): OrganisationStructureType {
        // Each field starts null so that a key missing from the input can be detected or passed
        // through as absent. A repeated scalar key overwrites the earlier value.
        var organisationType: OrganisationTypeType? = null
        var organisationName: String? = null
        var addressLine: MutableList<String>?
        var telephoneNumberIdentifier: String? = null
        var doctorOrganisationIdentifier: Int? = null
        var doctorOrganisationSpecialityCode: Long? = null
        var doctorOrganisationSpecialityText: String? = null
        var hospitalOrganisationIdentifier: String? = null
        var municipalityOrganisationIdentifier: Int? = null
        var pharmacyIdentifier: Long? = null
        var eanLocationIdentifier: String? = null
        var cvrpNumber: Long? = null
        // The list is created before reading rather than on the first AddressLine key, so the
        // result always carries a non-null list. A repeated AddressLine key appends to this same
        // list.
        addressLine = ArrayList()

        reader.startObject()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            if (key == "OrganisationType") {
                // customValueOf returns null for text matching no enum value, e.g. "Clinic". That
                // leaves organisationType null and ends in the missing-organisationType error
                // below.
                organisationType = OrganisationTypeType.customValueOf(StringHelper.unmarshal(reader))
            } else if (key == "OrganisationName") {
                organisationName = StringHelper.unmarshal(reader)
            } else if (key == "AddressLine") {
                // Accepts either an array of lines or a single line
                if (reader.isStartArray) {
                    reader.startArray()
                    // This check comes before the do-while so an empty array reads no item.
                    // Otherwise items are read until readCont reports no further separator.
                    if (!reader.isEndArray) {
                        do {
                            val item = StringHelper.unmarshal(reader)
                            addressLine.add(item)
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    // A bare string such as "Main St 1" becomes a one-element list.
                    val item = StringHelper.unmarshal(reader)
                    addressLine.add(item)
                }
            } else if (key == "TelephoneNumberIdentifier") {
                telephoneNumberIdentifier = StringHelper.unmarshal(reader)
            } else if (key == "DoctorOrganisationIdentifier") {
                doctorOrganisationIdentifier = IntHelper.unmarshal(reader)
            } else if (key == "DoctorOrganisationSpecialityCode") {
                doctorOrganisationSpecialityCode = LongHelper.unmarshal(reader)
            } else if (key == "DoctorOrganisationSpecialityText") {
                doctorOrganisationSpecialityText = StringHelper.unmarshal(reader)
            } else if (key == "HospitalOrganisationIdentifier") {
                hospitalOrganisationIdentifier = StringHelper.unmarshal(reader)
            } else if (key == "MunicipalityOrganisationIdentifier") {
                municipalityOrganisationIdentifier = IntHelper.unmarshal(reader)
            } else if (key == "PharmacyIdentifier") {
                pharmacyIdentifier = LongHelper.unmarshal(reader)
            } else if (key == "EANLocationIdentifier") {
                eanLocationIdentifier = StringHelper.unmarshal(reader)
            } else if (key == "CVRPNumber") {
                cvrpNumber = LongHelper.unmarshal(reader)
            } else {
                // Unknown keys are consumed and ignored, so input with extra fields still parses.
                skip(reader)
            }
            // Consumes the separator after each entry. Its result is not needed because the loop
            // condition checks for the closing brace.
            reader.readCont()
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, since keys may arrive
        // in any order.
        if (organisationType == null) throw IOException("bad json, missing organisationType")
        if (organisationName == null) throw IOException("bad json, missing organisationName")
        return OrganisationStructureType(
            organisationType,
            organisationName,
            addressLine,
            telephoneNumberIdentifier,
            doctorOrganisationIdentifier,
            doctorOrganisationSpecialityCode,
            doctorOrganisationSpecialityText,
            hospitalOrganisationIdentifier,
            municipalityOrganisationIdentifier,
            pharmacyIdentifier,
            eanLocationIdentifier,
            cvrpNumber
        )
    }
}
