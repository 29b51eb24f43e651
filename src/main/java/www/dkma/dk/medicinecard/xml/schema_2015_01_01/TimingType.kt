/*
 * One timing entry: a system name, a service name and a millisecond count.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class TimingType(val systemName: String, val serviceName: String, val timeInMilliseconds: Int) {
    companion object
}
