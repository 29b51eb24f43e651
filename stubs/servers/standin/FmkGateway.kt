/*
 * Stand-in for the FMK host: the config host (fmk/config, the version whitelist fmk/medicinkortetapp) and the FMK
 * mobile gateway under fmk/mobile/ that ServerRequestHelper calls. It keeps real state loaded from the data file
 * (FmkData), parses what the app sends and answers with JSON written by the app's own model helpers. Gateway calls
 * need a bearer token the OpenID stand-in issued; the role headers decide whose data the caller may see. A test can
 * make a call fail once with an FMK error (failNext).
 */
package standin

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import dkma.dk.masterdata.xml.schema_2009_06_01.CustodyKindType
import dkma.dk.masterdata.xml.schema_2009_06_01.CustodyPersonListType
import dkma.dk.masterdata.xml.schema_2009_06_01.CustodyPersonListTypeHelper
import dkma.dk.masterdata.xml.schema_2009_06_01.CustodyPersonType
import dkma.dk.masterdata.xml.schema_2009_06_01.CustodyPersonTypeHelper
import dkma.dk.masterdata.xml.schema_2009_06_01.DrugStructureTypeHelper
import dkma.dk.masterdata.xml.schema_2009_06_01.PackageSizeStructureHelper
import dkma.dk.masterdata.xml.schema_2009_06_01.PackageStructureType
import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureTypeHelper
import eventbox20190328.GetEventsForPersonsResponse
import eventbox20190328.GetEventsForPersonsResponseHelper
import eventbox20190328.PersonWithEventsType
import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PatientFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PredefinedRequestedRole
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PrescriptionMedicationStatusType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestRequestTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedPrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.GetPrescriptionRequestsResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.GetPrescriptionRequestsResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetMedicineCardResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetMedicineCardResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetPrescriptionResidualAmountResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.ResidualPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.marshal

internal class FmkGateway(private val openId: OpenIdProvider, private val load: () -> FmkData) {

    /** A device registered for push notifications (E18). */
    class Device(
        val cpr: String, val deviceId: String, val firebaseId: String, val platform: String,
        val alsoRelatedPersons: Boolean, val registered: Date,
    )

    @Volatile
    var data: FmkData = load()
        private set
    val devices = mutableListOf<Device>()
    private var lastRequestId = 0L

    private class Failure(val method: String, val path: String, val status: Int, val code: Int)

    /** Failures still to come, each used up by the first call it matches. */
    private val failures = mutableListOf<Failure>()

    @Synchronized
    fun reset() {
        data = load()
        devices.clear()
        lastRequestId = 0L
        failures.clear()
    }

    /** The next call of [method] whose path contains [path] is answered with the FMK error [code] (HTTP [status]). */
    @Synchronized
    fun failNext(method: String, path: String, status: Int, code: Int) {
        failures += Failure(method, path, status, code)
    }

    @Synchronized
    fun handle(call: Call) {
        failures.firstOrNull { it.method == call.method && it.path in call.path }?.let {
            failures.remove(it)
            throw FmkError(it.status, it.code, "Fejl fra stand-in'en")
        }
        when {
            call.path == "/fmk/config" && call.method == "GET" -> configuration(call)
            call.path == "/fmk/medicinkortetapp" && call.method == "GET" -> versionWhitelist(call)
            call.path.startsWith(GATEWAY) -> gateway(call, call.path.removePrefix(GATEWAY))
            else -> throw FmkError(404, 404, "Ukendt adresse ${call.path}")
        }
    }

    // E01: the app's configuration, read by MedicinecardAppConfiguration with org.json
    private fun configuration(call: Call) {
        call.respond(200, json { w ->
            w.startObject()
            w.writeKey("medicinkortet-app")
            w.strings(data.configuration)
            w.endObject()
        })
    }

    // E02: any 2xx lets the version in; any other gets the refusal the app maps to "update the app"
    private fun versionWhitelist(call: Call) {
        val version = call.param("android-version")
        if (version == null || version !in data.allowedVersions) {
            throw FmkError(403, 5001, "App-versionen $version er ikke tilladt")
        }
        call.respond(200, "{}")
    }

