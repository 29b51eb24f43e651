package com.obnefen.schema2typescript.javart

import eventbox20190328.GetEventsForPersonsResponseHelper
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTypeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PrescriptionMedicationStatusType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetMedicineCardResponseTypeHelper

/**
 * Server responses read the way the data layer reads them (JSONReader over the body, then the
 * response helper), checked field by field.
 */
class ModelJsonTest {

    private fun day(year: Int, month: Int, day: Int) = DateOnly(GregorianCalendar(year, month, day).time)

    @Test
    fun medicineCardResponse() {
        val res = """
            {
              "MedicineCard": [ {
                "Patient": { "Person": { "PersonIdentifier": { "source": "CPR", "$": "0101011234" } } },
                "Version": 42,
                "DrugMedication": [ {
                  "Identifier": 5001,
                  "Version": 3,
                  "Created": { "By": { "Role": "Læge" }, "DateTime": "2024-01-15T09:12:00.000+01:00" },
                  "Type": "Almindelig",
                  "BeginEndDate": { "TreatmentStartDate": "2024-01-15" },
                  "Indication": { "Text": "mod smerter" },
                  "RouteOfAdministration": { "Text": "Oral anvendelse" },
                  "Drug": {
                    "Identifier": { "source": "Medicinpriser", "$": 28100636073 },
                    "Name": "Panodil",
                    "ATC": { "Code": { "source": "Medicinpriser", "$": "N02BE01" }, "Text": "Paracetamol" },
                    "Form": { "Code": { "source": "Medicinpriser", "$": "TAB" }, "Text": "tabletter" },
                    "Strength": { "Value": 500, "Text": "500 mg" }
                  },
                  "Dosage": { "FreeText": { "Text": "1 tablet 3 gange daglig" }, "Type": "fast" },
                  "PrescriptionMedication": {
                    "Identifier": 9001,
                    "AuthorisationDateTime": "2024-01-15T08:12:00Z",
                    "Created": { "By": {}, "DateTime": "2024-01-15T08:12:00Z" },
                    "ValidFromDate": "2024-01-15",
                    "ValidToDate": "2026-01-15",
                    "Drug": { "Name": "Panodil" },
                    "SubstitutionAllowed": true,
                    "Status": "åben"
                  }
                } ]
              } ]
            }
        """.trimIndent()

        val card = GetMedicineCardResponseTypeHelper.unmarshal(JSONReader(res)).medicineCard[0]

        assertEquals("CPR", card.patient.person.personIdentifier.source)
        assertEquals("0101011234", card.patient.person.personIdentifier.`$`)
        assertEquals(42L, card.version)

        val drugMedication = card.drugMedication!!.single()
        assertEquals(5001L, drugMedication.identifier)
        assertEquals(Date(1705306320000L), drugMedication.created.dateTime)
        assertEquals(day(2024, Calendar.JANUARY, 15), drugMedication.beginEndDate.treatmentStartDate)
        assertEquals("mod smerter", drugMedication.indication.text)
        assertEquals("Oral anvendelse", drugMedication.routeOfAdministration.text)
        assertEquals("1 tablet 3 gange daglig", drugMedication.dosage.freeText!!.text)
        assertEquals(DosageTypeType.FAST, drugMedication.dosage.type)

        val drug = drugMedication.drug
        assertEquals("Panodil", drug.name)
        assertEquals("Medicinpriser", drug.identifier!!.source)
        assertEquals(28100636073L, drug.identifier!!.`$`)
        assertEquals("N02BE01", drug.atc!!.code!!.`$`)
        assertEquals("tabletter", drug.form!!.text)
        assertEquals(500.0, drug.strength!!.value!!, 0.0)
        assertEquals("500 mg", drug.strength!!.text)

        // A single prescription object stands for a one-element list.
        val prescription = drugMedication.prescriptionMedication!!.single()
        assertEquals(9001L, prescription.identifier)
        assertEquals(Date(1705306320000L), prescription.authorisationDateTime)
        assertEquals(day(2024, Calendar.JANUARY, 15), prescription.validFromDate)
        assertEquals(day(2026, Calendar.JANUARY, 15), prescription.validToDate)
        assertEquals(PrescriptionMedicationStatusType.ÅBEN, prescription.status)
        assertEquals(true, prescription.substitutionAllowed)
    }

    @Test
    fun eventsResponse() {
        val res = """
            {"PersonsWithEvents":[
              {"PersonIdentifier":{"source":"CPR","$":"0101011234"},
               "Events":[{"Identifier":77,"Title":"Ny recept","TextualMessage":"Du har fået en ny recept.","Created":"2024-03-05T08:30:00.000Z"}]},
              {"PersonIdentifier":{"source":"CPR","$":"0202024321"},"Events":[]}
            ]}
        """.trimIndent()

        val persons = GetEventsForPersonsResponseHelper.unmarshal(JSONReader(res)).personsWithEvents!!

        assertEquals(listOf("0101011234", "0202024321"), persons.map { it.personIdentifier.`$` })
        val event = persons[0].events!!.single()
        assertEquals(77L, event.identifier)
        assertEquals("Ny recept", event.title)
        assertEquals("Du har fået en ny recept.", event.textualMessage)
        assertEquals(Date(1709627400000L), event.created)
        assertEquals(0, persons[1].events!!.size)
    }
}
