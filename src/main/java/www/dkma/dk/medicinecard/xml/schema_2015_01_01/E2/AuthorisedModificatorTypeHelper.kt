/*
 * Converts AuthorisedModificatorType values to and from JSON objects through the JSONWriter and
 * JSONReader streams. All four properties are optional. Marshal writes only the non-null ones and
 * hands nested values to their own helpers. Unmarshal fills local variables from whatever keys
 * appear, then builds the result from them.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AuthorisedHealthcareProfessionalType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AuthorisedHealthcareProfessionalTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object AuthorisedModificatorTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: AuthorisedModificatorType, writer: JSONWriter) {
    writer.startObject()
    // true while no field has been written yet, so no separator is needed
    var needCont = true
    if (o.authorisedHealthcareProfessional != null) {
      writer.writeKey("AuthorisedHealthcareProfessional")
      AuthorisedHealthcareProfessionalTypeHelper.marshal(o.authorisedHealthcareProfessional, writer)
      // Cleared here without a test because this is the first key that can be written, so a
      // separator never comes before it.
      needCont = false
    }
    if (o.organisation != null) {
      if (needCont)
        needCont = false
      else
        writer.cont()
      writer.writeKey("Organisation")
      OrganisationTypeHelper.marshal(o.organisation, writer)
    }
    if (o.other != null) {
      if (needCont)
        needCont = false
      else
        writer.cont()
      writer.writeKey("Other")
      ModificatorPersonTypeHelper.marshal(o.other, writer)
    }
    if (o.role != null) {
      // Example: with only Organisation and Role set, Organisation clears needCont and writes no
      // separator, so Role gets a cont() before its key.
      if (needCont)
        needCont = false
      else
        writer.cont()
      writer.writeKey("Role")
      StringHelper.marshal(o.role, writer)
    }
    writer.endObject()
  }

  @Throws(IOException::class)
  fun  unmarshal ( reader: JSONReader) : AuthorisedModificatorType {
    var o_authorisedHealthcareProfessional: AuthorisedHealthcareProfessionalType?  = null
    var o_organisation: OrganisationType?  = null
    var o_other: ModificatorPersonType?  = null
    var o_role: String?  = null
    reader.startObject()
    // Keys may come in any order. A repeated key overwrites the earlier value, and a missing key
    // leaves that property null, so an empty JSON object yields all nulls.
    while (!reader.isEndObject()) {
      when (reader.readKey()) {
        "AuthorisedHealthcareProfessional" -> {
          o_authorisedHealthcareProfessional = AuthorisedHealthcareProfessionalTypeHelper.unmarshal(reader)
          }
        "Organisation" -> {
          o_organisation = OrganisationTypeHelper.unmarshal(reader)
          }
        "Other" -> {
          o_other = ModificatorPersonTypeHelper.unmarshal(reader)
          }
        "Role" -> {
          o_role = StringHelper.unmarshal(reader)
          }
        else -> {
          // An unknown key is consumed together with its value, so the loop resumes at the next
          // key.
          skip(reader)
        }
      }
      reader.readCont()
    }
    reader.endObject()
    return AuthorisedModificatorType(o_authorisedHealthcareProfessional, o_organisation, o_other, o_role)

  }

}
