/*
 * Immutable value with a required review date, an optional reviewer and optional metadata strings,
 * plus an empty companion for extensions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

data class SetMedicineCardReviewedType(
    
    
    val reviewedBy: ModificatorType?,
    
    
    val reviewedDateTime: Date,
    
    
    
    val modificationMetadata: List<String>?
) {
  companion object {
  }
  
}
