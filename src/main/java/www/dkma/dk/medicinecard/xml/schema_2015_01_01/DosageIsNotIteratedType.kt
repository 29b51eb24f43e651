package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Marks a dosage that is not repeated. Has no fields; its JSON form is an empty object.
 */
class DosageIsNotIteratedType
