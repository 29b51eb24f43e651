package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

/**
 * notReviewedDateTime is the only required field. notReviewedBy and modificationMetadata may be
 * null.
 */
data class SetMedicineCardNotReviewedType (
    /**
     * Den der har ansvaret for at medicinkortet i en bestemt periode. Det identificeres ved rekvirent-kode
     */
    val notReviewedBy: ModificatorType?,
    val notReviewedDateTime: Date,
    /**
     * Metadata målrettet specifikke apoteker. Hvilket typisk vil være pga. af, at
     * lægens rekvirent og pris bliver angivet som tekst og derfor ikke umiddelbart kan ændres af apoteket.<br></br><br></br>Metadata angives med en nøgle (key) og en tilhørende værdi (value).
     * Metadata nøgler er defineret i kodeliste ModificationMetaData.<br></br><br></br>Disse metadata kan altså gå på et specifikt apotek og findes ikke i det autoritative medicinkort<br></br><br></br>
     */
    val modificationMetadata: MutableList<String>?,
    ) {

    companion object {

    }

}
