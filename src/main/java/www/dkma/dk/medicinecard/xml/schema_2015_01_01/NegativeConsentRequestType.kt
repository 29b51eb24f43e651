package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Asks for drug medications hidden by a negative consent. Has no fields; its JSON form is an
 * empty object.
 */
class NegativeConsentRequestType
