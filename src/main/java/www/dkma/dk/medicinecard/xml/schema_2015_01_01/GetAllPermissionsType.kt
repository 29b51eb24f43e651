/*
 * Declares a type with no fields, whose JSON form is an empty object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

class GetAllPermissionsType
