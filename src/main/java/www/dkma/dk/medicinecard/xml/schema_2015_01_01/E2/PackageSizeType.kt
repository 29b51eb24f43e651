package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageSizeUnitCodeType

/**
 * Every field may be null, and reading never fails just because a key is missing.
 */
data class PackageSizeType(
    /**
        Numeric representation of package size, typical decimalpoint '.'
    */
    val value: Double?,
    /**
        Coded local type, enumeration showing unit of package size
    */
    val unitCode: PackageSizeUnitCodeType?,
    /**
        Text version of unitCode
    */
    val unitText: String?,
    /**
        Examples: "24 x 4 g"
    */
    val packageSizeText: String?
    ) {
        companion object {

        }
    }
