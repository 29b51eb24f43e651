package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

/**
 * Udleveringen er sat på vent.
 */
public class IsDoseDispensingOnHoldType
