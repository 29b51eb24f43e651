/*
 * Supplies a placeholder empty value and shortcuts that forward marshal and unmarshal to
 * CreateReiteratedPrescriptionDispensingTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReiterationIntervalUnitType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * This is a getter, so each access builds a new instance. All numbers are zero, packageSize is
 * absent and the unit is fixed to DAGE, which marshal still writes because the unit is not
 * optional.
 */
val CreateReiteratedPrescriptionDispensingType.Companion.empty get() = CreateReiteratedPrescriptionDispensingType(
  packageNumber = PackageNumberType.empty,
  packageSize = null,
  reiterationNumber = 0,
  reiterationInterval = 0,
  reiterationIntervalUnit = ReiterationIntervalUnitType.DAGE,
  packageQuantity = 0,
  dosageText = ""
)

fun CreateReiteratedPrescriptionDispensingType.Companion.unmarshal(reader: JSONReader): CreateReiteratedPrescriptionDispensingType {
  return CreateReiteratedPrescriptionDispensingTypeHelper.unmarshal(reader);
}
fun CreateReiteratedPrescriptionDispensingType.marshal(writer: JSONWriter) {
  CreateReiteratedPrescriptionDispensingTypeHelper.marshal(this, writer);
}