    private fun gateway(call: Call, path: String) {
        val self = openId.cprOfAccessToken(call.header("Authorization"))
        if (self == null) {
            call.respond(401, fmkErrorBody(401, "Manglende eller udløbet adgangstoken"))
            return
        }
        val m = call.method
        when {
            path.startsWith("sdm/rest/person/") && m == "GET" -> person(call, self, path.removePrefix("sdm/rest/person/"))
            path == "sdm/rest/custody" && m == "GET" -> custody(call, self)
            path == "sdm/rest/custody/procuration" && m == "POST" -> useProcuration(call, self)
            path == "sdm/rest/custody/procuration" && m == "PUT" -> createProcuration(call, self)
            path == "sdm/rest/custody/procuration" && m == "DELETE" -> removeProcuration(call, self)
            path == "sdm/rest/pricelist/package" && m == "GET" -> priceList(call)
            path.startsWith(CARD) && m == "GET" -> medicineCard(call, self, path.removePrefix(CARD))
            RESIDUAL.matches(path) && m == "GET" -> residual(call, self, RESIDUAL.matchEntire(path)!!.groupValues[1])
            path == ORDERS && m == "GET" -> orders(call, self)
            path == ORDERS && m == "POST" -> createOrder(call, self)
            path == ORDERS && m == "DELETE" -> cancelOrder(call, self)
            path == "mkt-rest/rest/eo144e5/orderedeffectuations/org" && m == "POST" -> prescribingOrganisations(call, self)
            path == EVENTS && m == "GET" -> events(call, self)
            path.startsWith("$EVENTS/") && m == "DELETE" -> deleteEvent(call, self, path.removePrefix("$EVENTS/"))
            path == DEVICES && m == "PUT" -> registerDevice(call, self)
            path == "$DEVICES/unregisterperson" && m == "DELETE" -> unregisterDevice(call, self)
            else -> throw FmkError(404, 404, "Ukendt adresse $m ${call.path}")
        }
    }

    /**
     * Whether the signed-in person [self] may act on [target] in the role the request names: as the citizen
     * themself, as a parent or guardian with custody, or with a procuration the target granted.
     */
    private fun checkAccess(call: Call, self: String, target: String) {
        val role = call.header("X-Requested-Role")
        val allowed = when (role) {
            "citizen" -> target == self
            "parentauthority" -> data.custody.any { it.parent == self && it.child == target && it.kind in PARENT_KINDS }
            "guardian" -> data.custody.any { it.parent == self && it.child == target && it.kind == CustodyKindType.GUARDIAN }
            "citizen with procuration" -> call.header("procuration-identifier") == target && grant(target, self) != null
            else -> false
        }
        if (!allowed) {
            if (role == "citizen with procuration") throw FmkError(403, 10002, "Ingen gyldig fuldmagt fra $target")
            throw FmkError(403, 403, "Ingen adgang til $target som '$role'")
        }
    }

    private fun grant(giver: String, holder: String): Procuration? =
        data.procurations.firstOrNull { it.giver == giver && it.holder == holder }

    private fun personOf(cpr: String): Person = data.persons[cpr] ?: throw FmkError(404, 404, "Ingen person med CPR $cpr")

    // E03 and E15
    private fun person(call: Call, self: String, cpr: String) {
        checkAccess(call, self, cpr)
        call.respond(200, json { PatientStructureTypeHelper.marshal(personOf(cpr).patient, it) })
    }

    // E04
    private fun medicineCard(call: Call, self: String, cpr: String) {
        checkAccess(call, self, cpr)
        val card = personOf(cpr).medicineCard ?: throw FmkError(404, 404, "Intet medicinkort for $cpr")
        call.respond(200, json { GetMedicineCardResponseTypeHelper.marshal(GetMedicineCardResponseType(listOf(card)), it) })
    }

