/*
 * Holds no fields; its helper reads and writes it as an empty object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

class OrderWithDoseDispensingType
