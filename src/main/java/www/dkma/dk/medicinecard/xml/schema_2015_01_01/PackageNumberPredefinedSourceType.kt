/*
 * Lists the package number sources, each paired with its text form; customValueOf maps that text
 * back to the constant.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

// A predefined label describing where the medicinal package number comes from.

public enum class PackageNumberPredefinedSourceType(
  public val `value`: String
) {
  MEDICINPRISER("Medicinpriser"),
  FRIHANDELSVARE("Frihandelsvare"),
  LOCAL("Local"),
  MAGISTREL("Magistrel");

  public companion object {
    /**
     * The match is exact and case-sensitive, and no match returns null instead of throwing, so
     * "Local" gives LOCAL while "local" gives null.
     */
    public fun customValueOf(`value`: String): PackageNumberPredefinedSourceType? {
      val values = values()
      val size: Int = values.size
      for (i in 0 until size) {
        val type = values[i]
        if (type.value == value) {
          return type
        }
      }
      return null
    }
  }
}
