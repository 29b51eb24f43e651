/*
 * Forwards unmarshal and marshal to CustodyPersonTypeHelper and supplies a placeholder instance.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * No field is nullable, so the placeholder needs concrete values and uses MOTHER as its kind; each
 * access builds a new object.
 */
val CustodyPersonType.Companion.empty
    get() = CustodyPersonType(
        cPR = "",
        name = "",
        custodyKind = CustodyKindType.MOTHER

    );

fun CustodyPersonType.Companion.unmarshal(json: JSONReader) = CustodyPersonTypeHelper.unmarshal(json)

fun CustodyPersonType.marshal(json: JSONWriter) = CustodyPersonTypeHelper.marshal(this, json)
