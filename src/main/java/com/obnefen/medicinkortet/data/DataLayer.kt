/*
 * Keeps one session's medicine-card data in memory and publishes it to the UI through read-only
 * LiveData views of private mutable fields. loadDataAsync runs the full load: configuration and
 * user are fetched together, the user must succeed before the card, prescription requests, custody
 * and events start, and any failure cancels every deferred started so far and returns that error.
 * The events-per-CPR map is an AtomicReference whose immutable map is replaced by synchronized
 * copy-and-set writers, while readers take a snapshot without locking. clearDataLayer resets the
 * patient data and the dataLoaded flag so that the next loadDataAsync performs a fresh load. The
 * remaining suspend methods each build a DataLayerCoroutines from the given UserInfo, delegate to
 * it, and mirror successful results into the matching LiveData.
 */
package com.obnefen.medicinkortet.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bravolor.android.kotlin.base.extensions.asyncSimple
import com.bravolor.android.kotlin.base.patterns.Expected
import com.bravolor.android.kotlin.base.patterns.ExpectedFailed
import com.bravolor.android.kotlin.base.patterns.ExpectedSuccess
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.bll.getDrugIdsRelevantForPackageLookup
import com.obnefen.medicinkortet.extensions.useError
import com.obnefen.medicinkortet.models.MedicinecardAppConfiguration
import com.obnefen.medicinkortet.models.PriceList
import com.obnefen.medicinkortet.models.User
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils
import com.obnefen.medicinkortet.utils.notifications.FirebaseInstanceIdHandler
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.models.Event
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureType
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import timber.log.Timber
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedPrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.ResidualPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

/**
 * This is the data bank for all loaded objects (user, prescriptions, etc)
 * The rest of the applications should go through this point for retrieving data from the Medicinkortet
 */
class DataLayer {
    /**
     * Posted by setMedicineCard and reset to null by clearDataLayer.
     */
    private val _medicinecardListener = MutableLiveData<MedicineCardType?>(null)
    val medicinecardListener: LiveData<MedicineCardType?> get() = _medicinecardListener

    /**
     * Starts as Loading, becomes Success through the currentUser setter, and returns to Loading in
     * clearDataLayer.
     */
    private val _patient =
        MutableLiveData<DataLayerResult<PatientStructureType>>(DataLayerResult.Loading)
    val patient: LiveData<DataLayerResult<PatientStructureType>> get() = _patient

    /**
     * Stays Loading until loadDataAsync posts Success, or fetchOrders posts Success or Failure.
     */
    private val _orders =
        MutableLiveData<DataLayerResult<List<PrescriptionRequestType>>>(DataLayerResult.Loading)
    val orders: LiveData<DataLayerResult<List<PrescriptionRequestType>>> get() = _orders

    /**
     * Not observable; cancelOrderPrescription reads its version when cancelling an order.
     */
    var medicinecard: MedicineCardType? = null
    /**
     * A null value means not loaded yet, which is what isResidualReady reports.
     */
    var residualPrescriptionMedications: List<ResidualPrescriptionMedicationType>? = null
    /**
     * Never null; setMedicineCard substitutes an empty list when the card carries no drug
     * medications.
     */
    var drugMedications: List<DrugMedicationType> = listOf()
    var currentUser: PatientStructureType? = null
        set(value) {
            // Only a non-null user is published; clearDataLayer posts Loading itself before
            // assigning null here.
            field = value
            if (value != null) {
                _patient.postValue(DataLayerResult.Success(value))
            }
        }
    var configuration: MedicinecardAppConfiguration? = null
    /**
     * Filled from blackListedDrugIdentifiers during loadDataAsync and reset to null by
     * clearDataLayer.
     */
    var drugmedicationsBlockedForRenewal: List<DataLayerCoroutines.BlockedForRenewalDrugIdentifier>? = null
    var priceList: PriceList? = null

    //Events:
    enum class EventStatus {
        SUCCESS, FAILURE
    }

    /**
     * In updateEvents, cpr holds the selectedUserCpr of the requesting UserInfo, which is not
     * necessarily the map key the status is stored under.
     */
    class EventLoadStatus(
        val status: EventStatus,
        val cpr: String,
        val events: List<Event> = listOf(),
    )

    private val userToEventsMap =
        AtomicReference<Map<String, EventLoadStatus>>(mapOf())

