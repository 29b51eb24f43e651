package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server

import android.content.Context
import com.obnefen.medicinkortet.interfaces.AsyncInterface
import com.obnefen.medicinkortet.interfaces.AsyncInterfaceWithThrowable
import com.obnefen.medicinkortet.models.User
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.models.Event
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestRequestType

/**
 * Every call is asynchronous. Results and failures arrive through the given callback, not as
 * return values.
 */
interface IServerRequestHelper {

    /**
     * getEvents
     * - requests a list of Events from the server.
     * @param context the Context.
     * @param userInfo the UserInfo of the user.
     * @param callback the AsyncCallback.
     */
    fun getEvents(context: Context, userInfo: UserInfo, callback: AsyncInterface)

    /**
     * deleteEvent
     * - deletes a given Event on the server
     * @param context the Context.
     * @param userInfo the UserInfo of the user.
     * @param event the Event object.
     * @param callback the AsyncCallback.
     */
    fun deleteEvent(context: Context, userInfo: UserInfo, event: Event, callback: AsyncInterface)

    /**
     * registerOrUpdateDevice
     * - registers or updates a device on the server.
     * @param context the Context.
     * @param userInfo the UserInfo of the user.
     * @param deviceId the registered device id.
     * @param firebaseId the registered firebase remote device id. Registered on the server for sending data-based push notifications.
     * @param callback the AsyncCallback.
     */
    fun registerOrUpdateDevice(
        context: Context,
        userInfo: UserInfo,
        deviceId: String,
        firebaseId: String,
        callback: AsyncInterface
    )

    /**
     * unregisterDeviceFromNotifications
     * - deregisters a device
     * @param context the Context.
     * @param userInfo the UserInfo of the user.
     * @param deviceId the registered device id.
     * @param firebaseId the registered firebase remote device id. Registered on the server for sending data-based push notifications.
     * @param callback the AsyncCallback.
     */
    fun unregisterDeviceFromNotifications(
        context: Context,
        userInfo: UserInfo,
        deviceId: String,
        firebaseId: String,
        callback: AsyncInterface
    )

    /**
     * isAppVersionWhitelisted
     * - validates the current application version of the phone (given context).
     * @param context the Context.
     * @param callback the AsyncCallback.
     */
    fun
    /**
     * Needs no UserInfo: the check depends only on the app version read through the context.
     */
    isAppVersionWhitelisted(context: Context, callback: AsyncInterface)

    /**
     * getMedicinecard
     * - get MedicineCard for the userInfo (CPR)
     * @param context the Context.
     * @param userInfo the UserInfo of the user.
     * @param callback the AsyncCallback.
     */
    fun getMedicinecard(
        context: Context,
        userInfo: UserInfo,
        callback: AsyncInterface
    )

    /**
     * orderPrescription
     * - sends the CreatePrescriptionRequestRequestType request.
     * @param context the Context.
     * @param userInfo the UserInfo of the user ordering the prescriptions.
     * @param request the CreatePrescriptionRequestRequestType containing the orders specifications.
     * @param callback the AsyncCallback.
     */
    fun orderPrescription(
        context: Context,
        userInfo: UserInfo,
        request: CreatePrescriptionRequestRequestType,
        callback: AsyncInterface
    )

    /**
     * getOrganisationsForPrescriptionRequest
     * - requests the list of pharmacies which supplies given drug.
     * @param context the Context.
     * @param userInfo the UserInfo if the user ordering the prescription.
     * @param drugMedicationIdentifier the identifier of the drug.
     * @param callback the AsyncCallback.
     */
    fun getOrganisationsForPrescriptionRequest(
        context: Context,
        userInfo: UserInfo,
        drugMedicationIdentifier: Long,
        callback: AsyncInterface
    )

    /**
     * hasProcuration
     * - checks whether the cpr has procuration.
     * @param context the Context.
     * @param cpr the CPR.
     * @param callback the AsyncCallback.
     */
    fun hasProcuration(
        context: Context,
        cpr: String,
        callback: AsyncInterface
    )

    /**
     * createProcuration
     * - creates a Procuration for the CPR.
     * @param context the Context.
     * @param cpr the CPR of the user to procurate.
     * @param callback the AsyncCallback.
     */
    fun createProcuration(
        context: Context,
        cpr: String,
        callback: AsyncInterface
    )

    /**
     * removeProcuration
     * - removes a given procurement.
     * @param context the Context.
     * @param userInfo the active UserInfo.
     * @param user the User to remove.
     * @param callback the AsyncCallback.
     */
    fun removeProcuration(
        context: Context,
        userInfo: UserInfo,
        user: User,
        callback: AsyncInterface
    )

    /**
     * updateProcurationUsageTime
     * - updates the usage time for the procuration with CPR.
     * @param context the Context.
     * @param cpr the CPR.
     * @param callback the AsyncCallback.
     */
    fun updateProcurationUsageTime(
        context: Context,
        cpr: String,
        callback: AsyncInterface
    )

    /**
     * getConfiguration
     * - requests the Configuration from the server.
     * @param context the Context.
     * @param callback the AsyncCallback.
     */
    fun getConfiguration(
        context: Context,
        callback: AsyncInterfaceWithThrowable
    )

    /**
     * Fetches custody data for the user described by userInfo; the result is delivered through
     * callback.
     */
    fun getCustody(context: Context, userInfo: UserInfo, callback: AsyncInterface)

    /**
     * Requests details for every identifier in drugIdList in one call; the result is delivered
     * through callback.
     */
    fun getDetailsForDrugIds(context: Context, userInfo: UserInfo, drugIdList: List<Long>, callback: AsyncInterface)

    /**
     * Unlike the other methods, the callback comes before userInfo here, so positional callers
     * must keep this order.
     */
    fun getPersonUserInfo(context: Context, callback: AsyncInterface, userInfo: UserInfo)

    /**
     * Get all registered orders.
     */
    fun getOrders(context: Context, userInfo: UserInfo, callback: AsyncInterface)

    /**
     * Both version and orderId identify the order to cancel; they are passed as strings, not
     * numbers.
     */
    fun cancelOrderPrescription(context: Context, userInfo: UserInfo, version: String, orderId: String, callback: AsyncInterface)

    /**
     * Requests residual data for the listed prescription identifiers; the result is delivered
     * through callback.
     */
    fun getResidual(context: Context, userInfo: UserInfo, prescriptionIdentifiers: List<Long>, callback: AsyncInterface)
}
