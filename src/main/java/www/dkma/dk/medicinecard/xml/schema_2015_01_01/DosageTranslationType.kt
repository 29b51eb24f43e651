/*
 * Holds one dosage given as text: a required long text, an optional short text and three optional
 * average daily dosage figures.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

// Type representing structured dosage information.

data class DosageTranslationType(
                val shortText: String?,
                val longText: String,
                val averageDailyDosage: Double?,
                val minimalAverageDailyDosage: Double?,
                val maximalAverageDailyDosage: Double?
        ) {

        companion object {}
}
