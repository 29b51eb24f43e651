package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Indicates that no ending date for the dosage has been set yet.
 * <dosageEndingUndetermined/>
 */
class DosageTimesDosageEndingUndeterminedType {
}
