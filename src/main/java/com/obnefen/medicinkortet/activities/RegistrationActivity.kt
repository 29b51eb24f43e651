/*
 * Runs the registration screen: the user picks a browser, the app checks that its version is
 * whitelisted, and then an AppAuth authorization runs in that browser. Control flows from the
 * register button, or straight from setup for a re-login, into checkAppVersionAndStartLoginProcess
 * and startLoginProcess. The browser's answer comes back through the activity result listener
 * registered for AuthController.AUTH_REQUEST_CODE, which leads to handlePossibleEndOfLoginProcess
 * and endLoginProcess. Those then route to handleLoginError or handleSuccessfulLogin. Several
 * methods share the chosen browserMatcher and the browser name and version. The screen also shows
 * a battery-optimization warning and offers a hidden, PIN-guarded switch that enables demo mode.
 */
package com.obnefen.medicinkortet.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bravolor.android.kotlin.system.base.startActivityWithData
import com.bravolor.android.kotlin.system.extensions.safeFinish
import com.bravolor.android.kotlin.system.extensions.startActivity
import com.bravolor.android.kotlin.views.extensions.disable
import com.bravolor.android.kotlin.views.extensions.enable
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.bravolor.android.kotlin.views.extensions.visible
import com.bravolor.android.kotlin.views.extensions.visibleOrInvisible
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.auth.AuthExceptions
import com.obnefen.medicinkortet.auth.UserTooYoungForAppException
import com.obnefen.medicinkortet.auth.cprFromToken
import com.obnefen.medicinkortet.auth.userNameFromToken
import com.obnefen.medicinkortet.auth.isIDTokenInvalid
import com.obnefen.medicinkortet.auth.isErrorShownInLoginBrowser
import com.obnefen.medicinkortet.bll.checkBatteryOptimized
import com.obnefen.medicinkortet.constants.BaseConstants
import com.obnefen.medicinkortet.databinding.ActivityRegistrationBinding
import com.obnefen.medicinkortet.extensions.useError
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.ErrorHandling
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.data.AppWhitelistingSupport
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.tooltips.TooltipDialog
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.widgets.FMKAlertDialogBuilder
import kotlinx.coroutines.Job
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.browser.BrowserMatcher
import timber.log.Timber

/**
 * Screen that drives the browser-based login for first, guest and re-login cases, reading the kind
 * of login from its launch intent.
 */
class RegistrationActivity : BaseActivity<ActivityRegistrationBinding>(false) {

    /**
     * Defaults to matching any browser, so a login started before the selector reports a choice,
     * as the automatic re-login does, still has a matcher.
     */
    private var browserMatcher: BrowserMatcher = AnyBrowserMatcher.INSTANCE

    /**
     * Browser package name and version are only used as properties of the success tracking event;
     * they are kept across recreation through onSaveInstanceState.
     */
    private var browserName: String? = null
    private var browserVersion: String? = null


    override fun createBinding(): (LayoutInflater) -> ActivityRegistrationBinding =
        ActivityRegistrationBinding::inflate

