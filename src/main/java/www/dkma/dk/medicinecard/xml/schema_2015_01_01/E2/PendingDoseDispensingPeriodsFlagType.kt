/*
 * Field-less marker written as {}; as a plain class, == compares identity.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

class PendingDoseDispensingPeriodsFlagType
