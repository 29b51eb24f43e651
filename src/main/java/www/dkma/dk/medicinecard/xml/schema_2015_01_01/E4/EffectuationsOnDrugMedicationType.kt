/*
 * Immutable record pairing a required Long identifier with four optional parts: effectuation
 * lists, a more-available marker, invalid effectuations and per-prescription groups. Its empty
 * companion receives the empty and unmarshal extensions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationsOnPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType

data class EffectuationsOnDrugMedicationType(
        val identifier: Long,
        val effectuation: List<EffectuationType>?,
        val moreEffectuationsAvailable: MoreEffectuationsAvailableType?,
        val invalidEffectuation: List<InvalidEffectuationType>?,
        val prescriptionMedication: List<EffectuationsOnPrescriptionMedicationType>?
) {
    companion object {
    }
}
