/*
 * Gives PlannedAdministrationStructuresType companion-level empty and unmarshal members plus an
 * instance marshal, each of which forwards to the helper object. The JvmName names the Java class
 * that holds them.
 */
@file:JvmName("PlannedAdministrationStructuresTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val PlannedAdministrationStructuresType.Companion.empty: PlannedAdministrationStructuresType
    get() {
        // Both lists are null, so marshalling this value writes an object with no keys, {}.
        return PlannedAdministrationStructuresType(
            null,
            null,
        )
    }

@Throws(IOException::class)
fun PlannedAdministrationStructuresType.Companion.unmarshal(reader: JSONReader): PlannedAdministrationStructuresType =
    PlannedAdministrationStructuresTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun PlannedAdministrationStructuresType.marshal(writer: JSONWriter) =
    PlannedAdministrationStructuresTypeHelper.marshal(this, writer)
