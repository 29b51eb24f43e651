/*
 * Attaches unmarshal and empty to the companion of EffectuationOnPrescriptionMedicationType and
 * marshal to its instances, each forwarding to EffectuationOnPrescriptionMedicationTypeHelper or
 * the constructor.
 */
@file:JvmName("EffectuationOnPrescriptionMedicationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreatedWithoutPersonType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

@Throws(IOException::class)
fun EffectuationOnPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): EffectuationOnPrescriptionMedicationType
    = EffectuationOnPrescriptionMedicationTypeHelper.unmarshal(reader)

/**
 * The getter runs on every access. It sets identifier to 0L, dateTime to the current time from
 * Date(), the required nested fields to their own empty values, and every optional field to null,
 * so two reads can differ in dateTime.
 */
val EffectuationOnPrescriptionMedicationType.Companion.empty: EffectuationOnPrescriptionMedicationType
    get() = EffectuationOnPrescriptionMedicationType(0L, Date(), null, CreatedWithoutPersonType.empty, null, null, PackageNumberType.empty, null, null)

@Throws(IOException::class)
fun EffectuationOnPrescriptionMedicationType.marshal(writer: JSONWriter) {
   EffectuationOnPrescriptionMedicationTypeHelper.marshal(this, writer)
}
