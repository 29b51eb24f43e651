/*
 * Holds the persons that CustodyPersonListTypeHelper reads from and writes to JSON.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

data class CustodyPersonListType(val hasCustodyOf: List<CustodyPersonType>) {
    companion object {}
}
