/*
 * Builds and sends the app's server requests for the medicine card, prescriptions and orders,
 * events, custody and procurations, device notification registration and remote configuration.
 * Most methods wrap the caller's AsyncInterface in a CallbackInterface and pass WebRequester's
 * GET, POST, PUT or DELETE a full URL or a QueryParams path, an optional body and user
 * credentials. Order and organisation request bodies are first marshalled to JSON through
 * JSONWriter. The two configuration calls skip WebRequester and enqueue OkHttp requests directly.
 * The class keeps no state between calls, so the methods need no particular call order.
 */
package com.obnefen.medicinkortet.server

import android.content.Context

import com.obnefen.medicinkortet.auth.keystore.keyserver.ServerOkHttpClient
import com.obnefen.medicinkortet.constants.BaseConstants
import com.obnefen.medicinkortet.extensions.QueryParams
import com.obnefen.medicinkortet.interfaces.AsyncInterface
import com.obnefen.medicinkortet.interfaces.AsyncInterfaceWithThrowable
import com.obnefen.medicinkortet.interfaces.CallbackInterface
import com.obnefen.medicinkortet.models.User
import com.obnefen.medicinkortet.models.prescribingorganisation.GetPrescribingOrganisationRequest
import com.obnefen.medicinkortet.server.requester.CallbackImpl
import com.obnefen.medicinkortet.server.requester.WebRequester
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.models.Event
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.IServerRequestHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import com.obnefen.schema2typescript.javart.JSONWriter

import okhttp3.Request

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestRequestTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedPrescriptionRequestCancellationReasonType

/**
 * Has no fields, so one instance can serve every caller; results arrive only through the passed
 * callback, never as a return value.
 */
class ServerRequestHelper : IServerRequestHelper {

