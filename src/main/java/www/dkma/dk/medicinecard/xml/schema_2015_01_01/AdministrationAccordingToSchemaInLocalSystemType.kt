/*
 * Declares a type with no properties, so its JSON form carries no fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

class AdministrationAccordingToSchemaInLocalSystemType {
}
