package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Marks that more results are available than were returned. Has no fields; its JSON form is an
 * empty object.
 */
class MoreAvailableType
