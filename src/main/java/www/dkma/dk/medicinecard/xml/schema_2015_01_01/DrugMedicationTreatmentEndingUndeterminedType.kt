/*
 * Marker type with no fields, written and read as an empty JSON object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

class DrugMedicationTreatmentEndingUndeterminedType
