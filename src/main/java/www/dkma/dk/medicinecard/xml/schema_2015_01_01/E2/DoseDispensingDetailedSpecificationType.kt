/*
 * Wraps an optional list of dose dispensing dispensable units.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

public data class DoseDispensingDetailedSpecificationType(public val dispensableUnit: kotlin.collections.List<DoseDispensingDispensableUnitType>?) {
    companion object
}
