/*
 * Adds empty, unmarshal and marshal extensions to SetDoseDispensingOnHoldType, handing the JSON
 * work to SetDoseDispensingOnHoldTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Because createdBy is optional, the empty value uses null and marshals to an empty object.
 */
inline val SetDoseDispensingOnHoldType.Companion.empty get() = SetDoseDispensingOnHoldType(createdBy = null)


@Throws(IOException::class)
fun SetDoseDispensingOnHoldType.Companion.unmarshal(reader: JSONReader): SetDoseDispensingOnHoldType = SetDoseDispensingOnHoldTypeHelper.unmarshal(reader)


@Throws(IOException::class)
fun SetDoseDispensingOnHoldType.marshal(writer: JSONWriter) = SetDoseDispensingOnHoldTypeHelper.marshal(this, writer)
