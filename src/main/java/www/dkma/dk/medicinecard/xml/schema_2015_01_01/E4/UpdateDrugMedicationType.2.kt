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
 * The five nested fields have no defaults and cannot be null, so a caller must supply all of them.
 * cvrNumber is a non-null Long that defaults to 0 rather than null. Companion.empty gives a
 * complete starting instance.
 */
data class UpdateDrugMedicationType(
         var cvrNumber: Long = 0,
         var dosingText: String? = null,
         var administrationRemarks: String? = null,
         var packageNumber: String? = null,
         var accuracyTerminCode: String? = null,
             var accuracyAppendix: String? = null,
         var volume: Double? = null,
         var session: String? = null,
         var nameFreeText: String? = null,
         var openStartDate: CreateOrUpdateDrugMedicationBeginEndDateType/* CreateOrUpdateDrugMedicationBeginEndDateType */,
         var indication: IndicationType/* IndicationType */,
         var routeOfAdministration: RouteOfAdministrationType/* RouteOfAdministrationType */,
         var drug: DrugType/* DrugType */,
         var dosage: DosageForRequestType/* DosageForRequestType */,
         var isDosageIsInternal: Boolean = false,
	 
         var indicationFreeText: String? = null) {
	
	
	/**
	 * This companion is left empty so that empty and unmarshal can be declared as extensions and
	 * called on the type name.
	 */
	companion object 
}

// Instance with all nested types set to their own empty values
val UpdateDrugMedicationType.Companion.empty: UpdateDrugMedicationType
    get() = UpdateDrugMedicationType(0L, null, null, null, null, null, null, null, null,
            CreateOrUpdateDrugMedicationBeginEndDateType.empty,
            IndicationType.empty,
            RouteOfAdministrationType.empty,
            DrugType.empty,
            DosageForRequestType.empty, false, null)

@Throws(IOException::class)
fun UpdateDrugMedicationType.Companion.unmarshal(reader: JSONReader): UpdateDrugMedicationType =
        UpdateDrugMedicationTypeHelper.unmarshal(reader)

/**
 * Writing goes through the helper with this instance, and an IOException from the writer reaches
 * the caller.
 */
@Throws(IOException::class)
fun UpdateDrugMedicationType.marshal(writer: JSONWriter) {
    UpdateDrugMedicationTypeHelper.marshal(this, writer)
}
