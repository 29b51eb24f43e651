package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

/**
 * Markering af at medicinen dosisdispenseres.
 */
public class IsDoseDispensedType
