/*
 * Default value and marshal and unmarshal wrappers for DeliveryType, forwarding to
 * DeliveryTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * The default takes the first enum constant as priority and leaves every optional field null.
 * Marshalling it therefore writes only the Priority key.
 */
val DeliveryType.Companion.empty: DeliveryType
    get() = DeliveryType(
        priority = DeliveryPriorityType.SEND_TIL_ANDEN_ADRESSE_SAMME_DAG,
        streetName = null,
        pseudoAddress = null,
        postCode = null,
        contactName = null,
    )

@Throws(IOException::class)
fun DeliveryType.Companion.unmarshal(reader: JSONReader): DeliveryType =
    DeliveryTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DeliveryType.marshal(writer: JSONWriter) =
    DeliveryTypeHelper.marshal(this, writer)
