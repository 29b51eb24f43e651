/*
 * Builds a PackageStructureType from a JSON object using a streaming JSONReader. unmarshal stores
 * each known key in a nullable local and passes nested objects to the matching helpers. It turns
 * enum text into values with customValueOf and skips unknown keys. It closes the object with
 * endObject before checking the two required fields, so the reader must start at the opening of
 * the object.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PackageStructureTypeHelper {
  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): PackageStructureType {
    // Every local starts as null, so a key missing from the JSON stays null, which the
    // required-field checks below rely on.
    var packageNumberIdentifier: Int? = null
    var packageSizeStructure: PackageSizeStructure? = null
    var reimbursementClauseCode: String? = null
    var reimbursementCode: ReimbursementCodeType? = null
    var packagePrice: Int? = null
    var substitutionCode: SubstitutionCodeType? = null
    var substitutionGroupNumber: String? = null
    var drugStructure: DrugStructureType? = null
    var companyName: String? = null
    var dispensationClause: String? = null
    var increasedReimbursementIndicator: Boolean? = null
    reader.startObject()
    while (!reader.isEndObject()) {
      // Keys may come in any order, and if a key repeats, the later value overwrites the earlier
      // one.
      when (reader.readKey()) {
        "PackageNumberIdentifier" -> {
          packageNumberIdentifier = IntHelper.unmarshal(reader)
          reader.readCont()
        }
        "PackageSizeStructure" -> {
          packageSizeStructure = PackageSizeStructureHelper.unmarshal(reader)
          reader.readCont()
        }
        "ReimbursementClauseCode" -> {
          reimbursementClauseCode = StringHelper.unmarshal(reader)
          reader.readCont()
        }
        "ReimbursementCode" -> {
          // The raw string goes through customValueOf, so whatever that method does with an
          // unrecognised code decides the stored value.
          reimbursementCode = ReimbursementCodeType.customValueOf(StringHelper.unmarshal(reader))
          reader.readCont()
        }
        "PackagePrice" -> {
          packagePrice = IntHelper.unmarshal(reader)
          reader.readCont()
        }
        "SubstitutionCode" -> {
          substitutionCode = SubstitutionCodeType.customValueOf(StringHelper.unmarshal(reader))
          reader.readCont()
        }
        "SubstitutionGroupNumber" -> {
          substitutionGroupNumber = StringHelper.unmarshal(reader)
          reader.readCont()
        }
        "DrugStructure" -> {
          drugStructure = DrugStructureTypeHelper.unmarshal(reader)
          reader.readCont()
        }
        "CompanyName" -> {
          companyName = StringHelper.unmarshal(reader)
          reader.readCont()
        }
        "DispensationClause" -> {
          dispensationClause = StringHelper.unmarshal(reader)
          reader.readCont()
        }
        "IncreasedReimbursementIndicator" -> {
          increasedReimbursementIndicator = BooleanHelper.unmarshal(reader)
          reader.readCont()
        }
        else -> {
          // Unknown keys are skipped along with their values, so extra fields do not stop parsing.
          skip(reader)
          reader.readCont()
        }
      }
    }
    reader.endObject()
    // Only these two fields are required. For example, an object with just PackageNumberIdentifier
    // fails at the next check with the missing packageSizeStructure message. An object that lacks
    // every optional key still succeeds.
    if (packageNumberIdentifier == null) throw IOException("bad json, missing packageNumberIdentifier")
    if (packageSizeStructure == null) throw IOException("bad json, missing packageSizeStructure")
    return PackageStructureType(packageNumberIdentifier, packageSizeStructure, reimbursementClauseCode, reimbursementCode, packagePrice, substitutionCode, substitutionGroupNumber, drugStructure, companyName, dispensationClause, increasedReimbursementIndicator)
  }
}
