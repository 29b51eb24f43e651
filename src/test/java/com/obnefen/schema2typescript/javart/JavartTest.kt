package com.obnefen.schema2typescript.javart

import java.io.IOException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientWithOrdersTypeHelper

/**
 * The runtime driven by a generated helper: nested objects, a list, a date-time and a "$" text
 * value are read into the model and written back to the same text.
 */
class JavartTest {

    private val json = """{"PersonIdentifier":{"source":"CPR","$":"0101011234"},""" +
        """"UnhandledOrders":{"OldestCreatedDateTime":"2024-03-05T08:30:00.000Z","Identifier":[11,12]},""" +
        """"CancelledOrders":{"OldestCreatedDateTime":"2023-12-24T23:59:59.999Z","Identifier":[]}}"""

    @Test
    fun readsAndWritesBackTheSameJson() {
        val patient = PatientWithOrdersTypeHelper.unmarshal(JSONReader(json))

        assertEquals("CPR", patient.personIdentifier.source)
        assertEquals("0101011234", patient.personIdentifier.`$`)
        assertEquals(Date(1709627400000L), patient.unhandledOrders!!.oldestCreatedDateTime)
        assertEquals(listOf(11L, 12L), patient.unhandledOrders!!.identifier)
        assertNull(patient.handledOrders)
        assertEquals(emptyList<Long>(), patient.cancelledOrders!!.identifier)

        val sb = StringBuilder()
        PatientWithOrdersTypeHelper.marshal(patient, JSONWriter(sb))
        assertEquals(json, sb.toString())
    }

    @Test
    fun missingRequiredFieldFails() {
        val withoutDate = json.replace(""""OldestCreatedDateTime":"2024-03-05T08:30:00.000Z",""", "")

        assertThrows(IOException::class.java) {
            PatientWithOrdersTypeHelper.unmarshal(JSONReader(withoutDate))
        }
    }
}
