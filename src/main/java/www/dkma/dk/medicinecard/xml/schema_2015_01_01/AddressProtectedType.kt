package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Marks a patient whose address is protected. Has no fields; its JSON form is an empty object.
 */
class AddressProtectedType
