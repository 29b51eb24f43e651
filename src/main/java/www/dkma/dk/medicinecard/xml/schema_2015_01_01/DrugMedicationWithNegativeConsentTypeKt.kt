/*
 * Adds marshal and unmarshal extensions to DrugMedicationWithNegativeConsentType that forward to
 * its helper, plus an empty value. Because its identifier 0 is a plain Long, marshal writes it as
 * Identifier 0. That output cannot be told apart from real data carrying that number.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with identifier 0; unmarshal never gives it, since Identifier is required.
 */
val DrugMedicationWithNegativeConsentType.Companion.empty: DrugMedicationWithNegativeConsentType
    get() = DrugMedicationWithNegativeConsentType(
        identifier = 0L
    )

@Throws(IOException::class)
fun DrugMedicationWithNegativeConsentType.Companion.unmarshal(reader: JSONReader): DrugMedicationWithNegativeConsentType = DrugMedicationWithNegativeConsentTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugMedicationWithNegativeConsentType.marshal(writer: JSONWriter) = DrugMedicationWithNegativeConsentTypeHelper.marshal(this, writer)
