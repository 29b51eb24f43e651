/*
 * Converts ModificatorWithOptionalAuthorisationIdentifierType to and from a JSON object through
 * JSONWriter and JSONReader, and hands each field to its own type's helper. marshal writes only
 * the non-null fields, in a fixed key order. unmarshal accepts the keys in any order and leaves
 * absent ones null. It raises no error of its own for a missing field, so an empty object reads
 * back as the all-null instance.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object ModificatorWithOptionalAuthorisationIdentifierTypeHelper {
  @Throws(IOException::class)
  fun marshal(o : ModificatorWithOptionalAuthorisationIdentifierType, writer : JSONWriter) {
    writer.startObject()
    // first records whether a key has been written yet, so cont runs only between entries; for
    // example, with only patient and role set, cont runs once, before Role.
    var first = true
    if (o.authorisedHealthcareProfessional != null) {
      if (!first) { writer.cont() }
      writer.writeKey("AuthorisedHealthcareProfessional")
      
      AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierTypeHelper.marshal(o.authorisedHealthcareProfessional, writer)
      first = false
    }
    if (o.organisation != null) {
      if (!first) { writer.cont() }
      writer.writeKey("Organisation")
      
      OrganisationTypeHelper.marshal(o.organisation, writer)
      first = false
    }
    if (o.patient != null) {
      if (!first) { writer.cont() }
      writer.writeKey("Patient")
      
      PatientFlagTypeHelper.marshal(o.patient, writer)
      first = false
    }
    if (o.other != null) {
      if (!first) { writer.cont() }
      writer.writeKey("Other")
      
      ModificatorPersonTypeHelper.marshal(o.other, writer)
      first = false
    }
    if (o.role != null) {
      if (!first) { writer.cont() }
      writer.writeKey("Role")
      
      StringHelper.marshal(o.role, writer)
    }
    writer.endObject()
  }
  
  @Throws(IOException::class)
  fun unmarshal(reader : JSONReader) : ModificatorWithOptionalAuthorisationIdentifierType {
    reader.startObject()
    
    var authorisedHealthcareProfessional : AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType? = null
    var organisation : OrganisationType? = null
    var patient : PatientFlagType? = null
    var other : ModificatorPersonType? = null
    var role : kotlin.String? = null
    
    // Loops until the reader reports the object's end; a repeated key overwrites the earlier
    // value, so the last occurrence wins.
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      // Keys are matched exactly and are case-sensitive; any other key is passed to skip rather
      // than raising an error.
      when (key) {
        "AuthorisedHealthcareProfessional" -> authorisedHealthcareProfessional = AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)
        "Organisation" -> organisation = OrganisationTypeHelper.unmarshal(reader)
        "Patient" -> patient = PatientFlagTypeHelper.unmarshal(reader)
        "Other" -> other = ModificatorPersonTypeHelper.unmarshal(reader)
        "Role" -> role = StringHelper.unmarshal(reader)
        else -> skip(reader)
      }
      // readCont is called after every value, including the last one before the object's end.
      reader.readCont()
    }
    
    reader.endObject()
    
    return ModificatorWithOptionalAuthorisationIdentifierType(
      authorisedHealthcareProfessional,
      organisation,
      patient,
      other,
      role)
  }
}
