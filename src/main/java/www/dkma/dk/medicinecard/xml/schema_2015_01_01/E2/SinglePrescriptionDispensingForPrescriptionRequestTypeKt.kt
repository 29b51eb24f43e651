/*
 * Adds an unmarshal shortcut on the companion and a marshal shortcut on instances, both forwarding
 * to the helper object, plus an empty value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

fun SinglePrescriptionDispensingForPrescriptionRequestType.Companion.unmarshal(reader: JSONReader) = SinglePrescriptionDispensingForPrescriptionRequestTypeHelper.unmarshal(reader)
fun SinglePrescriptionDispensingForPrescriptionRequestType.marshal(writer: JSONWriter) = SinglePrescriptionDispensingForPrescriptionRequestTypeHelper.marshal(this, writer)
/**
 * Each access builds a new instance with PackageNumberType.empty, no size and quantity 0;
 * marshalling it writes only PackageNumber and PackageQuantity.
 */
val SinglePrescriptionDispensingForPrescriptionRequestType.Companion.empty: SinglePrescriptionDispensingForPrescriptionRequestType
    get() = SinglePrescriptionDispensingForPrescriptionRequestType(packageNumber = PackageNumberType.empty, packageSize = null, packageQuantity = 0)
