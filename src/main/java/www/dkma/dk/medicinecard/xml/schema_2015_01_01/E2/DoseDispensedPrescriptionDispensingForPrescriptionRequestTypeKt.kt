/*
 * Gives the DoseDispensedPrescriptionDispensingForPrescriptionRequestType companion an empty
 * default plus JSON read and write entry points, which hand all the work to
 * DoseDispensedPrescriptionDispensingForPrescriptionRequestTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Built from PackageNumberType.empty and false, so it depends on the imported
 * PackageNumberType.empty extension.
 */
public val DoseDispensedPrescriptionDispensingForPrescriptionRequestType.Companion.empty: DoseDispensedPrescriptionDispensingForPrescriptionRequestType
    get() = DoseDispensedPrescriptionDispensingForPrescriptionRequestType(PackageNumberType.empty, false)

public fun DoseDispensedPrescriptionDispensingForPrescriptionRequestType.Companion.unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): DoseDispensedPrescriptionDispensingForPrescriptionRequestType {
    return DoseDispensedPrescriptionDispensingForPrescriptionRequestTypeHelper.unmarshal(reader)
}

public fun DoseDispensedPrescriptionDispensingForPrescriptionRequestType.marshal(writer: com.obnefen.schema2typescript.javart.JSONWriter) {
    DoseDispensedPrescriptionDispensingForPrescriptionRequestTypeHelper.marshal(this, writer)
}
