/*
 * Holds one package record as an immutable Parcelable value. Only the package number and size
 * structure are required; every other field may be null.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageStructureType(
  val packageNumberIdentifier: Int,
  val packageSizeStructure: PackageSizeStructure,
  val reimbursementClauseCode: String? = null,
  val reimbursementCode: ReimbursementCodeType? = null,
  val packagePrice: Int? = null,
  val substitutionCode: SubstitutionCodeType? = null,
  val substitutionGroupNumber: String? = null,
  val drugStructure: DrugStructureType? = null,
  val companyName: String? = null,
  val dispensationClause: String? = null,
  val increasedReimbursementIndicator: Boolean? = null
) : Parcelable {
  /**
   * This is empty, but the extension members empty and unmarshal attach to it.
   */
  companion object {}
}
