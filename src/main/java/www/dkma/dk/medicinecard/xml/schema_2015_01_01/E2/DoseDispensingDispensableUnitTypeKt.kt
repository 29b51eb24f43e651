/*
 * Companion-level unmarshal and empty, plus an instance marshal extension, all resting on
 * DoseDispensingDispensableUnitTypeHelper.
 */
@file:JvmName("DoseDispensingDispensableUnitTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Each access builds a new instance from DateOnly.empty, an empty time string, null optionals and
 * an empty medicationRef list, and marshal writes all of these except the null optionals.
 */
val DoseDispensingDispensableUnitType.Companion.empty: DoseDispensingDispensableUnitType get() =
  DoseDispensingDispensableUnitType(DateOnly.empty, "", null, null, null, emptyList())

@Throws(IOException::class)
fun DoseDispensingDispensableUnitType.Companion.unmarshal(reader: JSONReader): DoseDispensingDispensableUnitType =
  DoseDispensingDispensableUnitTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DoseDispensingDispensableUnitType.marshal(writer: JSONWriter) =
  DoseDispensingDispensableUnitTypeHelper.marshal(this, writer)
