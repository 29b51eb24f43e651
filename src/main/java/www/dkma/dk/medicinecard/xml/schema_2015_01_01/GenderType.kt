/*
 * Lists two genders with lowercase string values. customValueOf maps a string back by exact,
 * case-sensitive match and returns null for anything else.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class GenderType(val value : String) {
	FEMALE("female"),
	MALE("male")
	;
	companion object {

		fun customValueOf(value : String) : GenderType? {
			for (item in GenderType.values()) {
				if (item.value == value) {
					return item
				}
			}
			return null
		}

	}
}
