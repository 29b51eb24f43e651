/*
 * Carries no data; its JSON form is an object with no fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

class UnwithdrawDrugMedicationOnUpdateType
