/*
 * One custody person: CPR, name and custody kind, all required and non-null.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

data class CustodyPersonType(
    val cPR: String,
    val name: String,
    val custodyKind: CustodyKindType

) {
    companion object {}
}
