/*
 * Companion-level unmarshal and empty, plus an instance marshal extension, each forwarding to
 * DoseDispensingDetailedSpecificationTypeHelper.
 */
@file:JvmName("DoseDispensingDetailedSpecificationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * This is a getter, so each access builds a new instance with a null unit list, which marshal
 * writes as an empty object.
 */
val DoseDispensingDetailedSpecificationType.Companion.empty: DoseDispensingDetailedSpecificationType get() =
  DoseDispensingDetailedSpecificationType(null)

@Throws(IOException::class)
fun DoseDispensingDetailedSpecificationType.Companion.unmarshal(reader: JSONReader): DoseDispensingDetailedSpecificationType =
  DoseDispensingDetailedSpecificationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DoseDispensingDetailedSpecificationType.marshal(writer: JSONWriter) =
  DoseDispensingDetailedSpecificationTypeHelper.marshal(this, writer)
