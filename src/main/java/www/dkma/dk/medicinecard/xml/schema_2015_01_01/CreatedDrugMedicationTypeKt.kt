/*
 * Extension members that reach CreatedDrugMedicationTypeHelper through the companion and the
 * instance: an empty placeholder value, plus unmarshal and marshal, which delegate to the helper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.io.IOException

/**
 * Builds a new instance on each read, with identifier and version both 0 and both lists null;
 * marshalling it writes the two numbers and no list keys.
 */
val CreatedDrugMedicationType.Companion.empty: CreatedDrugMedicationType
  get() = CreatedDrugMedicationType(identifier = 0, version = 0, effectuationIdentifier = null,
  prescriptionMedicationIdentifier = null)

@Throws(IOException::class)
fun CreatedDrugMedicationType.Companion.unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): CreatedDrugMedicationType =
    CreatedDrugMedicationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun CreatedDrugMedicationType.marshal(writer: com.obnefen.schema2typescript.javart.JSONWriter):
    Unit = CreatedDrugMedicationTypeHelper.marshal(this, writer)