    /**
     * Starts with the empty map and is re-posted only by getEvents and deleteEvent, not on every
     * update to the map.
     */
    private val _events = MutableLiveData<Map<String, EventLoadStatus>>(userToEventsMap.get())
    val events: LiveData<Map<String, EventLoadStatus>> get() = _events

    //Errors from fetching residual prescriptions, keyed by prescription identifier
    internal var residualErrors: MutableMap<Long, DataLayerCoroutines.DataLayerError> = hashMapOf()

    companion object {
        private var singleInstance: DataLayer? = null

        // Created on first access and the same instance is returned afterwards.
        val instance: DataLayer get() {
            if (singleInstance == null) {
                singleInstance = DataLayer()
            }

            return singleInstance as DataLayer
        }

        // Throws until loadDataAsync has stored a configuration; clearDataLayer does not reset
        // configuration, so once loaded it stays available after a clear.
        val configuration: MedicinecardAppConfiguration get() {
            return instance.configuration ?: throw RuntimeException("Configuration should never be null!!!")
        }
    }

    /**
     * Turned false while fetchOrders or cancelOrderPrescription run and true when they finish;
     * setDataLoaded and setDataNotLoaded also drive it.
     */
    private val _dataReady = MutableLiveData(false)
    val dataReady: LiveData<Boolean> get() = _dataReady

    /**
     * Set true only by handleResult when the error list is empty; while it is true, loadDataAsync
     * returns at once.
     */
    private val dataLoaded = AtomicBoolean(false)
    /**
     * Survives clearDataLayer(keepUserInfo = true), so a later citizen load skips the custody
     * request and loads events for a single person.
     */
    private val custodyAndProcurationsLoaded = AtomicBoolean(false)
    fun isDataLoaded(): Boolean {
        return dataLoaded.get()
    }

    private fun isCustodyAndProcurationsLoaded(): Boolean {
        return custodyAndProcurationsLoaded.get()
    }

    /**
     * With keepUserInfo true, the logged-in user, the custody list, the events map and the auth
     * session are kept, and only the current patient's data is dropped.
     */
    fun clearDataLayer(
        context: Context,
        keepUserInfo: Boolean = false,
    ) {
        Timber.d("Clearing data")
        _medicinecardListener.postValue(null)
        _patient.postValue(DataLayerResult.Loading)
        _orders.postValue(DataLayerResult.Loading)
        currentUser = null
        medicinecard = null
        drugMedications = listOf()
        drugmedicationsBlockedForRenewal = null
        priceList = null
        residualPrescriptionMedications = null
        residualErrors = hashMapOf()
        // Clearing dataLoaded makes the next loadDataAsync do a full reload instead of returning
        // early.
        setDataNotLoaded()
        _eventsForSelectedPerson.postValue(null)

        if (!keepUserInfo) {
            AuthController.Facade.logout(context)
            // Empties the per-CPR events so that eventsExistFor returns false for every user after
            // logout.
            userToEventsMap.set(mapOf())
            custodyAndProcurationsLoaded.set(false)
            _loggedInUser.postValue(null)
            _custodyAndProcurationList.postValue(listOf())
            FirebaseInstanceIdHandler.firebaseInstanceIdHandler.onLogout()
        }
    }

    val isResidualReady: Boolean get() {
        return residualPrescriptionMedications != null
    }

    // Profile data
    internal val _loggedInUser = MutableLiveData<User?>(null)
    val loggedInUser: LiveData<User?> get() = _loggedInUser

    // user info
    internal val _custodyAndProcurationList =
        MutableLiveData<List<User>>(listOf())

    /**
     * Each source change recomputes allUsers(); the callback runs after the source value is set,
     * so the new value is read. Like any MediatorLiveData, it observes its sources only while it
     * has an active observer.
     */
    val users: MediatorLiveData<List<User>> = MediatorLiveData<List<User>>().also { liveData ->
        liveData.addSource(_custodyAndProcurationList) { liveData.value = allUsers() }
        liveData.addSource(_loggedInUser) { liveData.value = allUsers() }
    }

    // Events
    private val _eventsForSelectedPerson = MutableLiveData<EventLoadStatus?>(null)
    val eventsForSelectedPerson: LiveData<EventLoadStatus?> get() = _eventsForSelectedPerson

