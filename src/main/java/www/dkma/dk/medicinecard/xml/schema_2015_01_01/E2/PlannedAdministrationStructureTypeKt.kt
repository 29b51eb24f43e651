/*
 * Adds companion-level members so callers can write
 * PlannedAdministrationStructureType.unmarshal(reader), PlannedAdministrationStructureType.empty
 * and obj.marshal(writer). Each of these forwards to the helper object, and the JvmName fixes the
 * Java class that holds these top-level members.
 */
@file:JvmName("PlannedAdministrationStructureTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val PlannedAdministrationStructureType.Companion.empty: PlannedAdministrationStructureType
    get() {
        // A new instance is built on every read. startDate gets DateOnly.empty because that field
        // is not nullable, and day gets an empty list.
        return PlannedAdministrationStructureType(
            null,
            null,
            DateOnly.empty,
            null,
            emptyList(),
        )
    }

@Throws(IOException::class)
fun PlannedAdministrationStructureType.Companion.unmarshal(reader: JSONReader): PlannedAdministrationStructureType =
    PlannedAdministrationStructureTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun PlannedAdministrationStructureType.marshal(writer: JSONWriter) =
    PlannedAdministrationStructureTypeHelper.marshal(this, writer)
