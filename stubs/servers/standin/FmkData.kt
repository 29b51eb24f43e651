/*
 * Stand-in part: the state of the FMK stand-in, loaded from stubs/servers/fmk-data.json. Each part of the file is
 * in the JSON the app's model helpers read (PatientStructureType, E4.MedicineCardType, E2.PrescriptionRequestType,
 * eventbox EventType, the price list) and is read with those helpers.
 */
package standin

import com.obnefen.medicinkortet.models.PriceList
import com.obnefen.medicinkortet.models.PriceListHelper
import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import dkma.dk.masterdata.xml.schema_2009_06_01.CustodyKindType
import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureType
import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureTypeHelper
import eventbox20190328.EventType
import eventbox20190328.EventTypeHelper
import java.io.File
import java.io.IOException
import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardTypeHelper

internal class Person(
    val cpr: String,
    /** The eid_age claim of the person's tokens. */
    val age: Int?,
    val patient: PatientStructureType,
    val medicineCard: MedicineCardType?,
    val prescriptionRequests: MutableList<PrescriptionRequestType>,
    val events: MutableList<EventType>,
) {
    val name: String
        get() = patient.simpleCPRPerson.personNameStructure.let {
            listOfNotNull(it.personGivenName, it.personMiddleName, it.personSurnameName).joinToString(" ")
        }
}

internal class Custody(val parent: String, val child: String, val kind: CustodyKindType)

/** A procuration the giver granted the holder; registered once the holder has added it in the app. */
internal class Procuration(val giver: String, val holder: String, var registered: Boolean) {
    var lastUsed: Date? = null
}

internal class FmkData(
    /** The app versions the config host lets in; a test may take some away. */
    val allowedVersions: MutableList<String>,
    val configuration: Map<String, String>,
    /** The person the sign-in stand-in signs in. */
    val signIn: String,
    val persons: Map<String, Person>,
    val custody: List<Custody>,
    val procurations: List<Procuration>,
    val priceList: PriceList,
) {
    companion object {
        fun load(file: File): FmkData {
            val reader = JSONReader(file.readText())
            var allowedVersions: MutableList<String> = mutableListOf()
            var configuration: Map<String, String> = emptyMap()
            var signIn: String? = null
            val persons = linkedMapOf<String, Person>()
            var custody: List<Custody> = emptyList()
            var procurations: List<Procuration> = emptyList()
            var priceList: PriceList? = null
            reader.eachKey { key ->
                when (key) {
                    "AllowedVersions" -> allowedVersions = reader.list { StringHelper.unmarshal(reader) }
                    "Configuration" -> configuration = linkedMapOf<String, String>().also { map ->
                        reader.eachKey { map[it] = StringHelper.unmarshal(reader) }
                    }
                    "SignIn" -> signIn = StringHelper.unmarshal(reader)
                    "Persons" -> reader.list { readPerson(reader) }.forEach { persons[it.cpr] = it }
                    "Custody" -> custody = reader.list { readCustody(reader) }
                    "Procurations" -> procurations = reader.list { readProcuration(reader) }
                    "PriceList" -> priceList = PriceListHelper.unmarshal(reader)
                    else -> skip(reader)
                }
            }
            return FmkData(
                allowedVersions, configuration,
                signIn ?: throw IOException("$file: no SignIn"),
                persons, custody, procurations,
                priceList ?: throw IOException("$file: no PriceList")
            )
        }

        private fun readPerson(reader: JSONReader): Person {
            var cpr: String? = null
            var age: Int? = null
            var patient: PatientStructureType? = null
            var card: MedicineCardType? = null
            var requests = mutableListOf<PrescriptionRequestType>()
            var events = mutableListOf<EventType>()
            reader.eachKey { key ->
                when (key) {
                    "CPR" -> cpr = StringHelper.unmarshal(reader)
                    "Age" -> age = IntHelper.unmarshal(reader)
                    "Patient" -> patient = PatientStructureTypeHelper.unmarshal(reader)
                    "MedicineCard" -> card = MedicineCardTypeHelper.unmarshal(reader)
                    "PrescriptionRequest" -> requests = reader.list { PrescriptionRequestTypeHelper.unmarshal(reader) }
                    "Events" -> events = reader.list { EventTypeHelper.unmarshal(reader) }
                    else -> skip(reader)
                }
            }
            return Person(
                cpr ?: throw IOException("person without CPR"), age,
                patient ?: throw IOException("person $cpr without Patient"),
                card, requests, events
            )
        }

        private fun readCustody(reader: JSONReader): Custody {
            val values = mutableMapOf<String, String>()
            reader.eachKey { values[it] = StringHelper.unmarshal(reader) }
            val kind = values["CustodyKind"]?.let { CustodyKindType.customValueOf(it) }
            return Custody(
                values["Parent"] ?: throw IOException("custody without Parent"),
                values["Child"] ?: throw IOException("custody without Child"),
                kind ?: throw IOException("custody without a known CustodyKind")
            )
        }

        private fun readProcuration(reader: JSONReader): Procuration {
            var giver: String? = null
            var holder: String? = null
            var registered = false
            reader.eachKey { key ->
                when (key) {
                    "Giver" -> giver = StringHelper.unmarshal(reader)
                    "Holder" -> holder = StringHelper.unmarshal(reader)
                    "Registered" -> registered = BooleanHelper.unmarshal(reader)
                    else -> skip(reader)
                }
            }
            return Procuration(
                giver ?: throw IOException("procuration without Giver"),
                holder ?: throw IOException("procuration without Holder"),
                registered
            )
        }
    }
}
