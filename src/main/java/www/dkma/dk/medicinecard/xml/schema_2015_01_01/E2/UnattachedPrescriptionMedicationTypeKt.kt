/*
 * Adds a companion-level empty and unmarshal, plus an instance marshal, to
 * UnattachedPrescriptionMedicationType, each forwarding to its helper object. empty builds a new
 * instance on every access, takes the current time for the authorisation date and leaves the
 * optional fields null.
 */
@file:JvmName("UnattachedPrescriptionMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException
import java.util.Date

val UnattachedPrescriptionMedicationType.Companion.empty: UnattachedPrescriptionMedicationType
  get() = UnattachedPrescriptionMedicationType(null, null, Date(), null, "", null, null, null, null, null, null, null, null, null, null, false, null)

@Throws(IOException::class)
fun UnattachedPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader)
  = UnattachedPrescriptionMedicationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun UnattachedPrescriptionMedicationType.marshal(writer: JSONWriter)
  = UnattachedPrescriptionMedicationTypeHelper.marshal(this, writer)
