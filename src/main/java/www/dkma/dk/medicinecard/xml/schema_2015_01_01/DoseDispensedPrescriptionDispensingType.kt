package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

//Information about a dispensing of the prescription

data class DoseDispensedPrescriptionDispensingType(
                //Identification of the specific package dispensed to the patient
                val packageNumber: PackageNumberType,
                //Used to express whether a copy of the prescription is required to the receiver.
                val copyRequired: Boolean,
                //Optional: The dosage code printed on the package dispensed
                val dosageCode: DosageCodeType?,
                //The dosage for use with the dispensed package
                val dosageText: String,
                //Optional: The start date of the dispensing period.
                val startDate: DateOnly?,
                //Optional: The end date of the dispensing period.
                val endDate: DateOnly?
        ) {

        /**
         * The empty companion object exists so that extension members such as empty and unmarshal
         * can be declared on DoseDispensedPrescriptionDispensingType.Companion.
         */
        companion object {}
}
