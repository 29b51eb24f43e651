/*
 * Fieldless marker class; as a plain class, instances compare by identity.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

class IsAccordingToNeedType {
}
