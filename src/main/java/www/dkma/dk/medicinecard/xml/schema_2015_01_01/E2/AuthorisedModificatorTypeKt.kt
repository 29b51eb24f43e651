/*
 * Adds companion-level empty and unmarshal, and an instance marshal, to AuthorisedModificatorType,
 * each forwarding to AuthorisedModificatorTypeHelper. The empty value has all four properties
 * null.
 */
@file:JvmName("AuthorisedModificatorTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

inline val AuthorisedModificatorType.Companion.empty: AuthorisedModificatorType get() = AuthorisedModificatorType(null, null, null, null)

@Throws(IOException::class)
 inline fun AuthorisedModificatorType.Companion.unmarshal(reader: JSONReader): AuthorisedModificatorType = AuthorisedModificatorTypeHelper.unmarshal(reader)

@Throws(IOException::class)
 inline fun AuthorisedModificatorType.marshal(writer: JSONWriter) = AuthorisedModificatorTypeHelper.marshal(this, writer)
