/*
 * Holds an ordered list of timing entries, serialized by TimingListTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class TimingListType(val timing: List<TimingType>) {
    companion object
}
