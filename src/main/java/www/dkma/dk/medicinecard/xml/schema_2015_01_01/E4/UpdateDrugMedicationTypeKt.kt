/*
 * Gives UpdateDrugMedicationType a placeholder and JSON read and write delegated to
 * UpdateDrugMedicationTypeHelper. The placeholder is built by position, so reordering the
 * constructor parameters would shift its values; besides the nested empties it sets 0L, a false
 * flag and nulls.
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

@Throws(IOException::class)
fun UpdateDrugMedicationType.marshal(writer: JSONWriter) {
    UpdateDrugMedicationTypeHelper.marshal(this, writer)
}
