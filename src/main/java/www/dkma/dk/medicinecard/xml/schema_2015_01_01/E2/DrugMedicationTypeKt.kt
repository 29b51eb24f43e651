/*
 * Gives DrugMedicationType a placeholder value and JSON entry points; unmarshal and marshal pass
 * the reader or writer straight to DrugMedicationTypeHelper, so all field mapping lives there.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Each access runs the getter and builds a new instance. Required nested types get their own empty
 * values, and the other fields get zero, null or an empty string, all passed by position.
 */
val DrugMedicationType.Companion.empty: DrugMedicationType
  get() = DrugMedicationType(0L, 0L, null, null, null, CreatedType.empty, null,
    null, null, "", null, null, null, null,
    DrugMedicationBeginEndDateType.empty,
    IndicationType.empty,
    RouteOfAdministrationType.empty,
    DrugType.empty,
    DosageForResponseType.empty, null, null, null, null, null, null)

@Throws(IOException::class)
fun DrugMedicationType.Companion.unmarshal(reader: JSONReader): DrugMedicationType =
  DrugMedicationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugMedicationType.marshal(writer: JSONWriter) {
  DrugMedicationTypeHelper.marshal(this, writer)
}
