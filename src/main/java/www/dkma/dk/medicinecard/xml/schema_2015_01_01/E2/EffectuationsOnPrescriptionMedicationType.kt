/*
 * Holds a required identifier and two nullable lists; the empty companion is the receiver for the
 * unmarshal and empty extensions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType

data class EffectuationsOnPrescriptionMedicationType(
    val identifier: Long,
    val effectuation: List<EffectuationOnPrescriptionMedicationType>?,
    val invalidEffectuation: List<InvalidEffectuationType>?,
) {
    companion object
}