    override fun getOrganisationsForPrescriptionRequest(
        context: Context,
        userInfo: UserInfo,
        drugMedicationIdentifier: Long,
        callback: AsyncInterface,
    ) {
        // Any status other than 200, including other 2xx codes, and a 200 with a null body go to
        // onFailure with the raw body, status and exception, so the caller can still read an error
        // body.
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        // The person is identified with type "CPR" and the selected user's number, not the
        // logged-in user's, so a caller acting for someone else gets that person's organisations.
        val requestData = GetPrescribingOrganisationRequest(
            PersonIdentifierType("CPR", userInfo.selectedUserCpr),
            drugMedicationIdentifier,
            "Borger"
        )
        // marshal writes the JSON into this builder through the JSONWriter, so the builder is read
        // only after marshal has returned.
        val requestString = StringBuilder()
        requestData.marshal(JSONWriter(requestString))
        WebRequester.POST(
            context,
            ci,
            BaseConstants.serverUrl + "mkt-rest/rest/eo144e5/orderedeffectuations/org",
            requestString.toString(),
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun getMedicinecard(
        context: Context,
        userInfo: UserInfo,
        callback: AsyncInterface,
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        // The query string is fixed: prescriptions are included, effectuations are not, and
        // deprecated entries are kept. The withdrawn-after timestamp is already URL-encoded, with
        // %3A for each colon, so it must not be encoded a second time.
        WebRequester.GET(
            context,
            ci,
            BaseConstants.serverUrl + "mkt-rest/rest/fmk144e4/medicinecard/" +
                    userInfo.selectedUserCpr +
                    "?nonDeprecatedOnly=false&includeEffectuations=false" +
                    "&includePrescriptions=true&includeWithdrawnAfter=2006-06-16T12%3A04%3A20.869Z",
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun getResidual(
        context: Context,
        userInfo: UserInfo,
        prescriptionIdentifiers: List<Long>,
        callback: AsyncInterface,
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        // joinToString builds repeated id parameters: for identifiers [5, 7] the prefix and
        // separator give id=5&id=7, appended after residual?. An empty list yields only id=.
        WebRequester.GET(
            context,
            ci,
            BaseConstants.serverUrl +"mkt-rest/rest/fmk144e4/prescription/" +
                    userInfo.selectedUserCpr + "/residual?" +
                    prescriptionIdentifiers.joinToString(
                        separator = "&id=",
                        prefix = "id="
                    ),
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun orderPrescription(
        context: Context,
        userInfo: UserInfo,
        request: CreatePrescriptionRequestRequestType,
        callback: AsyncInterface,
    ) {
        // The typed request is marshalled to a JSON string and handed to the private overload,
        // which Kotlin selects because the third argument is now a String.
        val result = StringBuilder()
        val writer = JSONWriter(result)
        CreatePrescriptionRequestRequestTypeHelper.marshal(request, writer)
        orderPrescription(context, userInfo, result.toString(), callback)
    }

    override fun getOrders(
        context: Context,
        userInfo: UserInfo,
        callback: AsyncInterface,
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        // Orders are listed by the selected user's CPR as a query parameter; the order POST and
        // the cancel DELETE use the same orderedeffectuations path.
        WebRequester.GET(
            context,
            ci,
            BaseConstants.serverUrl + "mkt-rest/rest/eo144e2/orderedeffectuations?cpr=" +
                    userInfo.selectedUserCpr,
            userInfo.toWebRequesterUserInfo()
        )
    }

    /**
     * Shared sender for the public orderPrescription; it posts the already marshalled body
     * unchanged.
     */
    private fun orderPrescription(
        context: Context,
        userInfo: UserInfo,
        body: String,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        WebRequester.POST(
            context,
            ci,
            BaseConstants.serverUrl + "mkt-rest/rest/eo144e2/orderedeffectuations",
            body,
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun registerOrUpdateDevice(
        context: Context,
        userInfo: UserInfo,
        deviceId: String,
        firebaseId: String,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        // Registration keys on the logged-in user's CPR rather than the selected user's and asks
        // the server to register the device for related persons too. Every value travels in the
        // query, so the PUT body is the empty string.
        val query = QueryParams(
            "appnotifications/rest/devices",
            listOf(
                Pair("cpr", userInfo.loggedInUserCPR),
                Pair("deviceId", deviceId),
                Pair("firebaseId", firebaseId),
                Pair("platform", "android"),
                Pair("registerAlsoDeviceForRelatedPersons", "true")
            )
        )
        val data = ""
        WebRequester.PUT(
            context,
            ci,
            query,
            data,
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun unregisterDeviceFromNotifications(
        context: Context,
        userInfo: UserInfo,
        deviceId: String,
        firebaseId: String,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        // Uses the same cpr, deviceId and firebaseId as registration but leaves out platform and
        // the related-persons flag.
        val query = QueryParams(
            "appnotifications/rest/devices/unregisterperson",
            listOf(
                Pair("cpr", userInfo.loggedInUserCPR),
                Pair("deviceId", deviceId),
                Pair("firebaseId", firebaseId)
            )
        )
        WebRequester.DELETE(
            context,
            ci,
            query,
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun cancelOrderPrescription(
        context: Context,
        userInfo: UserInfo,
        version: String,
        orderId: String,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        // The cancellation reason is always the fixed RECEPTANMODNING_FORTRUDT value; version and
        // id come unchanged from the caller.
        val query = QueryParams(
            "mkt-rest/rest/eo144e2/orderedeffectuations",
            listOf(
                Pair("cpr", userInfo.selectedUserCpr),
                Pair("version", version),
                Pair("id", orderId),
                Pair("cancellationReason", PredefinedPrescriptionRequestCancellationReasonType.RECEPTANMODNING_FORTRUDT.value)
            )
        )
        WebRequester.DELETE(
            context,
            ci,
            query,
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun getEvents(
        context: Context,
        userInfo: UserInfo,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        WebRequester.GET(
            context,
            ci,
            QueryParams(
                "eventbox-rest/rest/events",
                listOf(
                    Pair("cpr", userInfo.selectedUserCpr)
                )
            ),
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun deleteEvent(
        context: Context,
        userInfo: UserInfo,
        event: Event,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: Exception? ->
            if (i == 200 && s != null) {
                callback.onSuccess(s)
            }
            else {
                callback.onFailure(s, i, e)
            }
        }
        // The CPR goes in the path and the event identifier in the query; concatenating with ""
        // turns the identifier into its string form whatever its type.
        WebRequester.DELETE(
            context,
            ci,
            QueryParams(
                "eventbox-rest/rest/events/" + userInfo.selectedUserCpr,
                listOf(
                    Pair("identifier", "" + event.identifier)
                )
            ),
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun getCustody(
        context: Context,
        userInfo: UserInfo,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: java.lang.Exception? ->
            if (i == 200 && s != null) callback.onSuccess(s) else callback.onFailure(s, i, e)
        }
        // Asks for custody with includeProcurations=true and no CPR parameter, so the person it
        // applies to comes only from the credentials in userInfo.
        WebRequester.GET(
            context,
            ci,
            QueryParams(
                "sdm/rest/custody",
                listOf(Pair("includeProcurations", "true"))
            ),
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun updateProcurationUsageTime(
        context: Context,
        cpr: String,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: java.lang.Exception? ->
            if (i == 200 && s != null) callback.onSuccess(s) else callback.onFailure(s, i, e)
        }
        // This method, hasProcuration and createProcuration take a bare cpr and build credentials
        // with WebRequestUserInfo.withProcuration instead of a UserInfo. This POST and the PUT in
        // createProcuration both send an empty body to the same path.
        WebRequester.POST(
            context,
            ci,
            QueryParams(
                "sdm/rest/custody/procuration",
                emptyList()
            ),
            "",
            WebRequester.WebRequestUserInfo.withProcuration(cpr)
        )
    }

    override fun hasProcuration(
        context: Context,
        cpr: String,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: java.lang.Exception? ->
            if (i == 200 && s != null) callback.onSuccess(s)
            else callback.onFailure(s, i, e)
        }
        // Fetches the person record for the given cpr under procuration credentials; the callback
        // gets the raw body and status, and deciding what counts as having a procuration is left
        // to the caller.
        WebRequester.GET(
            context,
            ci,
            BaseConstants.serverUrl + "sdm/rest/person/" + cpr,
            WebRequester.WebRequestUserInfo.withProcuration(cpr)
        )
    }

    override fun createProcuration(
        context: Context,
        cpr: String,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: java.lang.Exception? ->
            if (i == 200 && s != null) callback.onSuccess(s) else callback.onFailure(s, i, e)
        }
        WebRequester.PUT(
            context,
            ci,
            QueryParams(
                "sdm/rest/custody/procuration",
                emptyList()
            ),
            "",
            WebRequester.WebRequestUserInfo.withProcuration(cpr)
        )
    }

    override fun removeProcuration(
        context: Context,
        userInfo: UserInfo,
        user: User,
        callback: AsyncInterface
    ) {
        val ci = CallbackInterface { s: String?, i: Int, e: java.lang.Exception? ->
            if (i == 200 && s != null) callback.onSuccess(s) else callback.onFailure(s, i, e)
        }
        // The procuration to remove is named by giverCPR from user, while the request carries the
        // current userInfo credentials rather than withProcuration ones.
        WebRequester.DELETE(
            context,
            ci,
            QueryParams(
                "sdm/rest/custody/procuration",
                listOf(Pair("giverCPR", user.cpr))
            ),
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun getPersonUserInfo(
        context: Context,
        callback: AsyncInterface,
        userInfo: UserInfo
    ) {
        val callbackInterface =
            CallbackInterface { s: String?, i: Int, e: java.lang.Exception? ->
                if (i == 200 && s != null) callback.onSuccess(s) else callback.onFailure(
                    s,
                    i,
                    e
                )
            }
        // Here callback comes before userInfo in the parameter list, unlike the other methods,
        // which matters when calling by position.
        WebRequester.GET(
            context,
            callbackInterface,
            BaseConstants.serverUrl + "sdm/rest/person/" + userInfo.selectedUserCpr,
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun getConfiguration(context: Context, callback: AsyncInterfaceWithThrowable) {
        // A plain OkHttp request against configUrl rather than serverUrl, with no user
        // credentials. enqueue returns at once, and the response reaches ConfigurationCallback
        // later on an OkHttp background thread.
        val request = Request.Builder()
            .url(BaseConstants.configUrl + "fmk/config")
            .build()

        ServerOkHttpClient.insecureClient.newCall(request).enqueue(
            ConfigurationCallback(callback)
        )
    }

    override fun getDetailsForDrugIds(
        context: Context,
        userInfo: UserInfo,
        drugIdList: List<Long>,
        callback: AsyncInterface
    ) {
        // Unlike most methods here, a 200 with a null body still counts as success and is passed
        // on as an empty string.
        val priceListAllcallbackInterface =
            CallbackInterface { s: String?, i: Int, e: java.lang.Exception? ->
                if (i == 200) {
                    callback.onSuccess(s ?: "")
                } else {
                    callback.onFailure(s, i, e)
                }
            }

        // Each id adds &drugid=<id>: for [10, 20] the loop builds &drugid=10&drugid=20.
        var drugids = ""
        for (drugId in drugIdList) {
            drugids = drugids + "&drugid=" + drugId
        }

        // Dropping the first character removes the leading "&", so the URL above ends in
        // package?drugid=10&drugid=20. The list must hold at least one id for there to be a
        // character to drop.
        drugids = drugids.substring(1, drugids.length)

        WebRequester.GET(
            context,
            priceListAllcallbackInterface,
            BaseConstants.serverUrl + "sdm/rest/pricelist/package?" + drugids,
            userInfo.toWebRequesterUserInfo()
        )
    }

    override fun isAppVersionWhitelisted(context: Context, callback: AsyncInterface) {
        // As with the drug details, a 200 with a null body is reported as success with an empty
        // string, so the caller reads the whitelist answer from the body.
        val androidConfigInterface =
            CallbackInterface { s: String?, i: Int, e: java.lang.Exception? ->
                if (i == 200) {
                    callback.onSuccess(s ?: "")
                } else {
                    callback.onFailure(s, i, e)
                }
            }

        // The version string is part of the literal URL. CallbackImpl is given the
        // CallbackInterface above, whose status check decides between success and failure.
        val request = Request.Builder()
            .url(BaseConstants.configUrl + "fmk/medicinkortetapp?android-version=4.23.1391")
            .build()

        ServerOkHttpClient.insecureClient.newCall(request).enqueue(
            CallbackImpl(androidConfigInterface)
        )
    }

}
