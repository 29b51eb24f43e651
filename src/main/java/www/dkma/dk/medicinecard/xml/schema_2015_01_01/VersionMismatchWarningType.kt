/*
 * A plain class with no fields; equality is by reference, not by data.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

class VersionMismatchWarningType