    /**
     * Load all data for the current user and store them to memory. This means:
     *  - Loading the app configuration
     *  - Loading the user itself from Medicin Kortet
     *  - Loading all secondary profiles (custody and procurations) for citizens
     *  - Loading the medicine card and the residual prescription medications
     *  - Loading all prescription requests
     *  - Loading the events
     *  - Loading the price list and the drugs blocked for renewal
     */
    suspend fun loadDataAsync(context: Context, userInfo: UserInfo): Deferred<Expected<Unit>> {
        // Returns an already completed success, so callers can await the result the same way in
        // both cases.
        if (dataLoaded.get()) {
            Timber.d("Skipping load data!")
            return CompletableDeferred(Expected.success(Unit))
        }

        val appContext = context.applicationContext
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)

        // Runs in GlobalScope, so the load is not tied to the caller's lifecycle. Failures come
        // back as an ExpectedFailed value rather than as an exception.
        return GlobalScope.async(Dispatchers.Default) {

            // Collects every deferred started so far, so each failure branch can cancel all
            // outstanding work.
            val deferredList = mutableListOf<Deferred<*>>()
            val deferredConfiguration = getConfigurationAsync(dataLayerCoroutines, context)
            deferredList.add(deferredConfiguration)
            val deferredUser = getUserAsync(dataLayerCoroutines, appContext)
            deferredList.add(deferredUser)

            // Every later request waits for the user; if the user fails, the configuration request
            // already running is cancelled.
            val userResponse = deferredUser.await()
            when (userResponse) {
                is ExpectedSuccess -> {
                    // Only the first user becomes the logged-in user (see setUserInfo);
                    // currentUser is replaced on every load.
                    setUserInfo(userResponse.value, userInfo.ROLE)
                }
                is ExpectedFailed -> {
                    deferredList.forEach { it.cancel() }
                    return@async handleResult(userResponse.error)
                }
            }

            val deferredMedicineCard = getMedicineCardAsync(dataLayerCoroutines, appContext)
            deferredList.add(deferredMedicineCard)
            val deferredPrescriptionRequests = getPrescriptionRequestsAsync(dataLayerCoroutines, context)
            deferredList.add(deferredPrescriptionRequests)
            // Example: a citizen's first load takes the custody branch and loads events for all
            // persons; a reload after clearDataLayer(keepUserInfo = true), or any role other than
            // "citizen", loads events for the selected person only.
            val deferredEventsForPersons = if (userInfo.ROLE == "citizen" && !isCustodyAndProcurationsLoaded()) {
                // Custody and procurations are not loaded yet, so load them before the events of all persons
                val deferredCustodyAndProcuration = getCustodyAsync(dataLayerCoroutines, appContext)
                deferredList.add(deferredCustodyAndProcuration)
                val custodyAndProcuration = deferredCustodyAndProcuration.await()
                when (custodyAndProcuration) {
                    is ExpectedSuccess -> {
                        // The flag is set before the list is posted, so a later reload does not
                        // fetch custody again.
                        custodyAndProcurationsLoaded.set(true)
                        _custodyAndProcurationList.postValue(custodyAndProcuration.value.toList())
                        getEventsForAllPersonsAsync(dataLayerCoroutines, appContext, userInfo, custodyAndProcuration.value)
                    }
                    is ExpectedFailed -> {
                        deferredList.forEach { it.cancel() }
                        return@async handleResult(custodyAndProcuration.error)
                    }
                }
            } else {
                getEventsForSinglePersonAsync(dataLayerCoroutines, appContext, userInfo)
            }
            deferredList.add(deferredEventsForPersons)

            // The configuration is awaited only after the card and order requests have started, so
            // all of them run at the same time.
            val resultConfiguration = deferredConfiguration.await()
            when (resultConfiguration) {
                is ExpectedSuccess -> configuration = resultConfiguration.value
                is ExpectedFailed -> {
                    deferredList.forEach {
                        it.cancel()
                    }
                    return@async handleResult(resultConfiguration.error)
                }
            }

            val medicineCardResult = deferredMedicineCard.await()
            when (medicineCardResult) {
                is ExpectedSuccess -> {
                    setMedicineCard(medicineCardResult.value)
                }
                is ExpectedFailed -> {
                    deferredList.forEach { it.cancel() }
                    return@async handleResult(medicineCardResult.error)
                }
            }

            // Re-reads the field that setMedicineCard just assigned, to get a non-null local for
            // the steps that follow.
            val cachedMedicineCard = medicinecard ?: return@async handleResult(IllegalStateException("Expected a medicine card here!"))

            // A child of this async, so it runs while the drug-info request below is awaited.
            val deferredResidualMedication =
                async { loadResidual(dataLayerCoroutines, appContext, cachedMedicineCard, this@DataLayer) }

            deferredList.add(deferredResidualMedication)

            val config = configuration ?: return@async handleResult(IllegalStateException("Expected a configuration here!"))


            // Getting package info (drug, pharmacy etc.) and blacklisted drugs:
            Timber.d("Getting package info and blacklisted drugs")
            val drugIdsRelevantForPackageLookup = cachedMedicineCard.getDrugIdsRelevantForPackageLookup()
            // Awaited directly rather than deferred; the residual and prescription-request loads
            // keep running in the meantime.
            val drugInfoAndBlockedForRenewalDrugsResult =
                dataLayerCoroutines.getDrugInfoAndBlockedForRenewalDrugs(
                    appContext,
                    drugIdsRelevantForPackageLookup,
                    config
                )
            when (drugInfoAndBlockedForRenewalDrugsResult) {
                is ExpectedSuccess -> {
                    drugmedicationsBlockedForRenewal =
                        drugInfoAndBlockedForRenewalDrugsResult.value.blackListedDrugIdentifiers.toList()
                    priceList = drugInfoAndBlockedForRenewalDrugsResult.value.drugInfo
                }
                is ExpectedFailed -> {
                    deferredList.forEach {
                        it.cancel()
                    }
                    // Returning Expected.failed here has the same effect as handleResult with one
                    // error: dataLoaded stays false.
                    return@async Expected.failed(drugInfoAndBlockedForRenewalDrugsResult.error)
                }
            }

            // Waits for completion only; the result of loadResidual is not inspected here.
            deferredResidualMedication.await()

            val prescriptionRequestResults = deferredPrescriptionRequests.await()
            when (prescriptionRequestResults) {
                is ExpectedSuccess -> {
                    _orders.postValue(DataLayerResult.Success(prescriptionRequestResults.value))
                }
                is ExpectedFailed -> {
                    deferredList.forEach {
                        it.cancel()
                    }
                    return@async Expected.failed(prescriptionRequestResults.error)
                }
            }

            // The procuration usage-time update is best effort: a failure is logged and does not
            // fail the load.
            if (userInfo.ROLE == "procuration") {
                val procurationUsageUpdate = async {
                    dataLayerCoroutines.updateProcurationUsageTime(
                        appContext
                    )
                }
                val procurationUsageUpdateResult = procurationUsageUpdate.await()
                if (procurationUsageUpdateResult is ExpectedFailed) {
                    Timber.e("Failed updating procuration usage time")
                }
            }

            // The events deferred yields Unit, so there is no result to check; the load completes
            // only after it finishes.
            deferredEventsForPersons.await()

            Timber.d("Done getting data!")

            // An empty error list marks the data as loaded and produces success.
            return@async handleResult(listOf())
        }
    }

    /**
     * These helpers each start a child async in the receiver scope, so the calling load can await
     * or cancel each request separately.
     */
    private fun CoroutineScope.getPrescriptionRequestsAsync(
        dataLayerCoroutines: DataLayerCoroutines,
        context: Context,
    ): Deferred<Expected<List<PrescriptionRequestType>>> = async {
        loadPrescriptionRequests(dataLayerCoroutines, context)
    }

    private fun CoroutineScope.getMedicineCardAsync(
        dataLayerCoroutines: DataLayerCoroutines,
        appContext: Context,
    ): Deferred<Expected<MedicineCardType>> = async {
        loadMedicineCard(dataLayerCoroutines, appContext)
    }

    private fun CoroutineScope.getCustodyAsync(
        dataLayerCoroutines: DataLayerCoroutines,
        appContext: Context,
    ): Deferred<Expected<Collection<User>>> = async {
        loadCustody(dataLayerCoroutines, appContext)
    }

    private fun CoroutineScope.getUserAsync(
        dataLayerCoroutines: DataLayerCoroutines,
        appContext: Context,
    ): Deferred<Expected<PatientStructureType>> = async {
        loadUser(dataLayerCoroutines, appContext)
    }

    private fun CoroutineScope.getConfigurationAsync(
        dataLayerCoroutines: DataLayerCoroutines,
        context: Context
    ): Deferred<Expected<MedicinecardAppConfiguration>> = async {
        loadConfiguration(dataLayerCoroutines, context)
    }

    /**
     * Only the first error is reported. For example, listOf(e1, e2) gives failed(e1), while
     * listOf() sets dataLoaded and dataReady and gives success.
     */
    private fun handleResult(errors: List<Throwable>): Expected<Unit> =
        when {
            errors.isNotEmpty() -> Expected.failed(errors.first())
            else -> {
                setDataLoaded()
                Expected.success(Unit)
            }
        }

    private fun handleResult(error: Throwable) =
        handleResult(listOf(error))

    /**
     * Refreshes only the orders; dataReady is false while the request runs and is set back to true
     * whatever the outcome.
     */
    suspend fun fetchOrders(context: Context, userInfo: UserInfo) {
        _dataReady.postValue(false)
        _orders.postValue(DataLayerResult.Loading)
        delay(0)
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        val fetchOrdersResult = dataLayerCoroutines.fetchOrders(
            context,
        )
        when (fetchOrdersResult) {
            is ExpectedFailed -> _orders.postValue(DataLayerResult.Failure(fetchOrdersResult.error))
            is ExpectedSuccess -> _orders.postValue(DataLayerResult.Success(fetchOrdersResult.value))
        }
        _dataReady.postValue(true)
    }

    private fun setDataNotLoaded() {
        dataLoaded.set(false)
        _dataReady.postValue(false)
    }

    private fun setDataLoaded() {
        dataLoaded.set(true)
        _dataReady.postValue(true)
    }

    /**
     * The logged-in user is posted only while none is set, so a later load for a secondary profile
     * does not replace it; its custodeeType is the role passed in.
     */
    private fun setUserInfo(u: PatientStructureType, role: String) {
        val user = User(
            name = StringUtils.getUsersFullName(u),
            cpr = u.simpleCPRPerson.personCivilRegistrationIdentifier,
            isActive = true,
            custodeeType = role
        )

        if (_loggedInUser.value == null) {
            _loggedInUser.postValue(user)
        }

        currentUser = u
    }

    /**
     * Internal, so other loaders can replace the card; the plain fields are updated before
     * observers are notified.
     */
    internal fun setMedicineCard(medicineCard: MedicineCardType) {
        medicinecard = medicineCard
        drugMedications = medicineCard.drugMedication ?: listOf()
        _medicinecardListener.postValue(medicineCard)
    }

    /**
     * Captures the DataLayer explicitly, because inside async the receiver is the CoroutineScope.
     */
    private fun CoroutineScope.getEventsForAllPersonsAsync(
        dl: DataLayerCoroutines,
        appContext: Context,
        userInfo: UserInfo,
        collection: Collection<User>,
    ): Deferred<Unit> {
        val dlInstance = this@DataLayer
        return async {
            loadEventsForAllPersons(
                collection,
                userInfo,
                dlInstance,
                dl,
                appContext
            )
        }
    }

    /**
     * The selected person is the only person, so only that entry of the events map is refreshed.
     */
    private fun CoroutineScope.getEventsForSinglePersonAsync(
        dl: DataLayerCoroutines,
        appContext: Context,
        userInfo: UserInfo,
    ): Deferred<Unit> = async {
        Timber.d("Getting events for single person")
        getEvents(dl, userInfo, listOf(userInfo), appContext)
    }

    /**
     * Get events for all given persons and publish the events of the selected user
     */
    internal suspend fun getEvents(
        dl: DataLayerCoroutines,
        selectedUser: UserInfo,
        persons: List<UserInfo>,
        appContext: Context,
    ) {
        // Starts one asyncSimple per person and hands the latch to getEventsElapsed. latch.await()
        // blocks the current thread, rather than suspending, until the count reaches zero; with an
        // empty list it returns at once. The selected person's status is posted afterwards, or
        // null if that CPR has no entry.
        val time = System.currentTimeMillis()
        Timber.d("Getting events for: $persons")
        val latch = CountDownLatch(persons.size)
        persons.iterator().forEach { personInfo ->
            asyncSimple {
                getEventsElapsed(dl, appContext, personInfo, this@DataLayer, latch)
            }
        }
        latch.await()
        Timber.d("Elapsed time getting events: ${System.currentTimeMillis() - time} milliseconds")
        _eventsForSelectedPerson.postValue(userToEventsMap.get()[selectedUser.selectedUserCpr])
        _events.postValue(userToEventsMap.get())
    }

    /**
     * On success, the event is removed locally before onSuccess runs and before the updated maps
     * are posted. A failure is passed to onFailure and also returned.
     */
    suspend fun deleteEvent(
        context: Context,
        userInfo: UserInfo,
        event: Event,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ): Expected<Unit> {
        val appContext = context.applicationContext
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        val expected = dataLayerCoroutines.deleteEvent(appContext, event)
        if (expected.isValid) {
            removeEvent(userInfo, event)
            onSuccess()
            _eventsForSelectedPerson.postValue(userToEventsMap.get()[userInfo.selectedUserCpr])
            _events.postValue(userToEventsMap.get())
        }
        expected.useError(onFailure)

        return expected
    }

    /**
     * Replaces any previous entry for this person with a FAILURE status and no events, so
     * eventsExistFor becomes false for that CPR.
     */
    @Synchronized
    internal fun updateEventsWithError(
        person: UserInfo,
        exception: Throwable,
    ) {
        val events = userToEventsMap.get().toMutableMap()
        events[person.selectedUserCpr] = EventLoadStatus(
            EventStatus.FAILURE,
            person.selectedUserCpr
        )
        userToEventsMap.set(events.toMap())

        Timber.e(exception, "Error loading events")
    }

    /**
     * Example: with u.selectedUserCpr "A" and events {"A": [e1], "B": []}, both keys become
     * SUCCESS and both statuses carry cpr "A". Keys that are absent from events keep their
     * previous status.
     */
    @Synchronized
    internal fun updateEvents(
        u: UserInfo,
        events: Map<String, List<Event>>,
    ) {
        val eventsMap = userToEventsMap.get().toMutableMap()

        events.forEach {
            val status = EventLoadStatus(
                EventStatus.SUCCESS,
                u.selectedUserCpr,
                it.value
            )
            eventsMap[it.key] = status
        }
        userToEventsMap.set(eventsMap.toMap())
    }

    /**
     * Removes by equality. If the person has no entry, a SUCCESS status with an empty list is
     * stored.
     */
    @Synchronized
    private fun removeEvent(
        userInfo: UserInfo,
        event: Event
    ) {
        val eventsMap = userToEventsMap.get().toMutableMap()
        val status = EventLoadStatus(
            EventStatus.SUCCESS,
            userInfo.selectedUserCpr,
            eventsMap[userInfo.selectedUserCpr]?.events?.filter { it != event } ?: emptyList()
        )
        eventsMap[userInfo.selectedUserCpr] = status
        userToEventsMap.set(eventsMap.toMap())
    }

    /**
     * On success, the first equal User is removed from the list's current value; that value is
     * read on the calling thread.
     */
    suspend fun removeProcuration(
        context: Context,
        userInfo: UserInfo,
        user: User,
        onFailure: (Throwable) -> Unit
    ): Expected<Unit> {
        val appContext = context.applicationContext
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        val expected = dataLayerCoroutines.removeProcuration(appContext, user)
        if (expected.isValid) {
            val procurations = _custodyAndProcurationList.value?.toMutableList() ?: mutableListOf<User>()
            procurations.remove(user)
            _custodyAndProcurationList.postValue(procurations)
        }
        expected.useError(onFailure)

        return expected
    }

    /**
     * On success, the returned User is appended after the existing custody and procuration
     * profiles.
     */
    suspend fun createProcuration(
        context: Context,
        userInfo: UserInfo,
        cpr: String
    ): Expected<User> {
        val appContext = context.applicationContext
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        val expected = dataLayerCoroutines.createProcuration(appContext, cpr)
        if (expected.isValid) {
            _custodyAndProcurationList.postValue(
                _custodyAndProcurationList.value.orEmpty() + listOf(expected.value)
            )
        }
        return expected
    }

    suspend fun hasProcuration(
        context: Context,
        userInfo: UserInfo,
        cpr: String
    ): Expected<Boolean> {
        val appContext = context.applicationContext
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        return dataLayerCoroutines.hasProcuration(appContext, cpr)
    }

    /**
     * Returns false when the CPR has no entry, when the entry is a FAILURE, or when it has an
     * empty event list.
     */
    fun eventsExistFor(user: User) =
        userToEventsMap.get()[user.cpr]?.events?.isNotEmpty() == true

    /**
     * Returns the logged-in user first, followed by the secondary profiles, or an empty list when
     * nobody is logged in.
     */
    fun allUsers(): List<User> {
        val users = arrayListOf<User>()

        // Do not add secondary profiles if the current profile is not logged in
        if (_loggedInUser.value != null) {
            users.add(_loggedInUser.value ?: User("", "", false, ""))
            users.addAll(_custodyAndProcurationList.value ?: emptyList())
        }

        return users
    }

    /**
     * With reloadOrdersAfterSuccess true and a successful cancel, fetchOrders sets dataReady back
     * to true at its end; in every other case it is set to true here.
     */
    suspend fun cancelOrderPrescription(
        context: Context,
        userInfo: UserInfo,
        orderId: String,
        reloadOrdersAfterSuccess: Boolean
    ): Expected<Unit> {
        _dataReady.postValue(false)

        delay(0)
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)

        val cancelResult = dataLayerCoroutines.cancelOrderPrescription(
            context,
            medicinecard?.version.toString(),
            orderId
        )

        if (reloadOrdersAfterSuccess) {
            when (cancelResult) {
                is ExpectedSuccess -> fetchOrders(context, userInfo)
                else -> _dataReady.postValue(true)
            }
        } else {
            _dataReady.postValue(true)
        }

        return cancelResult
    }

    suspend fun unregisterDeviceFromNotifications(
        context: Context,
        userInfo: UserInfo,
        deviceId: String,
        firebaseId: String
    ): Expected<Unit> {
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        return dataLayerCoroutines.unregisterDeviceFromNotifications(
            context,
            deviceId,
            firebaseId
        )
    }

    suspend fun registerOrUpdateDevice(
        context: Context,
        userInfo: UserInfo,
        deviceId: String,
        firebaseId: String
    ): Expected<String> {
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        return dataLayerCoroutines.registerOrUpdateDevice(context, deviceId, firebaseId)
    }

    /**
     * Only delegates; no LiveData is updated, so callers reload the orders themselves if they need
     * to.
     */
    suspend fun orderPrescription(
        context: Context,
        userInfo: UserInfo,
        request: CreatePrescriptionRequestRequestType
    ): Expected<CreatedPrescriptionRequestType> {
        delay(0)
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        return dataLayerCoroutines.orderPrescription(context, request)
    }

    /**
     * Loads the residual prescription medications for the given prescription.
     * A previous error for the prescription is returned without loading again.
     */
    suspend fun fetchResidual(
        context: Context, userInfo: UserInfo, prescriptionIdentifier: Long
    ): Expected<List<ResidualPrescriptionMedicationType>> {

        // Cached errors stay until clearDataLayer replaces the map, so a failed prescription is
        // not requested again within the session.
        val priorError = residualErrors[prescriptionIdentifier]
        if (priorError != null) {
            return Expected.failed(priorError)
        }
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        val expected = dataLayerCoroutines.fetchResidual(
            context,
            listOf(prescriptionIdentifier)
        )
        // Only DataLayerError failures are cached; any other error leaves no entry, so the next
        // call tries the request again.
        expected.useError { error ->
            if (error is DataLayerCoroutines.DataLayerError) {
                residualErrors[prescriptionIdentifier] = error
            }
        }
        return expected
    }

    suspend fun getOrganisationForRenewal(
        context: Context,
        userInfo: UserInfo,
        drugMedicationIdentifier: Long
    ): Expected<OrganisationType?> {
        delay(0)
        val dataLayerCoroutines = DataLayerCoroutines(context, userInfo)
        val prescribingOrganisationResult = dataLayerCoroutines.getPrescribingOrganisationsForRenewal(
            context,
            drugMedicationIdentifier
        )

        // Picks the entry with the latest prescriptionCreatedDateTime. Example: entries created at
        // t1 < t2 give the organisation of t2, and no entries give success(null).
        return when (prescribingOrganisationResult) {
            is ExpectedFailed -> Expected.failed(prescribingOrganisationResult.error)
            is ExpectedSuccess -> Expected.success(
                prescribingOrganisationResult.value.prescribingOrganisationEntries
                    .maxByOrNull { it.prescriptionCreatedDateTime }?.organisation
            )
        }
    }
}
