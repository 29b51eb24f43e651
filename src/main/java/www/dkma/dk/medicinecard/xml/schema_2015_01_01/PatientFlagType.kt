package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Marks the patient as the one who made a change. Has no fields; its JSON form is an empty object.
 */
class PatientFlagType
