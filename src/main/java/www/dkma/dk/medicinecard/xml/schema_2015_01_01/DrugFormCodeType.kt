package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class DrugFormCodeType(
    val source: String,
    val date: String?,
    val yearAndWeek: String?,
    val `$`: String
) {
    companion object
}
