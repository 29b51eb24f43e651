/*
 * Hosts the main screen for one selected user: four fragments sit in a ViewPager tied to a
 * TabLayout, and view-model LiveData switch between a loading view and the content, update the
 * profile avatar and may open a medicine card warning. The launching intent must carry the
 * selected and logged-in identifiers and a role. Each onStart either logs out, when the auth
 * facade reports no login outside test mode, or starts an async DataLayer load that shows an
 * ErrorDialog on failure. Companion-object fields are process-wide state: status flags drive menu
 * visibility, userInfo feeds intent building, and clear() resets them on logout or user change.
 */
package com.obnefen.medicinkortet.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bravolor.android.kotlin.system.base.startActivityWithData
import com.bravolor.android.kotlin.system.extensions.safeFinish
import com.bravolor.android.kotlin.system.logging.logDebug
import com.bravolor.android.kotlin.views.extensions.children
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.visible
import com.google.android.material.tabs.TabLayout
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.fragments.MedicinecardFragment
import com.obnefen.medicinkortet.activities.fragments.MyMedicineFragment
import com.obnefen.medicinkortet.activities.fragments.PrescriptionFragment
import com.obnefen.medicinkortet.activities.fragments.RenewFragment
import com.obnefen.medicinkortet.adapters.ViewPagerAdapter
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.bll.createErrorActivityIntent
import com.obnefen.medicinkortet.bll.getGuestUserBoolean
import com.obnefen.medicinkortet.constants.BaseConstants
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.databinding.ActivityMainBinding
import com.obnefen.medicinkortet.databinding.CustomTabBinding
import com.obnefen.medicinkortet.extensions.useError
import com.obnefen.medicinkortet.models.User
import com.obnefen.medicinkortet.server.OkHttp
import com.obnefen.medicinkortet.utils.MedicinecardStatus
import com.obnefen.medicinkortet.utils.notifications.FirebaseInstanceIdHandler
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import com.obnefen.medicinkortet.utils.widgets.ErrorDialog
import com.obnefen.medicinkortet.utils.widgets.UserPopupMenu
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.ErrorHandling
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import kotlinx.coroutines.Job
import timber.log.Timber
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

class MainActivity : BaseActivity<ActivityMainBinding>(true) {

    /**
     * ViewModelProvider(this) returns the same view model for this activity across configuration
     * changes, so the observers in useBinding keep receiving the same LiveData after a rotation.
     */
    private val viewModel: MainActivityViewModel by lazy {
        ViewModelProvider(this).get(MainActivityViewModel::class.java)
    }

    /**
     * Used as the ViewPager's offscreen page limit; with four pages, a limit of 3 keeps every page
     * alive from any position (e.g. from page 0, pages 1 to 3 are all within reach).
     */
    private val numberOfPreloadedTabs = 3


    /**
     * Padding in pixels between a tab's text and its top drawable, applied by setupTab.
     */
    private var tabIconPadding = 10
    //region Fields


    private var medicinecardFragment: MedicinecardFragment? = null
    /**
     * All four fragment fields are assigned in setupViewPager; the tab reselect handler calls
     * scrollToTop on the prescription and renew fragments through these fields.
     */
    private var prescriptionFragment: PrescriptionFragment? = null
    private var renewFragment: RenewFragment? = null
    private var myMedicineFragment: MyMedicineFragment? = null
    //endregion

