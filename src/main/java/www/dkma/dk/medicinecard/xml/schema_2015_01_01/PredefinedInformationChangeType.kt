/*
 * Lists the information-change kinds, each tied to the exact string it carries in serialized data.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PredefinedInformationChangeType(val value: String)
{
    PRESCRIPTIONMEDICATIONDATETIME("PrescriptionMedicationDateTime"),
    EFFECTUATIONDATETIME("EffectuationDateTime"),
    PRESCRIPTIONATTACHMENTCHANGE("PrescriptionAttachmentChange"),
    HOSPITALIZATIONSTATUSCHANGE("HospitalizationStatusChange"),
    HOMECARESUBSCRIPTIONCHANGE("HomeCareSubscriptionChange"),
    DOSEDISPENSINGCHANGE("DoseDispensingChange"),
    PRESCRIPTIONMEDICATIONCREATIONDATETIME("PrescriptionMedicationCreationDateTime"),
    PRESCRIPTIONMEDICATIONORDERCHANGEDATETIME("PrescriptionMedicationOrderChangeDateTime"),
    PATIENTREGISTRATIONCHANGE("PatientRegistrationChange");

    companion object {
        /**
         * Scans values() for an exact, case-sensitive match and returns null for unknown text
         * rather than throwing as valueOf would. For example, "PrescriptionMedicationDateTime"
         * maps to PRESCRIPTIONMEDICATIONDATETIME.
         */
        fun customValueOf(value: String): PredefinedInformationChangeType? = values().find { it.value == value }
    }
}
