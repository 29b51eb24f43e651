package com.obnefen.medicinkortet.data

import android.content.Context
import com.bravolor.android.kotlin.base.patterns.Expected
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.bll.BlockedForRenewalAtc
import com.obnefen.medicinkortet.bll.BlockedForRenewalDispensationClause
import com.obnefen.medicinkortet.bll.BlockedForRenewalReason
import com.obnefen.medicinkortet.bll.BlockedForRenewalUnexpected
import com.obnefen.medicinkortet.interfaces.AsyncInterface
import com.obnefen.medicinkortet.interfaces.AsyncInterfaceWithThrowable
import com.obnefen.medicinkortet.models.MedicinecardAppConfiguration
import com.obnefen.medicinkortet.models.PriceList
import com.obnefen.medicinkortet.models.PriceListHelper
import com.obnefen.medicinkortet.models.User
import com.obnefen.medicinkortet.models.prescribingorganisation.GetPrescribingOrganisationResponse
import com.obnefen.medicinkortet.server.ServerRequestHelper
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.models.Event
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import com.obnefen.schema2typescript.javart.JSONReader
import dkma.dk.masterdata.xml.schema_2009_06_01.CustodyPersonListTypeHelper
import dkma.dk.masterdata.xml.schema_2009_06_01.CustodyPersonTypeHelper
import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureType
import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureTypeHelper
import eventbox20190328.GetEventsForPersonsResponseHelper
import java.text.SimpleDateFormat
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import timber.log.Timber
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedPrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.GetPrescriptionRequestsResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.unmarshal
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetMedicineCardResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetPrescriptionResidualAmountResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.ResidualPrescriptionMedicationType

class DataLayerCoroutines(context: Context, val userInfo: UserInfo) {

    private val serverRequestHelper: ServerRequestHelper = ServerRequestHelper()

    data class BlockedForRenewalDrugIdentifier(
        val identifier: Long,
        val blacklistCause: BlockedForRenewalReason
    )

    data class DrugInfoAndBlockedForRenewalDrugs(
        val drugInfo: PriceList?,
        val blackListedDrugIdentifiers: Set<BlockedForRenewalDrugIdentifier>
    )
    private fun <T> onSuccess(
        continuation: Continuation<Expected<T>>,
        result: T
    ) {
        continuation.resumeWith(Result.success(Expected.success(result)))
    }

    private fun <T> onFailure(
            continuation: Continuation<Expected<T>>,
            message: String,
            code: Int,
            throwable: Throwable?
    ) {
        continuation.resumeWith(Result.success(Expected.failed(DataLayerError(message, code, throwable))))
    }


    private fun <T> onFailure(
            continuation: Continuation<Expected<T>>,
            t: Throwable
    ) {
        continuation.resumeWith(Result.success(Expected.failed(DataLayerError(t))))
    }


    class DataLayerError(message: String?, val code: Int, throwable: Throwable?) : Exception(message, throwable) {
        constructor(throwable: Throwable) : this(throwable.message, 9999, throwable)
    }

