/*
 * Adds companion-level helpers to CreateOrderType: a placeholder instance and functions that
 * forward to CreateOrderTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Every optional field is null and the required organisation is OrganisationType.empty; the getter
 * builds a new instance on each access.
 */
val CreateOrderType.Companion.empty : CreateOrderType
    get() = CreateOrderType(
        deliveryInformation = null,
        delivery = null,
        createdBy = null,
        doseDispensing = null,
        effectuatingOrganisation = OrganisationType.empty,
        orderInstruction = null,
    )

/**
 * Lets callers write CreateOrderType.unmarshal(reader); it throws the helper's IOException when
 * EffectuatingOrganisation is missing.
 */
@Throws(IOException::class)
fun CreateOrderType.Companion.unmarshal(reader: JSONReader) = CreateOrderTypeHelper.unmarshal(reader)

/**
 * Instance form of marshal, which writes this object through CreateOrderTypeHelper.
 */
@Throws(IOException::class)
fun CreateOrderType.marshal(writer: JSONWriter) = CreateOrderTypeHelper.marshal(this, writer)
