package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Complex type for the protected/restricted display of personal names.
 */
class PersonNameProtectedType
