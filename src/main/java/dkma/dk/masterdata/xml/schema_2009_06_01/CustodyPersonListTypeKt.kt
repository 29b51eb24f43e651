/*
 * Companion shortcuts: an empty-list instance, plus unmarshal and marshal extensions that only
 * forward to CustodyPersonListTypeHelper.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Each access builds a new instance.
 */
val CustodyPersonListType.Companion.empty
    get() = CustodyPersonListType(listOf());

fun CustodyPersonListType.Companion.unmarshal(json: JSONReader) = CustodyPersonListTypeHelper.unmarshal(json)

fun CustodyPersonListType.marshal(json: JSONWriter) = CustodyPersonListTypeHelper.marshal(this, json)
