/*
 * Gives UpdateDrugMedicationType a companion-level empty default and JSON read and write entry
 * points. Each entry point hands the work to UpdateDrugMedicationTypeHelper, so callers need not
 * name the helper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateOrUpdateDrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Builds a fresh instance on every access, filled with zero, nulls, false and each nested type's
 * own empty value.
 */
val UpdateDrugMedicationType.Companion.empty get() = UpdateDrugMedicationType(0,null,null,null,null,null,null,null,null,CreateOrUpdateDrugMedicationBeginEndDateType.empty,IndicationType.empty,RouteOfAdministrationType.empty,DrugType.empty,DosageForRequestType.empty,false,null)
fun UpdateDrugMedicationType.Companion.unmarshal(reader: JSONReader) = UpdateDrugMedicationTypeHelper.unmarshal(reader)
fun UpdateDrugMedicationType.marshal(writer: JSONWriter) { UpdateDrugMedicationTypeHelper.marshal(this, writer) }
