/*
 * Companion extensions unmarshal and empty, plus an instance marshal extension, each forwarding to
 * DoseDispensingOnHoldTypeHelper.
 */
@file:JvmName("DoseDispensingOnHoldTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * This is a getter, so each access yields a new instance built from CreatedType.empty with no
 * ReportedBy.
 */
val DoseDispensingOnHoldType.Companion.empty: DoseDispensingOnHoldType get() =
  DoseDispensingOnHoldType(CreatedType.empty, null)

@Throws(IOException::class)
fun DoseDispensingOnHoldType.Companion.unmarshal(reader: JSONReader): DoseDispensingOnHoldType =
  DoseDispensingOnHoldTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DoseDispensingOnHoldType.marshal(writer: JSONWriter) =
  DoseDispensingOnHoldTypeHelper.marshal(this, writer)