    suspend fun fetchMedicineCard(context: Context) : Expected<MedicineCardType> = suspendCoroutine { cont ->
        serverRequestHelper.getMedicinecard(context.applicationContext, userInfo, object : AsyncInterface {
            override fun onSuccess(res: String) {
                val reader = JSONReader(res)
                val response = GetMedicineCardResponseTypeHelper.unmarshal(reader)
                onSuccess(cont, response.medicineCard[0])
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun fetchResidual(context: Context, prescriptionIdentifiers: List<Long>): Expected<List<ResidualPrescriptionMedicationType>> = suspendCoroutine { cont ->
        if (prescriptionIdentifiers.isEmpty()) {
            onSuccess(cont, emptyList())
        } else {
            serverRequestHelper.getResidual(context.applicationContext, userInfo, prescriptionIdentifiers, object : AsyncInterface {
                override fun onSuccess(res: String) {
                    val reader = JSONReader(res)

                    val response = GetPrescriptionResidualAmountResponseTypeHelper.unmarshal(reader)

                    onSuccess(cont, response.prescriptionMedication)
                }

                override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                    onFailure(cont, res ?: "", responseCode, error)
                }
            })
        }
    }

    suspend fun fetchConfiguration(context: Context): Expected<MedicinecardAppConfiguration> = suspendCoroutine { cont ->
        serverRequestHelper.getConfiguration(context, object : AsyncInterfaceWithThrowable {
            @Throws(JSONException::class)
            override fun onSuccess(res: String) {
                val configuration = MedicinecardAppConfiguration.parseFromJson(res)

                onSuccess(cont, configuration)
            }

            override fun onFailure(res: String?, responseCode: Int, t: Throwable) {
                onFailure(cont, t)
            }
        })
    }

    suspend fun fetchUser(context: Context): Expected<PatientStructureType> = suspendCoroutine { cont ->
        serverRequestHelper.getPersonUserInfo(context.applicationContext, object : AsyncInterface {
            override fun onSuccess(res: String) {
                val reader = JSONReader(res)
                val response = PatientStructureTypeHelper.unmarshal(reader)
                onSuccess(cont, response)
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        }, userInfo)
    }

    suspend fun fetchOrders(context: Context): Expected<List<PrescriptionRequestType>> = suspendCoroutine { cont ->
        serverRequestHelper.getOrders(context, userInfo, object : AsyncInterface {
            override fun onSuccess(res: String) {
                val reader = JSONReader(res)
                val response = GetPrescriptionRequestsResponseTypeHelper.unmarshal(reader)

                onSuccess(cont, response.prescriptionRequest ?: emptyList())
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun cancelOrderPrescription(context: Context, version: String, orderId: String): Expected<Unit> = suspendCoroutine { cont ->
        serverRequestHelper.cancelOrderPrescription(context, userInfo, version, orderId, object : AsyncInterface {
            override fun onSuccess(res: String) {
                onSuccess(cont, Unit)
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun getDrugInfoAndBlockedForRenewalDrugs(
            context: Context,
            drugIdentifiers: List<Long>,
            conf: MedicinecardAppConfiguration?
    ): Expected<DrugInfoAndBlockedForRenewalDrugs> = suspendCoroutine { cont ->
        if (drugIdentifiers.isNotEmpty()) {
            serverRequestHelper.getDetailsForDrugIds(context.applicationContext, userInfo, drugIdentifiers, object : AsyncInterface {
                override fun onSuccess(res: String) {
                    val reader = JSONReader(res)
                    val priceList: PriceList = PriceListHelper.unmarshal(reader)

                    val citizenOrderingDisabledDispensationClausePattern = conf?.citizenOrderingDisabledDispensationClausePattern
                    val citizenOrderingDisabledATCPattern = conf?.citizenOrderingDisabledATCPattern

                    val blockForRenewalDrugsResult: MutableSet<BlockedForRenewalDrugIdentifier> = mutableSetOf()

                    for (packageStructure in priceList.packageStructures) {
                        val drugStructure = packageStructure.drugStructure ?: continue

                        // A missing pattern blocks every drug as unexpected
                        val blockedReason: BlockedForRenewalReason? = if (citizenOrderingDisabledATCPattern == null) {
                            BlockedForRenewalUnexpected("No block list by atc configured!")
                        } else if (citizenOrderingDisabledDispensationClausePattern == null) {
                            BlockedForRenewalUnexpected("No block list by dispensation clause configured!")
                        } else {
                            when {
                                Regex(citizenOrderingDisabledATCPattern).matches(drugStructure.aTCCode) ->
                                    BlockedForRenewalAtc(drugStructure.aTCCode)
                                Regex(citizenOrderingDisabledDispensationClausePattern).matches(packageStructure.dispensationClause) ->
                                    BlockedForRenewalDispensationClause(packageStructure.dispensationClause)
                                else -> null
                            }
                        }

                        if (blockedReason != null) {
                            blockForRenewalDrugsResult += BlockedForRenewalDrugIdentifier(drugStructure.drugIdentifier, blockedReason)
                        }
                    }

                    onSuccess(cont, DrugInfoAndBlockedForRenewalDrugs(priceList, blockForRenewalDrugsResult))
                }

                override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                    onFailure(cont, res ?: "", responseCode, error)
                }
            })
        } else {
            onSuccess(cont, DrugInfoAndBlockedForRenewalDrugs(null, mutableSetOf()))
        }
    }

    suspend fun getEvents(context: Context, userInfo: UserInfo): Expected<Map<String, List<Event>>>  = suspendCoroutine { cont ->
        serverRequestHelper.getEvents(context, userInfo, object: AsyncInterface {
            override fun onSuccess(res: String) {
                try {
                    val reader = JSONReader(res)
                    val response = GetEventsForPersonsResponseHelper.unmarshal(reader)

                    val result = mutableMapOf<String, List<Event>>()
                    response.personsWithEvents?.forEach { personEvents ->
                        val events = personEvents.events?.map { event ->
                            Event(
                                    event.identifier,
                                    event.title,
                                    event.textualMessage,
                                    SimpleDateFormat("dd/MM/yy").format(event.created)
                            )
                        } ?: emptyList()
                        result[personEvents.personIdentifier.`$`] = events
                    }
                    onSuccess(cont, result.toMap())
                } catch (e: Throwable) {
                    AppMonitoring.reportNonFatalIssue(e, "Error getting events")
                    onSuccess(cont, emptyMap())
                }
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                if (responseCode != 7001) {
                    AppMonitoring.reportNonFatalIssue(error ?: Exception("Error getting events"), "Error getting events: code=$responseCode, message=$res")

                }
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun deleteEvent(context: Context, event: Event): Expected<Unit> = suspendCoroutine { cont ->
        serverRequestHelper.deleteEvent(context, userInfo, event, object: AsyncInterface {
            override fun onSuccess(res: String) {
                onSuccess(cont, Unit)
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun getCustody(context: Context): Expected<Collection<User>> = suspendCoroutine { cont ->
        serverRequestHelper.getCustody(context, userInfo, object : AsyncInterface {
            override fun onSuccess(res: String) {
                try {
                    val reader = JSONReader(res)
                    val custodyList = CustodyPersonListTypeHelper.unmarshal(reader).hasCustodyOf

                    onSuccess(cont, custodyList.map { custodyPerson -> User(custodyPerson.name, custodyPerson.cPR, false, custodyPerson.custodyKind.value) })
                } catch (e: Throwable) {
                    Timber.e(e)
                    onSuccess(cont, Collections.emptyList())
                }
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun updateProcurationUsageTime(context: Context): Expected<Unit> = suspendCoroutine { cont ->
        // Without a selected user no request is made and the update fails
        val userInfo = MainActivity.userInfo ?: return@suspendCoroutine onFailure(cont, IllegalStateException("No user in memory"))
        val cpr = userInfo.selectedUserCpr ?: return@suspendCoroutine onFailure(cont, IllegalStateException("No user in memory"))

        serverRequestHelper.updateProcurationUsageTime(context, cpr, object : AsyncInterface {
            override fun onSuccess(res: String) {
                onSuccess(cont, Unit)
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun hasProcuration(context: Context, cpr: String): Expected<Boolean> = suspendCoroutine { cont ->
        serverRequestHelper.hasProcuration(context, cpr, object : AsyncInterface {
            override fun onSuccess(res: String) {
                try {
                    JSONReader(res)
                    onSuccess(cont, true)
                } catch (e: Throwable) {
                    Timber.e(e)
                    onFailure(cont, e)
                }
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun createProcuration(context: Context, cpr: String): Expected<User> = suspendCoroutine { cont ->
        serverRequestHelper.createProcuration(context, cpr, object : AsyncInterface {
            override fun onSuccess(res: String) {
                try {
                    val reader = JSONReader(res)
                    val custodyPerson = CustodyPersonTypeHelper.unmarshal(reader)
                    onSuccess(cont, User(custodyPerson.name, custodyPerson.cPR, false, custodyPerson.custodyKind.value))
                } catch (e: Throwable) {
                    Timber.e(e)
                    onFailure(cont, e)
                }
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun removeProcuration(context: Context, user: User): Expected<Unit> = suspendCoroutine { cont ->
        serverRequestHelper.removeProcuration(context, userInfo, user, object : AsyncInterface {
            override fun onSuccess(res: String) {
                onSuccess(cont, Unit)
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun unregisterDeviceFromNotifications(context: Context, deviceId: String, firebaseId: String): Expected<Unit> = suspendCoroutine { cont ->
        serverRequestHelper.unregisterDeviceFromNotifications(context, userInfo, deviceId, firebaseId, object : AsyncInterface {
            override fun onSuccess(res: String) {
                onSuccess(cont, Unit)
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }


    suspend fun registerOrUpdateDevice(context: Context, deviceId: String, firebaseId: String): Expected<String> = suspendCoroutine { cont ->
        serverRequestHelper.registerOrUpdateDevice(context, userInfo, deviceId, firebaseId, object : AsyncInterface {
            override fun onSuccess(res: String) {
                onSuccess(cont, res)
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }


    suspend fun orderPrescription(context: Context, request: CreatePrescriptionRequestRequestType): Expected<CreatedPrescriptionRequestType> = suspendCoroutine { cont ->
        serverRequestHelper.orderPrescription(context, userInfo, request, object : AsyncInterface {
            override fun onSuccess(resString: String) {
                val reader = JSONReader(resString)
                val response = CreatePrescriptionRequestResponseType.unmarshal(reader)

                onSuccess(cont, response.prescriptionRequest[0])
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }

    suspend fun getPrescribingOrganisationsForRenewal(context: Context, drugMedicationIdentifier: Long): Expected<GetPrescribingOrganisationResponse>  = suspendCoroutine { cont ->
        serverRequestHelper.getOrganisationsForPrescriptionRequest(context.applicationContext, userInfo, drugMedicationIdentifier, object: AsyncInterface {
            override fun onSuccess(res: String) {
                val reader = JSONReader(res)
                val response = GetPrescribingOrganisationResponse.Marshal.unmarshal(reader)

                onSuccess(cont, response)
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                onFailure(cont, res ?: "", responseCode, error)
            }
        })
    }
}