    /**
     * The browser list is populated on every creation; the name and version are restored only when
     * a saved state exists and stay null on a fresh start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.browserSelector.populateWithBrowsers()
        browserName = savedInstanceState?.getString(BROWSER_NAME_KEY)
        browserVersion = savedInstanceState?.getString(BROWSER_VERSION_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both keys are written only when a browser name is known; the version is written
        // alongside it even when it is null.
        browserName?.let {
            outState.putString(BROWSER_NAME_KEY, it)
            outState.putString(BROWSER_VERSION_KEY, browserVersion)
        }
    }

    override fun onResume() {
        super.onResume()
        // The user may have changed the battery optimization in the system settings
        if (!checkBatteryOptimized()) {
            // The check runs on every resume, so returning from the system battery settings
            // updates the warning without recreating the screen.
            binding.registrationBatteryWarning.gone()
            binding.registrationFixBattery.gone()
        } else {
            binding.registrationBatteryWarning.visible()
            binding.registrationFixBattery.visible()
        }
    }

    override fun useBinding() {

        // if the user presses info on the browser then show the tooltip
        binding.browserSelector.setOnInfoPressed {
            // The tooltip is shown from a UI coroutine rather than directly inside the selector
            // callback.
            launchInUi("toggleTooltip") {
                TooltipDialog.showTooltipView(this@RegistrationActivity, this@RegistrationActivity.getString(R.string.login_browser_help_text))
            }
        }

        // When we have selected a browser then enable the
        // register with MitID button.
        binding.browserSelector.setOnBrowserSelected {
            // The matcher stored here is the one checkAppVersionAndStartLoginProcess later passes
            // to startLoginProcess; name and version change only when the selection carries a
            // browser, so earlier values otherwise remain.
            this.browserMatcher = it
            it.mBrowser?.apply {
                this@RegistrationActivity.browserName = packageName
                this@RegistrationActivity.browserVersion = version
            }
            binding.register.enable()
        }

        // The version label is filled from the resource format string with fixed arguments.
        binding.versionCode.text = getString(R.string.version_string, "4.23", "1391")

        // Battery views start hidden and are shown further down only when the app is currently
        // battery optimized.
        binding.registrationBatteryWarning.gone()
        binding.registrationFixBattery.gone()

        binding.registrationView.visible()
        binding.registrationLoaderAnimation.gone()

        // Choose which kind of login we are doing.
        val loginType: LoginType = LoginType.from(intent)
        // A FIRST_LOGIN keeps the layout's default texts and waits for the register button.
        when (loginType) {
            LoginType.RE_LOGIN -> {

                //In Re-Login case, we ignore the button and automatically
                // check app version and do the login
                binding.run {
                    register.gone()
                    cancel.gone()
                    registrationBatteryWarning.gone()
                    registrationFixBattery.gone()
                    registrationView.gone()
                    // Only the loader stays visible while the automatic re-login runs; the flow
                    // starts at once with whatever matcher is current.
                    registrationLoaderAnimation.visible()
                }

                // Start flow
                checkAppVersionAndStartLoginProcess(loginType)
            }
            LoginType.GUEST_LOGIN -> {
                // Guest login shows its own help texts
                binding.registrationHelptextHeader.text = getString(R.string.register_guest_helptext_header)
                binding.registrationHelptext.text = getString(R.string.register_guest_helptext)
            }

            else -> {
            }
        }

        // Check whether we are "Battery optimized" and let the user fix the battery optimization
        if (checkBatteryOptimized()) {
            // The fix button's click handler is attached only when optimization is detected during
            // setup.
            binding.registrationBatteryWarning.visible()
            binding.registrationFixBattery.visible()
            binding.registrationFixBattery.setOnClickListener { checkBattery() }
        }

        // Both the automatic re-login path and this handler share the same loginType value, which
        // is read once from the intent during setup.
        binding.register.setOnclickAsync {

            // Disable button during flow.
            binding.register.disable()

            // Announces that the login browser is about to open, because the screen changes
            // without a visible focus change.
            binding.registrationView.announceForAccessibility(getString(R.string.register_opening_MitID_Browser))

            // start the flow
            checkAppVersionAndStartLoginProcess(loginType)
        }

        // Click handler for cancel.
        binding.cancel.setOnclickAsync {
            // Cancelling leaves registration and returns to the startup decider.
            showStartActivity()
        }

        // The result code is ignored; only the data intent decides what happens, and a null intent
        // does nothing.
        addActivityResultListener(AuthController.AUTH_REQUEST_CODE) { result, data ->
            data?.run {
                handlePossibleEndOfLoginProcess(this, loginType)
            }
        }

        // A long press on the help text header enables demo mode
        setupDemoModeEnablementOnLongPress()

        askNotificationPermission()
    }

    /**
     * Lets a long press on the help text header enable demo mode.
     */
    private fun setupDemoModeEnablementOnLongPress() {
        // Returning true consumes the long press, so no other long-click handling runs on the
        // header.
        binding.registrationHelptextHeader.setOnLongClickListener {
            if (BaseConstants.demoModeEnabled) {
                showDemoModeAlreadyEnabledDialog()
            } else {
                showEnableDemoModeDialog()
            }

            true
        }

        // Once accessibility services inspect the header, both the long-click action and the
        // listener are removed for the rest of this activity's life, since nothing attaches the
        // listener again.
        ViewCompat.setAccessibilityDelegate(
            binding.registrationHelptextHeader,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK)
                    info.isLongClickable = false

                    // Remove the long press handler once accessibility services inspect the view.
                    binding.registrationHelptextHeader.setOnLongClickListener(null)
                }
            }
        )
    }

    /**
     * The positive button is created with a null listener and rewired after show(), so a wrong PIN
     * keeps the dialog open instead of letting the default click dismiss it; getButton only
     * returns the button once the dialog is shown.
     */
    private fun showEnableDemoModeDialog() {
        AppMonitoring.trackEvent("Showing enable demo mode dialog")
        val promptView = layoutInflater.inflate(R.layout.demo_mode_pin_input, null)
        val textField = promptView.findViewById<EditText>(R.id.pin_code)
        val errorView = promptView.findViewById<View>(R.id.pin_code_error)

        val dialog = FMKAlertDialogBuilder(this)
            .setView(promptView)
            .setCancelable(true)
            .setNegativeButton(R.string.dialog_cancel, null)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()

        val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        okButton.isEnabled = false // disabled until a PIN is entered
        errorView.visibleOrInvisible(false)

        // Keeps the OK button in step with the field: for example, typing one digit enables it,
        // and deleting back to zero characters disables it again.
        textField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                okButton.isEnabled = (s?.length ?: 0) > 0 // if the PIN field is not empty, enable the OK button

                errorView.visibleOrInvisible(false) // hide error message when user starts typing
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // One handler shared by the OK button, the hardware Enter key and the IME Done action; a
        // match with the fixed PIN enables demo mode and closes the dialog, and any other text
        // shows the error and leaves the dialog open.
        val onOkPressed = {
            if (textField.text.toString() == "5271") {
                AppMonitoring.trackEvent("Correct pin entered to enable demo mode")
                enableDemoMode()
                dialog.dismiss()
            } else {
                errorView.visibleOrInvisible(true)
                AppMonitoring.trackEvent("Incorrect pin entered to enable demo mode")
            }
        }

        // Only ACTION_DOWN triggers the handler, so a single Enter press, which sends both down
        // and up events, is not handled twice; Enter can also submit an empty field, which simply
        // shows the error.
        textField.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                onOkPressed()
                true
            } else {
                false
            }
        }

        // Returns true for every editor action, not just Done, so the keyboard's default handling
        // of any action is suppressed.
        textField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onOkPressed()
            }
            true
        }

        okButton.setOnClickListener {
            onOkPressed()
        }
    }

    /**
     * Purely informational; demo mode stays enabled and nothing is changed.
     */
    private fun showDemoModeAlreadyEnabledDialog() {
        FMKAlertDialogBuilder(this)
            .setTitle(R.string.demo_mode_already_enabled_title)
            .setMessage(R.string.demo_mode_already_enabled_message)
            .setCancelable(true)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
    }

    /**
     * Ends the login process if the result intent carries an authorization response or exception.
     */
    private fun handlePossibleEndOfLoginProcess(intent: Intent, loginType: LoginType) {
        // See if the accepted result has an AuthResponse
        val resp = AuthorizationResponse.fromIntent(intent)
        // Both fromIntent calls return null when the intent carries no such extra, so an intent
        // with neither is ignored and the screen keeps its current state.
        val ex = AuthorizationException.fromIntent(intent)

        if (resp != null || ex != null) {
            endLoginProcess(loginType, resp, ex)
        }
    }

    /**
     * Starts the login once the app version is known to be whitelisted.
     */
    private fun checkAppVersionAndStartLoginProcess(loginType: LoginType) {
        // Hide the registration views and show the loader
        binding.registrationView.gone()
        // The views hidden here are restored only by the error dialog's OK; on success the screen
        // is left by a later navigation.
        binding.actionButtons.gone()
        binding.registrationLoaderAnimation.visible()

        // The label lets the nested error lambda reach this outer block's receiver for getString.
        launchInUi("Check Version") checkVersion@{
            val whitelisted = AppWhitelistingSupport.appWhitelistingSupport.isAppVersionWhitelisted(this)
            whitelisted.useError {
                launchInUi("Show error") { _ ->
                    ErrorHandling.showError(
                        this,
                        this@checkVersion.getString(R.string.dialog_error_title),
                        it,
                        okFunction = {
                            binding.registrationView.visible()
                            binding.actionButtons.visible()
                            binding.registrationLoaderAnimation.gone()
                        }
                    )
                }
            }

            // Login starts only for a valid whitelist result; an error result only shows the
            // dialog.
            if (whitelisted.isValid) {
                startLoginProcess(loginType, browserMatcher)
            }
        }
    }

    /**
     * Asks the system to stop battery optimization for the app.
     */
    private fun checkBattery() {

        // Optimization is checked again here because it may have changed since the click handler
        // was attached; the settings action used below exists from API 23, which is why older
        // devices do nothing.
        val appContext: Context = applicationContext
        if (appContext.checkBatteryOptimized() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package URI targets the request at this app alone.
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + appContext.packageName)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Devices without a screen for this action get a logged, reported error and an
                // explanatory dialog instead of a crash.
                Timber.e(e)
                AppMonitoring.reportNonFatalIssue(e, "Check Battery")
                FMKAlertDialogBuilder(this)
                    .showOkAlertDialog(R.string.dialog_error_title, R.string.error_not_possible_to_check_battery_optimization) {}
            }
        }
    }

    /**
     * Kind of login this activity performs.
     */
    enum class LoginType {
        /**
         * Enum entries produced by from() from the launch intent's boolean extras.
         */
        GUEST_LOGIN,
        FIRST_LOGIN,
        RE_LOGIN;

        fun isGuest(): Boolean {
            return this == GUEST_LOGIN
        }

        /**
         * Passed to AuthController.Facade.startLoginProcess as its third argument.
         */
        fun isGuestOrRelogin(): Boolean {
            return this == GUEST_LOGIN || this == RE_LOGIN
        }

        fun isRelogin(): Boolean {
            return this == RE_LOGIN
        }

        companion object {

            /**
             * Re-login is tested first, so an intent with both extras true yields RE_LOGIN; with
             * neither extra set, or both false, the result is FIRST_LOGIN.
             */
            fun from(intent: Intent): LoginType {
                val isGuestLogin = intent.getBooleanExtra("intent.guest_login", false)
                val isRelogin = intent.getBooleanExtra("intent.relogin", false)
                return when {
                    isRelogin -> {
                        RE_LOGIN
                    }
                    isGuestLogin -> {
                        GUEST_LOGIN
                    }
                    else -> {
                        FIRST_LOGIN
                    }
                }
            }
        }
    }

    /**
     * The facade turns the response or exception into a result with isError and error; on success
     * the tracking event uses "-" for a browser name or version never recorded.
     */
    private fun endLoginProcess(loginType: LoginType, resp: AuthorizationResponse?, ex: AuthorizationException?) =
        launchInUi(name = "handleLoginResult") {
            AuthController.Facade.endLoginProcess(this, resp, ex).run {
                if (isError) {
                    handleLoginError(error)
                } else {
                    AppMonitoring.trackEvent(
                        "Login with MitID successful",
                        mapOf(
                            "browserName" to (browserName ?: "-"),
                            "browserVersion" to (browserVersion ?: "-")
                        )
                    )
                    handleSuccessfulLogin(this@launchInUi, loginType)
                }
            }
        }

    /**
     * Only errors from starting the request are handled here; the returned Job lets callers follow
     * the coroutine.
     */
    private fun startLoginProcess(loginType: LoginType, browserMatcher: BrowserMatcher): Job {
        return launchInUi(name = "startLogin") {
            val isLoginProcessOrRelogin = loginType.isGuestOrRelogin()

            val loginRequest = AuthController.Facade.startLoginProcess(
                ctx = this,
                activity = this@RegistrationActivity,
                isLoginProcessOrRelogin,
                browserMatcher = browserMatcher
            )

            // The authorization response is delivered through the activity result listener.
            loginRequest.useError {
                handleLoginError(it)
            }
        }
    }

    /**
     * Branches are tested in order and the first match wins; the equality branches compare against
     * AppAuth's predefined error constants, and a null error falls through to the final branch.
     */
    private fun handleLoginError(error: Throwable?) = launchInUi(name = "handleLoginError") {
        when {
            error is UserTooYoungForAppException -> {
                AppMonitoring.trackEvent("User too young for app")
                val intent = Intent(this@RegistrationActivity, UserTooYoungForAppActivity::class.java)
                // The too-young screen is opened without finishing this activity, unlike every
                // other branch, which ends at the start screen.
                this@RegistrationActivity.startActivity(intent)
            }
            error is AuthorizationException && error.isIDTokenInvalid() -> {
                AppMonitoring.reportNonFatalIssue(error, "Login with MitID")
                FMKAlertDialogBuilder(this)
                    .showOkAlertDialog(
                        R.string.registration_failure_expired_token_title,
                        R.string.registration_failure_expired_token_message
                    ) { showStartActivity() }
            }
            // (error == Error.userCancelledAuthFlow)
            error is AuthorizationException && error == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW -> {
                showStartActivity()
            }
            // (error == Error.networkError)
            error is AuthorizationException && error == AuthorizationException.GeneralErrors.NETWORK_ERROR -> {
                FMKAlertDialogBuilder(this).showOkAlertDialog(
                    R.string.dialog_error_title,
                    R.string.error_noconnection
                ) { showStartActivity() }
            }
            // (error == Error.accessDenied)
            error is AuthorizationException && error == AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED -> {
                // Report it and let the user restart from the beginning.
                AppMonitoring.reportNonFatalIssue(error, "Login with MitID")
                showStartActivity()
            }
            // Checked after the specific constants above, so those keep their own handling even if
            // this predicate would also match them.
            error is AuthorizationException && error.isErrorShownInLoginBrowser() -> {
                // The error has been displayed in the browser - simply show the start screen.
                showStartActivity()
            }
            // Compared by equality with the shared noUsableBrowserFoundException instance, so only
            // that exact value reaches this branch.
            error == AuthExceptions.noUsableBrowserFoundException -> {
                FMKAlertDialogBuilder(this).showOkAlertDialog(
                    R.string.error_title_nousablebrowserfound,
                    R.string.error_nousablebrowserfound
                ) { showStartActivity() }
            }
            else -> {
                // A null error is wrapped in a RuntimeException so the report always carries a
                // throwable.
                AppMonitoring.reportNonFatalIssue(error ?: RuntimeException("Unknown error"), "Unexpected error during registration")
                FMKAlertDialogBuilder(this)
                    .showOkAlertDialog(
                        R.string.unexpected_error_title,
                        R.string.login_failure_with_retry_text_message
                    ) { showStartActivity() }
            }
        }
    }

    /**
     * Chooses the next screen after a successful authorization and finishes this activity on every
     * success route, except when the access token cannot be read.
     */
    private suspend fun handleSuccessfulLogin(
        context: Context,
        loginType: LoginType
    ) {

        when {
            loginType.isRelogin() -> {
                // Precondition for re-login: the launch intent must carry all three key model
                // extras, because each is read with !! and a missing one throws.
                val keyModel = KeyModel(
                    intent.getStringExtra("KEYMODEL_KEY")!!,
                    intent.getStringExtra("KEYMODEL__KEY_ID")!!,
                    intent.getStringExtra("KEYMODEL_SECRET")!!
                )
                @Suppress("DEPRECATION")
                startActivityWithData(
                    LoginActivity::class,
                    LoginActivityInfo(LoginMode.Relogin, "", false, false, keyModel),
                    888,
                    null,
                    null
                )
                // Finished after launching the login screen so back navigation does not return to
                // registration.
                safeFinish()
            }

            else -> {

                Timber.i("Login successful")

                // When the token cannot be read, the method returns without finishing; the
                // dialog's OK then goes to the start screen.
                val accessToken = AuthController.Facade.getAccessToken(context)
                if (accessToken.isError) {
                    FMKAlertDialogBuilder(this@RegistrationActivity)
                        .showOkAlertDialog(
                            R.string.unexpected_error_title,
                            R.string.login_failure_text_message
                        ) { showStartActivity() }
                    return
                }

                // Both values are read from the same access token value that was just checked for
                // errors.
                val cpr = cprFromToken(accessToken.value)
                val userName = userNameFromToken(accessToken.value)

                // The same value is passed as the first and last arguments; only the guest route
                // starts this intent, with its guestLogin extra set to true.
                val mainActivityIntent = MainActivity.createMainActivityIntent(this@RegistrationActivity, cpr, "citizen", cpr)
                mainActivityIntent.putExtra("intent.guestLogin", loginType.isGuest())
                if (loginType.isGuest()) {
                    startActivity(mainActivityIntent)
                } else {
                    @Suppress("DEPRECATION")
                    startActivityWithData(
                        LoginActivity::class,
                        LoginActivityInfo(LoginMode.CreatePinAndFingerprintLogin, userName, false),
                        850,
                        null,
                        null
                    )
                }

                // Runs after either launch, so the guest and first-login routes both leave
                // registration.
                safeFinish()
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onCreate to carry the chosen browser
         * across recreation.
         */
        private const val BROWSER_NAME_KEY = "BrowserName"
        private const val BROWSER_VERSION_KEY = "BrowserVersion"
    }

    //*******************************************************************************************************************************
    // BASE ACTIVITY TYPE OVERRIDES.
    //*******************************************************************************************************************************

    override fun onStart() {
        // The flag lives on BaseActivity rather than on this instance, so it is set again on every
        // start of this screen.
        super.onStart()

        // Inactivity time is not tracked on this screen
        BaseActivity.shouldTrackInactivityTime = false
    }

    // Goes to the startup activity and closes this one.
    private fun showStartActivity(): Job = launchInUi(name = "showStartupActivity") {
        // Runs as a UI coroutine so it can be called from dialog callbacks and click handlers
        // alike; finishing removes registration from the back stack.
        this@RegistrationActivity.startActivity(StartupDeciderActivity::class)
        finish()
    }
}
