/*
 * Adds companion-level entry points, so callers can write
 * EffectuationsOnDrugMedicationType.unmarshal(reader) and obj.marshal(writer). Both delegate to
 * the helper object, and JvmName fixes the Java class name for these top-level declarations.
 */
@file:JvmName("EffectuationsOnDrugMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Each access builds a new instance with identifier 0 and every optional part null.
 */
val EffectuationsOnDrugMedicationType.Companion.empty: EffectuationsOnDrugMedicationType
  get() = EffectuationsOnDrugMedicationType(
            identifier=0L,
            effectuation=null,
            moreEffectuationsAvailable=null,
            invalidEffectuation=null,
            prescriptionMedication=null)

@Throws(IOException::class)
fun EffectuationsOnDrugMedicationType.Companion.unmarshal(reader: JSONReader): EffectuationsOnDrugMedicationType {
  return EffectuationsOnDrugMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun EffectuationsOnDrugMedicationType.marshal(writer: JSONWriter) {
  EffectuationsOnDrugMedicationTypeHelper.marshal(this,writer)
}
