package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

/**
 * Marker type with no fields; only its presence carries meaning.
 */
class IsPrivatePrescriptionMedicationType