    // E05
    private fun orders(call: Call, self: String) {
        val cpr = call.param("cpr") ?: throw FmkError(400, 400, "cpr mangler")
        checkAccess(call, self, cpr)
        val response = GetPrescriptionRequestsResponseType(
            PersonIdentifierType("CPR", cpr), personOf(cpr).prescriptionRequests.toMutableList(), 1, null
        )
        call.respond(200, json { GetPrescriptionRequestsResponseTypeHelper.marshal(response, it) })
    }

    // E13: stores each requested renewal as an untreated prescription request
    private fun createOrder(call: Call, self: String) {
        val request = CreatePrescriptionRequestRequestTypeHelper.unmarshal(JSONReader(call.body))
        val cpr = request.personIdentifier.`$`
        checkAccess(call, self, cpr)
        val person = personOf(cpr)
        val card = person.medicineCard ?: throw FmkError(404, 404, "Intet medicinkort for $cpr")
        val now = Date()
        val created = request.prescriptionRequest.map { wanted ->
            val drugMedication = card.drugMedication?.firstOrNull { it.identifier == wanted.drugMedicationIdentifier }
            if (drugMedication == null || drugMedication.withdrawn != null) {
                throw FmkError(400, 130, "Lægemiddelordinationen ${wanted.drugMedicationIdentifier} findes ikke")
            }
            PrescriptionRequestType(
                identifier = nextRequestId(),
                version = 1,
                drugMedicationIdentifier = wanted.drugMedicationIdentifier,
                created = CreatedType(request.orderedBy, now),
                reportedBy = request.reportedBy,
                modified = null,
                prescribingOrganisation = wanted.prescribingOrganisation?.toMutableList(),
                singlePrescriptionDispensing = wanted.singlePrescriptionDispensing,
                reiteratedPrescriptionDispensing = wanted.reiteratedPrescriptionDispensing,
                doseDispensedDispensing = wanted.doseDispensedDispensing,
                order = wanted.order,
                status = "Ubehandlet",
                prescriptionMedicationIdentifier = null,
                cancelledBy = null,
                cancellationReason = null,
            )
        }
        person.prescriptionRequests.addAll(created)
        val response = CreatePrescriptionRequestResponseType(
            PersonIdentifierType("CPR", cpr), card.version, null,
            created.map { CreatedPrescriptionRequestType(it.identifier, it.version) }
        )
        call.respond(200, json { CreatePrescriptionRequestResponseTypeHelper.marshal(response, it) })
    }

    // E14: the citizen withdraws an untreated request
    private fun cancelOrder(call: Call, self: String) {
        val cpr = call.param("cpr") ?: throw FmkError(400, 400, "cpr mangler")
        checkAccess(call, self, cpr)
        val id = call.param("id")?.toLongOrNull() ?: throw FmkError(400, 400, "id mangler")
        val requests = personOf(cpr).prescriptionRequests
        val index = requests.indexOfFirst { it.identifier == id }
        if (index < 0) throw FmkError(404, 404, "Ingen receptanmodning $id")
        val old = requests[index]
        if (old.cancelledBy != null || old.prescriptionMedicationIdentifier != null) {
            throw FmkError(409, 409, "Receptanmodningen $id er allerede behandlet")
        }
        val by = ModificatorType(null, null, null, PatientFlagType(), null, roleName(call))
        requests[index] = old.copy(
            version = (old.version ?: 1) + 1,
            modified = ModifiedType(by, Date()),
            status = "Annulleret",
            cancelledBy = by,
            cancellationReason = call.param("cancellationReason"),
        )
        call.respond(200, "{}")
    }

    private fun roleName(call: Call): String? = when (call.header("X-Requested-Role")) {
        "citizen" -> PredefinedRequestedRole.BORGER.value
        "parentauthority" -> PredefinedRequestedRole.FORÆLDERMYNDIGHED.value
        "guardian" -> PredefinedRequestedRole.VÆRGE.value
        "citizen with procuration" -> "Borger med handlingsfuldmagt"
        else -> null
    }

    private fun nextRequestId(): Long {
        val highest = data.persons.values.flatMap { it.prescriptionRequests }.maxOfOrNull { it.identifier } ?: 0L
        lastRequestId = maxOf(lastRequestId, highest) + 1
        return lastRequestId
    }

