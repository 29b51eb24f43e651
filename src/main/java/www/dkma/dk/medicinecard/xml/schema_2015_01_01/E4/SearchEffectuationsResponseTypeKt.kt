/*
 * Adds companion-level helpers to SearchEffectuationsResponseType: an empty instance built from
 * PersonIdentifierType.empty with the other four constructor arguments null, and a JSON unmarshal
 * entry point that forwards to SearchEffectuationsResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

/**
 * Resultat af søgning efter receptekspeditioner.
 */
val SearchEffectuationsResponseType.Companion.empty get() = SearchEffectuationsResponseType(PersonIdentifierType.empty, null, null, null, null)

/**
 * Resultat af s&#248;gning efter receptekspeditioner.
 *
 * @param reader the [JSONReader] to unmarshal
 */
fun SearchEffectuationsResponseType.Companion.unmarshal(reader : JSONReader) = SearchEffectuationsResponseTypeHelper.unmarshal(reader)

/**
 * Instance-side counterpart of unmarshal, writing this object to the given writer through the same
 * helper.
 */
fun SearchEffectuationsResponseType.marshal(writer : JSONWriter) = SearchEffectuationsResponseTypeHelper.marshal(this, writer)
