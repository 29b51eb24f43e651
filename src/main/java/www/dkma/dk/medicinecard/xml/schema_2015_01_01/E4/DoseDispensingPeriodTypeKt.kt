/*
 * Adds entry points on the type itself. empty is a getter, so it builds a new all-null instance on
 * every access, and the two one-line functions forward to DoseDispensingPeriodTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Unlike the result of unmarshal, the lists here are null, so marshal leaves their keys out.
 */
val DoseDispensingPeriodType.Companion.empty
  get() = DoseDispensingPeriodType(
    identifier = null,
    status = null,
    startDate = null,
    endDate = null,
    deadline = null,
    effectuationDate = null,
    expectedDelivery = null,
    productionIdentifier = null,
    privateDoseDispensedMedication = null,
    doseDispensedMedication = null,
    detailedSpecification = null,
  )

fun DoseDispensingPeriodType.Companion.unmarshal(reader: JSONReader): DoseDispensingPeriodType = DoseDispensingPeriodTypeHelper.unmarshal(reader)
fun DoseDispensingPeriodType.marshal(writer: JSONWriter) = DoseDispensingPeriodTypeHelper.marshal(this, writer)
