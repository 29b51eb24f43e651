/*
 * Adds companion-level `empty` and `unmarshal` and an instance `marshal` to
 * CreateDrugMedicationType; the two functions only delegate to CreateDrugMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateOrUpdateDrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * A getter, so each access builds a new instance: all optional fields are null, the required
 * nested values are their types' `empty`, and substitutionAllowed is false.
 */
val CreateDrugMedicationType.Companion.empty get() =
CreateDrugMedicationType(
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    CreateOrUpdateDrugMedicationBeginEndDateType
        .empty,
    IndicationType
        .empty,
    RouteOfAdministrationType
        .empty,
    DrugType
        .empty,
    DosageForRequestType
        .empty,
    false,
    null,
    null,
    null,
    null
  )

@Throws(IOException::class)
fun CreateDrugMedicationType.Companion.unmarshal(reader: JSONReader): CreateDrugMedicationType = CreateDrugMedicationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun CreateDrugMedicationType.marshal(writer: JSONWriter) = CreateDrugMedicationTypeHelper.marshal(this, writer)
