/*
 * Gives CreateEffectuationOnDrugMedicationType an empty default, a companion unmarshal and an
 * instance marshal, the latter two forwarding to its helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

val CreateEffectuationOnDrugMedicationType.Companion.empty
   get(): CreateEffectuationOnDrugMedicationType
   {
      // The empty value has identifier 0 and no effectuations; marshalled, it yields Identifier 0
      // and an empty Effectuation array.
      return CreateEffectuationOnDrugMedicationType(
         identifier = 0,
         effectuation = listOf()
      )
   }

@Throws(IOException::class)
fun CreateEffectuationOnDrugMedicationType.Companion.unmarshal(reader : JSONReader): CreateEffectuationOnDrugMedicationType
{
   return CreateEffectuationOnDrugMedicationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun CreateEffectuationOnDrugMedicationType.marshal(writer : JSONWriter)
{
   CreateEffectuationOnDrugMedicationTypeHelper.marshal(this, writer)
}
