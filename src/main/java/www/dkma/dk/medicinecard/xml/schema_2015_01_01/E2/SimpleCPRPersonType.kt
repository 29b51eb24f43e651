/*
 * Person record with a required identifier and an optional plain name and optional protected name.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PersonNameProtectedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PersonNameType

data class SimpleCPRPersonType(
    
    val name: PersonNameType?,
    
    val nameProtected: PersonNameProtectedType?,
    
    val personIdentifier: PersonIdentifierType
) {
  companion object {
  }
  
}
