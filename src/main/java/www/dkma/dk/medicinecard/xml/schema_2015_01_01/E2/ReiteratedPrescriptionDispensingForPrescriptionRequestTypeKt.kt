/*
 * Adds entry points to the request type: an empty placeholder value, plus unmarshal and marshal
 * that hand straight to the helper object, so callers can write Type.unmarshal(reader) or
 * value.marshal(writer).
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReiterationIntervalUnitType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * A new instance is built on every access, with zero counts, no package size, DAGE as the unit and
 * PackageNumberType.empty.
 */
val ReiteratedPrescriptionDispensingForPrescriptionRequestType.Companion.empty get() : ReiteratedPrescriptionDispensingForPrescriptionRequestType {
    return ReiteratedPrescriptionDispensingForPrescriptionRequestType(PackageNumberType.empty, null, 0, 0, ReiterationIntervalUnitType.DAGE, 0)
}

@Throws(IOException::class)
fun ReiteratedPrescriptionDispensingForPrescriptionRequestType.Companion.unmarshal(reader: JSONReader) : ReiteratedPrescriptionDispensingForPrescriptionRequestType {
    return ReiteratedPrescriptionDispensingForPrescriptionRequestTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun ReiteratedPrescriptionDispensingForPrescriptionRequestType.marshal(writer: JSONWriter) {
    return ReiteratedPrescriptionDispensingForPrescriptionRequestTypeHelper.marshal(this, writer)
}
