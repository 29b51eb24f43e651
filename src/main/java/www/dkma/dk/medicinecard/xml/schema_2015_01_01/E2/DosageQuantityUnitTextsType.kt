/*
 * Holds a singular and a plural text, both non-null strings; the empty companion lets extension
 * members be called on the type name.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class DosageQuantityUnitTextsType(
    val singular: String,
    val plural: String,
) {
    companion object;
}
