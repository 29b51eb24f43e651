/*
 * Holds two required strings and an optional SpecialityCodeType; the companion object exists for
 * extension members.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class AuthorisedHealthcareProfessionalType(
    val authorisationIdentifier: String,
    
    /** Name of the healthcare professional */
    val name: String,
    
    val specialityCode: SpecialityCodeType?,
) {
    companion object
}