    val addNewProcurationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The launcher is registered as a field initializer because registerForActivityResult
            // must run before the activity starts. Only a RESULT_OK result carrying a User under
            // "NAVIGATE_TO_NEW_PROCURATION" switches user; a cancelled result or a missing extra
            // leaves the current user in place.
            val data: Intent? = result.data
            val user: User? = data?.getParcelableExtra("NAVIGATE_TO_NEW_PROCURATION")
            if (user == null) return@registerForActivityResult
            changeToUser(user)
        }
    }



    override fun createBinding(): (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    override fun useBinding() {
        Timber.d("usBinding")
        // Clears the window background so only the layout's own backgrounds are drawn.
        window.setBackgroundDrawable(null)
        BaseActivity.shouldTrackInactivityTime = true

        // First, clear up values
        INVALIDMEDICINECARD = false
        // onPrepareOptionsMenu reads these flags, so resetting them here hides the three status
        // menu items until something sets the flags again.
        INTREATMENT = false
        OUTDATED = false


        setSupportActionBar(binding.toolbar)
        // The toolbar title stays empty because the page title is written into titleTextView by
        // the page change listener.
        supportActionBar?.title = null

        // The pager is built before the extras check, so it is set up even on the path that
        // finishes at once.
        setupViewPager(binding.viewpager)

        addOnBackPressedListener {
            onBackPressedHandler()
        }

        // With no extras at all, the activity restarts the app through StartupDeciderActivity only
        // when it is the task's root; either way it finishes and returns before any observer is
        // attached.
        val startUpExtras = intent.extras ?: run {
            AppMonitoring.trackEvent("No intent specified!")
            if (isTaskRoot) {
                AppMonitoring.trackEvent("Restarting app, since is app root")
                val startMainActivityIntent = Intent(this, StartupDeciderActivity::class.java);
                startActivity(startMainActivityIntent);
            }

            finish()
            return
        }

        val isTriggeredByNotification = intent.getBooleanExtra("intent.TriggeredByNotification", false)
        if (isTriggeredByNotification) {
            // A notification launch clears the DataLayer before any observer or load runs for the
            // user named in this intent.
            DataLayer.instance.clearDataLayer(this, true)
        }

        // Until onCreateOptionsMenu runs, profileIcon can be null and the updates in updateAvatar
        // do nothing; onCreateOptionsMenu then applies the current value itself.
        viewModel.eventsExists.observe(this) { updateAvatar(this, it) }

        viewModel.dataReady.observe(this) {
            // Only a true value shows the content; false or null keeps the loading view on screen.
            if (it == true) {
                binding.loadingView.gone()
                binding.mainActivityView.visible()
            } else {
                binding.loadingView.visible()
                binding.mainActivityView.gone()
            }
        }

        viewModel.medicineCard.observe(this) {
            // Null cards are ignored, so no warning check runs until a card exists.
            if (it == null) return@observe
            onMedicineCard(it)
        }

        // The !! operators throw NullPointerException when any of the three extras is missing;
        // every intent built by createMainActivityIntent sets all three.
        val selectedUserCpr = startUpExtras.getString("intent.SelectedCpr")!!
        val loggedInUserCPR = startUpExtras.getString("intent.LoggedInCpr")!!
        val role = startUpExtras.getString("intent.Role")!!
        val info = UserInfo(selectedUserCpr, loggedInUserCPR, role)
        // Stored in the companion object so later intent building (notifications, user changes)
        // can read loggedInUserCPR even from a fresh activity instance.
        userInfo = info

        // Example: after a process restore, selected "A" versus logged-in "B" with role "parent"
        // gives true and the app is reset, while role "citizen" or matching identifiers proceed.
        val unableToProceed = isRestoredAndIsUnableToProceed(info.selectedUserCpr, info.loggedInUserCPR, info.ROLE)

        if (unableToProceed) {
            resetApplication(applicationContext)
            // Returning here skips the PIN-login observer and the notification permission request.
            return
        }

        if(!intent.getGuestUserBoolean()) {
            // pinLogin is only ever set for non-guest users; loadDataAsync later reads it to
            // decide on push token registration.
            pinLogin = intent.getBooleanExtra("intent.LoggedWithPin", false)
            if (pinLogin) {
                // Each non-null name emitted by the logged-in user LiveData is stored through the
                // auth facade, which logout reads back when building the login screen data.
                DataLayer.instance.loggedInUser.observe(this){
                    it?.name?.let { loggedInUserName ->
                        AuthController.Facade.storeUserName(applicationContext, loggedInUserName)
                    }
                }
            }
        }

        if (intent.getGuestUserBoolean()) {
            Timber.d("We are a guest user!")
        }

        askNotificationPermission()
    }



    override fun onStart() {
        super.onStart()
        Timber.d("onStart")

        // onStart runs every time the activity becomes visible, so this check and loadDataAsync
        // repeat on every return from the background.
        if (!AuthController.Facade.isLoggedIn(this) && !BaseConstants.isTestMode(this)) {
            logDebug("User is no longer logged in")
            val toast = Toast.makeText(
                this,
                R.string.info_loggedout_os_restarted_application,
                Toast.LENGTH_SHORT
            )
            // The toast is created short and then switched to long, so it is shown for the long
            // duration.
            toast.duration = Toast.LENGTH_LONG
            toast.show()

            AppMonitoring.trackEvent("User was logged out since app was restarted from background")
            // Passing false forces the logout even when DataLayer has no data loaded yet.
            logout(false)
            return
        } else {
            logDebug("Loading data if not already loaded!")
            loadDataAsync()
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
    }

    private var pinLogin = false
    private var haveShownAlertActivity = false

    private fun updateAvatar(
        context: Context,
        eventsExist: Boolean?
    ) {
        // True shows the badge icon with a two-part title joined by ", "; false and null give the
        // same badge-free icon and plain title. All three branches re-enable the item.
        if (eventsExist == true) {
            val picture = AppCompatResources.getDrawable(context, R.drawable.ic_person_badge)
            profileIcon?.icon = picture
            profileIcon?.title =
                context.getString(R.string.profile_picture) + ", " + context.getString(R.string.notifications_do_not_exist)
            profileIcon?.isEnabled = true
        } else if (eventsExist == false) {
            val picture = AppCompatResources.getDrawable(context, R.drawable.ic_person_no_badge)
            profileIcon?.icon = picture
            profileIcon?.title = context.getString(R.string.profile_picture)
            profileIcon?.isEnabled = true
        } else {
            val picture = AppCompatResources.getDrawable(context, R.drawable.ic_person_no_badge)
            profileIcon?.icon = picture
            profileIcon?.title = context.getString(R.string.profile_picture)
            profileIcon?.isEnabled = true
        }
    }

    private fun loadDataAsync(): Job {
        return launchInUi("asyncLoadData") {

            // With no userInfo the coroutine ends without loading anything or registering for
            // notifications.
            val info = userInfo ?: return@launchInUi
            val deferred = DataLayer.instance.loadDataAsync(this@MainActivity, info)
            // useError runs the lambda with the failure; execution then continues with the
            // notification step below whether or not the load failed.
            deferred.await().useError { e: Throwable ->
                Timber.e("Ups! $e")
                // The dialog is shown only when isWarningShown is exactly false; a null value
                // suppresses it as well.
                if (isWarningShown == false) {
                    launchInUi("asyncLoadDataErrorResult") { context ->
                        val message = ErrorHandling.messageFromError(context, e)
                        supportFragmentManager.beginTransaction().apply {
                            add(
                                ErrorDialog.newInstance(message.shouldQuitApp, message.shouldGoToLogin, message.message),
                                message.tag
                            )
                            // commitAllowingStateLoss lets the dialog be added after
                            // onSaveInstanceState without throwing, at the cost of the transaction
                            // being lost if the state is restored.
                            commitAllowingStateLoss()
                        }
                    }
                }
            }

            val isNotificationAllowed =
                NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()

            // Push token registration needs both a PIN login and notifications enabled for the
            // app; the callbacks only log the outcome.
            if (pinLogin && isNotificationAllowed) {
                FirebaseInstanceIdHandler.firebaseInstanceIdHandler.addOrRefreshToken(
                    baseContext,
                    { Timber.d("Registered successfully") },
                    { Timber.d("Did not register for notifications") }
                )
            }
        }
    }

    /**
     * Fields here outlive activity instances and last for the whole process, which is how a newly
     * created MainActivity after a user change or notification finds the logged-in user.
     */
    companion object {
        var userInfo: UserInfo? = null
        var INVALIDMEDICINECARD = false
        var INTREATMENT = false
        var OUTDATED = false
        /**
         * Nullable, and only false allows loadDataAsync to show its error dialog.
         */
        var isWarningShown: Boolean? = false
        private var shouldWeCheckForInvalidMedicinecard: Boolean? = true
        /**
         * Starts true in every new process and turns false as soon as any MainActivity intent is
         * built in this process, so it stays true only when the system recreated the activity
         * without going through createMainActivityIntent.
         */
        private var appRestoredAfterEmptyProcess = true
        /**
         * Held statically and replaced on each onCreateOptionsMenu; updateAvatar writes the icon
         * and title through it.
         */
        private var profileIcon: MenuItem? = null

        /**
         * Unlike the other companion fields, appRestoredAfterEmptyProcess and profileIcon are not
         * reset here.
         */
        fun clear() {
            OkHttp.clear()
            userInfo = null
            INVALIDMEDICINECARD = false
            INTREATMENT = false
            OUTDATED = false
            isWarningShown = false
            shouldWeCheckForInvalidMedicinecard = true
            MedicinecardFragment.tearDown()
        }

        fun createMainActivityIntentFromNotification(
            context: Context,
            selectedUser: String,
            role: String
        ): Intent {

            // Throws when no userInfo has been stored yet in this process, since the logged-in
            // identifier can only come from there.
            val loggedInUserCPR = userInfo?.loggedInUserCPR ?: throw Exception("Expected to find cpr for logged in user....")

            return createMainActivityIntent(
                context,
                selectedUser,
                role,
                loggedInUserCPR,
                true
            )
        }

        fun createMainActivityIntent(
            context: Context,
            selectedUserCpr: String,
            role: String,
            loggedInUserCpr: String
        ): Intent {
            return createMainActivityIntent(context, selectedUserCpr, role, loggedInUserCpr, false)
        }

        private fun createMainActivityIntent(
            context: Context,
            selectedUserCpr: String,
            role: String,
            loggedInUserCpr: String,
            isLoadedByNotification: Boolean
        ): Intent {
            // Every intent built here marks the process as having started MainActivity normally,
            // which isRestoredAndIsUnableToProceed relies on.
            appRestoredAfterEmptyProcess = false

            return Intent(context, MainActivity::class.java).apply {
                putExtra("intent.SelectedCpr", selectedUserCpr)
                putExtra("intent.Role", role)
                putExtra("intent.LoggedInCpr", loggedInUserCpr)
                putExtra("intent.TriggeredByNotification", isLoadedByNotification)
            }
        }
    }

    private fun isRestoredAndIsUnableToProceed(
        selectedCpr: String?,
        loggedInCpr: String?,
        role: String?
    ): Boolean {

        // Callers in this file pass values taken from a UserInfo built from non-null strings, so
        // this throw only guards against a null reaching it by another route.
        if (selectedCpr == null || loggedInCpr == null || role == null) {
            throw Exception("broken")
        }

        // Proceeding is refused only when all three hold: a restored process, a selected user
        // different from the logged-in one, and a role other than "citizen".
        return appRestoredAfterEmptyProcess && selectedCpr != loggedInCpr && role != "citizen"
    }

    /**
     * The order of addFragment calls fixes page positions 0 to 3, which onPageSelected,
     * setupTabIcons and the reselect handler all assume.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        val adapter = ViewPagerAdapter(supportFragmentManager)

        medicinecardFragment = MedicinecardFragment()
        myMedicineFragment = MyMedicineFragment()
        prescriptionFragment = PrescriptionFragment()
        renewFragment = RenewFragment()


        adapter.addFragment(medicinecardFragment, getString(R.string.title_medicinecard))
        adapter.addFragment(myMedicineFragment, getString(R.string.title_my_medicine))
        adapter.addFragment(prescriptionFragment, getString(R.string.title_prescriptions))
        adapter.addFragment(renewFragment, getString(R.string.title_renew))
        // Runs any queued fragment transactions right away, before the adapter is attached to the
        // pager.
        supportFragmentManager.executePendingTransactions()

        viewPager?.offscreenPageLimit = numberOfPreloadedTabs
        viewPager?.adapter = adapter

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            val titleSetter: (String) -> Unit = { title ->
                binding.titleTextView.text = title
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Each page from 1 to 3 shows its own secondary tab bar and hides the others; page
                // 0 hides all three.
                binding.tabLayout.visibility = if (position == 1) View.VISIBLE else View.GONE
                binding.myPrescriptionsTabLayout.visibility = if (position == 2) View.VISIBLE else View.GONE
                binding.renewTabLayout.visibility = if (position == 3) View.VISIBLE else View.GONE

                val titleToUse = adapter.getPageTitle(position)
                titleSetter(titleToUse.toString())
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // With autoRefresh false the tabs are not rebuilt on adapter changes, so the custom tab
        // views set afterwards are not replaced.
        binding.tabs.setupWithViewPager(binding.viewpager, false)

        // Added on top of the listener that setupWithViewPager installs, so selecting a tab
        // scrolls the pager smoothly.
        binding.tabs.addOnTabSelectedListener(customOnTabSelectedListener())

        // Must follow setupWithViewPager, because getTabAt only finds tabs once they were created
        // from the adapter.
        setupTabIcons();
        viewPager?.currentItem = 0

    }

    private fun onMedicineCard(mc: MedicineCardType) {
        launchInUi("onMedicineCard") {
            maybeShowMedicineCardWarning(mc)
        }
    }


    private fun maybeShowMedicineCardWarning(mc: MedicineCardType) {
        // The warning opens at most once per activity; the flag survives recreation through
        // onSaveInstanceState and is set before startActivity so a repeated card emission cannot
        // open it twice.
        if (haveShownAlertActivity)
            return
        // A null intent from createErrorActivityIntent means no warning is needed for this card.
        val alertIntent = mc.createErrorActivityIntent(this)
        if (alertIntent != null) {
            haveShownAlertActivity = true
            startActivity(alertIntent)
        }
    }



    //region Tab navigation


    private var timesUserPressedBack = 0

    private fun customOnTabSelectedListener(): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            /**
             * Reselection is matched by tab text against the page titles; the medicine card tab is
             * not matched and does nothing.
             */
            override fun onTabReselected(tab: TabLayout.Tab) {
                val title = tab.text
                if (title == getString(R.string.title_my_medicine)) {
                    // Nothing to do for this tab
                } else if (title == getString(R.string.title_prescriptions)) {
                    prescriptionFragment?.scrollToTop()
                } else if (title == getString(R.string.title_renew)) {
                    renewFragment?.scrollToTop();
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag so a rotation or process restore does not reopen the warning activity.
        haveShownAlertActivity = savedInstanceState?.getBoolean("haveShownAlertActivity", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("haveShownAlertActivity", haveShownAlertActivity)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Forces onPrepareOptionsMenu to run again so the menu reflects the current status flags
        // on every resume.
        invalidateOptionsMenu()
    }

    /**
     * Tab indices 0 to 3 match the adapter order; getTabAt returning null leaves that tab without
     * a custom view.
     */
    private fun setupTabIcons() {
        CustomTabBinding.inflate(layoutInflater).also {
            it.tabImage.setImageResource(R.drawable.icn_medicinkort)
            it.tabText.setText(R.string.title_medicinecard)
            binding.tabs.getTabAt(0)?.customView = it.root
        }

        CustomTabBinding.inflate(layoutInflater).also {
            it.tabImage.setImageResource(R.drawable.icn_medicin)
            it.tabText.setText(R.string.title_my_medicine)
            binding.tabs.getTabAt(1)?.customView = it.root
        }

        CustomTabBinding.inflate(layoutInflater).also {
            it.tabImage.setImageResource(R.drawable.icn_recepter)
            it.tabText.setText(R.string.title_prescriptions)
            binding.tabs.getTabAt(2)?.customView = it.root
        }

        CustomTabBinding.inflate(layoutInflater).also {
            it.tabImage.setImageResource(R.drawable.icn_forny)
            it.tabText.setText(R.string.title_renew)
            binding.tabs.getTabAt(3)?.customView = it.root
        }

        binding.tabs.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.redThemeColor
            )
        )
        improveAccessibility(binding.tabs)
    }

    private fun improveAccessibility(tabLayout: TabLayout) {
        // The tab strip is taken to be the TabLayout's first child, with one child view per tab.
        val vg = tabLayout.getChildAt(0) as ViewGroup
        var i = 0
        for (items in vg.children) {
            i++
            val totalTabs = tabLayout.tabCount
            // A fresh val per pass keeps each delegate's own number; e.g. with four tabs the third
            // child announces the hint with 3 and 4.
            val finalI = i
            ViewCompat.setAccessibilityDelegate(items,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        v: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(v, info)
                        info.roleDescription = getString(R.string.tablayout_accessibility_hint, finalI, totalTabs)
                    }
                })
        }
    }

    /**
     * Sets the text with its icon above it, spaced by tabIconPadding.
     */
    private fun setupTab(textView: TextView, textId: Int, drawableId: Int) {
        textView.setText(textId)
        textView.compoundDrawablePadding = tabIconPadding
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0)
    }
    //endregion


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem returns a non-null item only if the inflated menu has these ids; isVisible is
        // then set from the companion flags.
        val invalidMedicinecardItem = menu.findItem(R.id.invalid_medicinecard)
        invalidMedicinecardItem.isVisible = INVALIDMEDICINECARD

        val outdated = menu.findItem(R.id.outdated)
        outdated.isVisible = OUTDATED

        val inTreatment = menu.findItem(R.id.in_treatment)
        inTreatment.isVisible = INTREATMENT
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.mainactivity_menu, menu)

        profileIcon = menu.findItem(R.id.profile_picture)
        // The initial avatar uses the current events value, with false when it is still unset.
        updateAvatar(this, viewModel.eventsExists?.value ?: false)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(this, ErrorActivity::class.java)

        when (item.itemId) {
            R.id.in_treatment -> {
                // Each status item opens ErrorActivity with the enum ordinal under a key taken
                // from a string resource, so the receiver must read it with the same enum order.
                intent.putExtra(getString(R.string.error_validated_intent), MedicinecardStatus.IN_TREATMENT.ordinal)
                startActivity(intent)
            }

            R.id.invalid_medicinecard -> {
                intent.putExtra(getString(R.string.error_validated_intent), MedicinecardStatus.INVALID_MEDICINECARD.ordinal)
                startActivity(intent)
            }

            R.id.outdated -> {
                intent.putExtra(getString(R.string.error_validated_intent), MedicinecardStatus.OUTDATED_MEDICINECARD.ordinal)
                startActivity(intent)
            }

            R.id.profile_picture -> {
                // The item is disabled while the popup call runs and re-enabled right after it
                // returns; returning true marks the click as handled.
                item.isEnabled = false;
                UserPopupMenu.showContextMenuFromView(
                    this,
                    findViewById(R.id.profile_picture),
                    object : UserPopupMenu.OnUserPopupLogoutClickListener {
                        override fun logout() {
                            this@MainActivity.logout()
                        }

                        override fun changeToUser(user: User) {
                            this@MainActivity.changeToUser(user)
                        }

                        override fun addProcuration() {
                            val newIntent = Intent(this@MainActivity, ProcurationActivity::class.java)
                            addNewProcurationLauncher.launch(newIntent)
                        }
                    })

                item.isEnabled = true;


                return true;
            }
        }

        return super.onOptionsItemSelected(item)
    }


    fun logout(ignoreIfDataIsNotLoaded: Boolean = true) {
        if (ignoreIfDataIsNotLoaded) {
            // With the default true, a logout request before data is loaded is ignored; onStart
            // passes false to force it.
            if (!DataLayer.instance.isDataLoaded()) return
        }

        binding.loadingView.accessibilityMessage = getString(R.string.logging_out_message)

        // DataLayer and companion state are cleared before the login screen starts, so it starts
        // with nothing from the previous session.
        DataLayer.instance.clearDataLayer(this)
        clear()

        if (!isFinishingOrDestroyed) {
            // Skipped when the activity is already finishing or destroyed; otherwise it opens PIN
            // login with the stored user name and then finishes this activity.
            startActivityWithData<LoginActivity, LoginActivityInfo>(
                LoginActivityInfo(LoginMode.PinLogin, AuthController.Facade.getUserName(this)),
                848
            )
            safeFinish()
        }
    }

    private val isFinishingOrDestroyed
        get() = this.isFinishing || this.isDestroyed

    private fun onBackPressedHandler(): Boolean {
        // Before data is loaded, back presses are consumed and do nothing.
        if (!DataLayer.instance.isDataLoaded())
            return true
        // The first press warns and opens a 3000 ms window; a second press inside that window logs
        // out, and after it the counter is back at 0.
        if (timesUserPressedBack == 0) {
            Toast.makeText(this, R.string.press_back_to_log_off, Toast.LENGTH_SHORT).show()
            timesUserPressedBack = 1

            val handler = Handler()
            handler.postDelayed({ timesUserPressedBack = 0 }, 3000)
        } else if (timesUserPressedBack == 1) {
            logout()
        }
        return true
    }

    //region Change user
    /**
     * Changes to a new user
     *
     * @param user the user to change into
     */
    fun changeToUser(user: User) {
        // Order matters: fragment teardown, active-user marking and DataLayer clearing happen
        // before the new intent, which throws if userInfo is missing.
        binding.loadingView.accessibilityMessage = getString(R.string.logging_out_message)
        MedicinecardFragment.tearDown()

        makeThisUserExclusiveActive(user)
        DataLayer.instance.clearDataLayer(this, true)
        val intent = createMainActivityIntent(this, user.cpr, user.custodeeType)

        // Recreate the task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    private fun makeThisUserExclusiveActive(user: User) {
        // Iterates a copy of the list but changes the same User objects; exactly the users
        // matching both cpr and name become active and all others inactive.
        for (markedUser in DataLayer.instance.allUsers().toMutableList()) {
            markedUser.isActive = (markedUser.cpr == user.cpr && markedUser.name == user.name)
        }
    }

    private fun createMainActivityIntent(
        context: Context,
        selectedUser: String,
        role: String
    ): Intent {
        // Resolves to the companion's public four-argument overload, which marks the process as
        // not restored.
        val loggedInUserCPR = userInfo?.loggedInUserCPR ?: throw Exception("Expected to find cpr for logged in user....")
        return createMainActivityIntent(context, selectedUser, role, loggedInUserCPR)
    }
    //endregion
}
