/*
 * Adds an empty default and a companion unmarshal to CreateDrugMedicationType, plus an instance
 * marshal; both unmarshal and marshal forward to CreateDrugMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateOrUpdateDrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Arguments are positional, so their order must match the constructor. The seven leading optional
 * fields are null, the five required nested values come from their own empty properties,
 * substitutionAllowed is false, and the trailing three lists and reimbursement clause are null.
 */
val CreateDrugMedicationType.Companion.empty
   get(): CreateDrugMedicationType
   {
      return CreateDrugMedicationType(
         null, 
         null, 
         null, 
         null, 
         null, 
         null, 
         null, 
         CreateOrUpdateDrugMedicationBeginEndDateType.empty, 
         IndicationType.empty, 
         RouteOfAdministrationType.empty, 
         DrugType.empty, 
         DosageForRequestType.empty, 
         false, 
         null, 
         null, 
         null, 
         null
      )
   }

@Throws(IOException::class)
fun CreateDrugMedicationType.Companion.unmarshal(reader : JSONReader): CreateDrugMedicationType
{
   return CreateDrugMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun CreateDrugMedicationType.marshal(writer : JSONWriter)
{
   CreateDrugMedicationTypeHelper.marshal(this, writer)
}
