/*
 * Declares a class with no members, whose JSON form is an empty object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

class CreateNewDrugMedicationType
