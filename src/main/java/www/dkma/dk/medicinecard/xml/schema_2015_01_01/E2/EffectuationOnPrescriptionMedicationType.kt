/*
 * Holds one effectuation on a prescription medication as an immutable data class.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreatedWithoutPersonType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EffectuationMethodType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ModificatorWithoutPersonType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType

/**
 * The non-null fields identifier, dateTime, created and packageNumber are exactly the ones
 * unmarshal rejects when missing, and nullable fields are left out of the JSON when null.
 */
data class EffectuationOnPrescriptionMedicationType (
    val identifier: Long,
    val dateTime: Date,
    val effectuationMethod: EffectuationMethodType?,
    val created: CreatedWithoutPersonType,
    val reportedBy: ModificatorWithoutPersonType?,
    val packageQuantity: Int?,
    val packageNumber: PackageNumberType,
    val packageSize: PackageSizeType?,
    val drug: DrugType?){

    /**
     * The empty companion lets unmarshal and empty be attached as extensions.
     */
    companion object
}