    // E12: the organisations that prescribed the drug medication, each with when it did
    private fun prescribingOrganisations(call: Call, self: String) {
        var person: PersonIdentifierType? = null
        var drugMedicationId: Long? = null
        val reader = JSONReader(call.body)
        reader.eachKey { key ->
            when (key) {
                "PersonIdentifier" -> person = PersonIdentifierTypeHelper.unmarshal(reader)
                "DrugMedicationIdentifier" -> drugMedicationId = LongHelper.unmarshal(reader)
                "Context" -> StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
        }
        val cpr = person?.`$` ?: throw FmkError(400, 400, "PersonIdentifier mangler")
        checkAccess(call, self, cpr)
        val drugMedication = drugMedication(cpr, drugMedicationId)
        val prescribed = drugMedication.prescriptionMedication.orEmpty()
            .filter { it.created.by.organisation != null }
            .sortedByDescending { it.created.dateTime }
            .distinctBy { it.created.by.organisation!!.identifier }
        call.respond(200, json { w ->
            w.startObject()
            w.writeKey("PrescribingOrganisationEntry")
            w.startArray()
            prescribed.forEachIndexed { i, prescription ->
                if (i > 0) w.cont()
                w.startObject()
                w.writeKey("Organisation")
                OrganisationTypeHelper.marshal(prescription.created.by.organisation!!, w)
                w.cont()
                w.writeKey("Reason")
                StringHelper.marshal("Har udskrevet recept på lægemidlet", w)
                w.cont()
                w.writeKey("CreatedDateTime")
                DateHelper.marshal(prescription.created.dateTime, w)
                w.endObject()
            }
            w.endArray()
            w.endObject()
        })
    }

    private fun drugMedication(cpr: String, id: Long?): DrugMedicationType =
        personOf(cpr).medicineCard?.drugMedication?.firstOrNull { it.identifier == id }
            ?: throw FmkError(400, 130, "Lægemiddelordinationen $id findes ikke")

    // E09: what is left of each open prescription: prescribed amount less what was handed out
    private fun residual(call: Call, self: String, cpr: String) {
        checkAccess(call, self, cpr)
        val card = personOf(cpr).medicineCard ?: throw FmkError(404, 404, "Intet medicinkort for $cpr")
        val prescriptions = card.drugMedication.orEmpty().flatMap { it.prescriptionMedication.orEmpty() } +
            card.prescriptionMedication.orEmpty()
        val faults = mutableListOf<Int>()
        val residuals = call.query["id"].orEmpty().mapNotNull { it.toLongOrNull() }.mapNotNull { id ->
            val prescription = prescriptions.firstOrNull { it.identifier == id }
            residualOf(prescription).also { if (it.second != null) faults += it.second!! }.first
        }
        if (residuals.isEmpty() && faults.isNotEmpty()) {
            throw FmkError(400, faults.first(), "Restmængden kan ikke beregnes")
        }
        val response = GetPrescriptionResidualAmountResponseType(PersonIdentifierType("CPR", cpr), residuals)
        call.respond(200, json { response.marshal(it) })
    }

    /** The residual of one prescription, or the FMK fault code that tells why there is none. */
    private fun residualOf(p: PrescriptionMedicationType?): Pair<ResidualPrescriptionMedicationType?, Int?> {
        if (p == null || p.status !in OPEN) return null to 547
        if (p.doseDispensedDispensing != null) return null to 548
        val single = p.singlePrescriptionDispensing
        val reiterated = p.reiteratedPrescriptionDispensing
        val packageNumber = single?.packageNumber ?: reiterated?.packageNumber ?: return null to 582
        if (packageNumber.source != "Medicinpriser") return null to 550
        val size = single?.packageSize ?: reiterated?.packageSize
        val unitCode = size?.unitCode
        val sizeValue = size?.value
        if (unitCode == null || sizeValue == null) return null to 546
        val perDispensing = (single?.packageQuantity ?: reiterated!!.packageQuantity) * sizeValue
        val prescribed = perDispensing * (1 + (reiterated?.reiterationNumber ?: 0))
        val handedOut = p.effectuation.orEmpty().sumOf { (it.packageQuantity ?: 1) * (it.packageSize?.value ?: sizeValue) }
        val left = prescribed - handedOut
        if (left <= 0.0) return null to 582
        return ResidualPrescriptionMedicationType(p.identifier, unitCode, size.unitText ?: unitCode.`$`, handedOut, left) to null
    }

    // E06: the children in custody and, when asked, the registered procurations
    private fun custody(call: Call, self: String) {
        checkAccess(call, self, self)
        val children = data.custody.filter { it.parent == self }
            .map { CustodyPersonType(it.child, nameOf(it.child), it.kind) }
        val givers = if (call.param("includeProcurations") == "true") {
            data.procurations.filter { it.holder == self && it.registered }
                .map { CustodyPersonType(it.giver, nameOf(it.giver), CustodyKindType.PROCURATION) }
        } else emptyList()
        call.respond(200, json { CustodyPersonListTypeHelper.marshal(CustodyPersonListType(children + givers), it) })
    }

    private fun nameOf(cpr: String): String = data.persons[cpr]?.name ?: cpr

    // E10: marks when the holder last used the procuration
    private fun useProcuration(call: Call, self: String) {
        val giver = call.header("procuration-identifier") ?: throw FmkError(400, 400, "procuration-identifier mangler")
        val procuration = grant(giver, self) ?: throw FmkError(403, 10001, "Fuldmagten fra $giver kan ikke bekræftes")
        procuration.lastUsed = Date()
        call.respond(200, "{}")
    }

    // E16: adds a procuration the giver granted to the holder's list
    private fun createProcuration(call: Call, self: String) {
        val giver = call.header("procuration-identifier") ?: throw FmkError(400, 400, "procuration-identifier mangler")
        val procuration = grant(giver, self) ?: throw FmkError(403, 10002, "Ingen gyldig fuldmagt fra $giver")
        if (procuration.registered) throw FmkError(409, 7002, "Fuldmagten findes allerede")
        procuration.registered = true
        val person = CustodyPersonType(giver, nameOf(giver), CustodyKindType.PROCURATION)
        call.respond(200, json { CustodyPersonTypeHelper.marshal(person, it) })
    }

    // E17
    private fun removeProcuration(call: Call, self: String) {
        val giver = call.param("giverCPR") ?: throw FmkError(400, 400, "giverCPR mangler")
        val procuration = grant(giver, self)?.takeIf { it.registered }
            ?: throw FmkError(404, 10002, "Ingen fuldmagt fra $giver")
        procuration.registered = false
        call.respond(200, "{}")
    }

    // E08: the packages of the drugs asked for
    private fun priceList(call: Call) {
        val ids = call.query["drugid"].orEmpty().mapNotNull { it.toLongOrNull() }.toSet()
        val packages = data.priceList.packageStructures.map { it.packageStructure }
            .filter { it.drugStructure?.drugIdentifier in ids }
        call.respond(200, json { w ->
            w.startObject()
            var first = true
            data.priceList.priceListVersionDate?.let { w.writeKey("PriceListVersionDate"); StringHelper.marshal(it, w); first = false }
            data.priceList.type?.let { if (!first) w.cont(); w.writeKey("type"); StringHelper.marshal(it, w); first = false }
            if (!first) w.cont()
            w.writeKey("PackageStructure")
            w.startArray()
            packages.forEachIndexed { i, p ->
                if (i > 0) w.cont()
                writePackage(p, w)
            }
            w.endArray()
            w.endObject()
        })
    }

    /** PackageStructureTypeHelper only reads; this writes the same keys with the helpers of the parts. */
    private fun writePackage(p: PackageStructureType, w: JSONWriter) {
        w.startObject()
        w.writeKey("PackageNumberIdentifier")
        IntHelper.marshal(p.packageNumberIdentifier, w)
        w.cont()
        w.writeKey("PackageSizeStructure")
        PackageSizeStructureHelper.marshal(p.packageSizeStructure, w)
        fun text(key: String, value: String?) = value?.let { w.cont(); w.writeKey(key); StringHelper.marshal(it, w) }
        text("ReimbursementClauseCode", p.reimbursementClauseCode)
        text("ReimbursementCode", p.reimbursementCode?.value)
        p.packagePrice?.let { w.cont(); w.writeKey("PackagePrice"); IntHelper.marshal(it, w) }
        text("SubstitutionCode", p.substitutionCode?.value)
        text("SubstitutionGroupNumber", p.substitutionGroupNumber)
        p.drugStructure?.let { w.cont(); w.writeKey("DrugStructure"); DrugStructureTypeHelper.marshal(it, w) }
        text("CompanyName", p.companyName)
        text("DispensationClause", p.dispensationClause)
        p.increasedReimbursementIndicator?.let { w.cont(); w.writeKey("IncreasedReimbursementIndicator"); BooleanHelper.marshal(it, w) }
        w.endObject()
    }

    // E07
    private fun events(call: Call, self: String) {
        val cpr = call.param("cpr") ?: throw FmkError(400, 400, "cpr mangler")
        checkAccess(call, self, cpr)
        val response = GetEventsForPersonsResponse(
            listOf(PersonWithEventsType(eventbox20190328.PersonIdentifierType("CPR", cpr), personOf(cpr).events.toList()))
        )
        call.respond(200, json { GetEventsForPersonsResponseHelper.marshal(response, it) })
    }

    // E11
    private fun deleteEvent(call: Call, self: String, cpr: String) {
        checkAccess(call, self, cpr)
        val id = call.param("identifier")?.toLongOrNull() ?: throw FmkError(400, 400, "identifier mangler")
        if (!personOf(cpr).events.removeIf { it.identifier == id }) throw FmkError(404, 404, "Ingen besked $id")
        call.respond(200, "{}")
    }

    // E18
    private fun registerDevice(call: Call, self: String) {
        val cpr = call.param("cpr")
        if (cpr != self) throw FmkError(403, 403, "Enheden kan kun registreres for den indloggede")
        val deviceId = call.param("deviceId") ?: throw FmkError(400, 400, "deviceId mangler")
        val firebaseId = call.param("firebaseId") ?: throw FmkError(400, 400, "firebaseId mangler")
        devices.removeIf { it.cpr == cpr && it.deviceId == deviceId }
        devices += Device(
            cpr, deviceId, firebaseId, call.param("platform") ?: "", call.param("registerAlsoDeviceForRelatedPersons") == "true", Date()
        )
        call.respond(200, "{}")
    }

    // E19
    private fun unregisterDevice(call: Call, self: String) {
        val cpr = call.param("cpr")
        if (cpr != self) throw FmkError(403, 403, "Enheden kan kun afmeldes for den indloggede")
        if (!devices.removeIf { it.cpr == cpr && it.deviceId == call.param("deviceId") }) {
            throw FmkError(404, 404, "Enheden er ikke registreret")
        }
        call.respond(200, "{}")
    }

    private companion object {
        const val GATEWAY = "/fmk/mobile/"
        const val CARD = "mkt-rest/rest/fmk144e4/medicinecard/"
        const val ORDERS = "mkt-rest/rest/eo144e2/orderedeffectuations"
        const val EVENTS = "eventbox-rest/rest/events"
        const val DEVICES = "appnotifications/rest/devices"
        val RESIDUAL = Regex("mkt-rest/rest/fmk144e4/prescription/([^/]+)/residual")
        val PARENT_KINDS = setOf(CustodyKindType.MOTHER, CustodyKindType.FATHER, CustodyKindType.OTHERPARENTHOOD)
        val OPEN = setOf(
            PrescriptionMedicationStatusType.ÅBEN, PrescriptionMedicationStatusType.UNDER_BEHANDLING,
            PrescriptionMedicationStatusType.DELVIST_UDLEVERET, PrescriptionMedicationStatusType.OVERFØRT_TIL_DOSISKORT
        )
    }
}
