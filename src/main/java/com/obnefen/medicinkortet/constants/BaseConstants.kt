/*
 * Holds the app's fixed REST paths, intent and preference keys, font paths and debug delays, and
 * builds server and login endpoints at run time. The mutable demoModeEnabled flag chooses between
 * test and production hosts. serverUrl, configUrl and newOpenIdBackendConfig read that flag on
 * every call, so changing it affects every URL built afterwards. A JVM system property can replace
 * either default host.
 */
package com.obnefen.medicinkortet.constants

import android.content.Context
import android.net.Uri
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.auth.OpenIdAndKeyServerConfiguration

/*
 * Singleton object containing constants, which are used throughout the application.
 */
object BaseConstants {
    /**
     * The object caches no URL, so a change here applies to the next read of serverUrl or
     * configUrl and the next newOpenIdBackendConfig call.
     */
    var demoModeEnabled = false
    private const val TEST_MODE = false
    /**
     * Starts with '?', so it fits only after a path that has no query string yet.
     */
    const val CPR_SUFFIX = "?cpr="
    const val EVENTS_URL = "eventbox-rest/rest/events"
    const val DEVICES_URL = "appnotifications/rest/devices"
    const val PRESCRIBING_ORGANISATIONS = "mkt-rest/rest/eo144e5/orderedeffectuations/org"
    /**
     * Ends with a slash, so a path segment can follow directly and MEDICINECARD_SUFFIX can then
     * close the URL with its query string.
     */
    const val MEDICINECARD_PREFIX = "mkt-rest/rest/fmk144e4/medicinecard/"
    /**
     * Already URL-encoded (%3A is ':'), so it must be appended as is; encoding it again would turn
     * each % into %25.
     */
    const val MEDICINECARD_SUFFIX = "?nonDeprecatedOnly=false&includeEffectuations=false&includePrescriptions=true&includeWithdrawnAfter=2006-06-16T12%3A04%3A20.869Z"
    const val PERSON_USERINFO_URL = "sdm/rest/person/"
    const val CUSTODY_REST_URL = "sdm/rest/custody"
    const val HAS_PROCURATION_REST_URL = "sdm/rest/person"
    const val PROCURATION_REST_URL = "sdm/rest/custody/procuration"

    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_VERSION: String = "android-version"
    const val GUEST_LOGIN_INTENT_BOOL = "intent.guestLogin"
    const val RELOGIN_INTENT_BOOL = "intent.relogin"
    const val GUEST_LOGIN_INTENT = "intent.guest_login"
    const val KEYMODEL_KEY = "KEYMODEL_KEY"
    const val KEYMODEL_SECRET = "KEYMODEL_SECRET"
    const val KEYMODEL_KEY_ID = "KEYMODEL__KEY_ID"
    const val SELECTED_CPR_INTENT_EXTRA = "intent.SelectedCpr"
    const val LOGGED_IN_CPR_INTENT_EXTRA = "intent.LoggedInCpr"
    const val TRIGGERED_BY_NOTIFICATION_INTENT_EXTRA = "intent.TriggeredByNotification"
    const val LOGGED_IN_WITH_PIN_INTENT_EXTRA = "intent.LoggedWithPin"
    const val ROLE_INTENT_EXTRA = "intent.Role"
    const val PREFERENCES_NAME = "com.obnefen.medicinkortet.PREFERENCES"
    const val preferencesConfirmFingerprintAfterPinLogin = "preferencesConfirmFingerprintAfterPinLogin"
    const val preferencesUseFingerprint = "preferencesFingerprintUseFingerprint"
    const val preferencesAskedForUseFingerprint = "preferencesAskedForUseFingerprint"
    const val preferencesDemoModeEnabled = "preferencesDemoModeEnabled"
    const val PREFERENCES_NOTIFICATIONS = "com.obnefen.medicinkortet.PREFERENCES.notifications"
    const val ORDERED_EFFECTUATIONS = "mkt-rest/rest/eo144e2/orderedeffectuations"
    const val ORDEREFFECTUACTION_SOURCE_YDER = "Yder"

    const val HOSPITALIZED_STRING = "Indlagt"
    const val HOMECARESUBSCRIPTION_STRING = "Visiteret til hjemmesygeplejen"
    const val COOKIE_PROCURATION_STRING = "procuration"
    const val COOKIE_CITIZEN_STRING = "citizen"

    //QueryParameters
    const val QUERYPARAM_GIVER_CPR = "giverCPR"
    const val QUERYPARAM_DEVICE_ID = "deviceId"
    const val QUERYPARAM_FIREBASE_ID = "firebaseId"
    const val QUERYPARAM_PLATFORM = "platform"
    const val QUERYPARAM_VERSION = "version"
    const val QUERYPARAM_ID = "id"
    const val QUERYPARAM_CANCELLATION_REASON = "cancellationReason"
    const val QUERYPARAM_CPR = "cpr"


    const val RENEW_DRUGID_CONFIGURATION = "fmk/config"
    /**
     * Ends with '?', so query parameters follow directly with no further separator.
     */
    const val RENEW_DRUGID_DETAILS = "sdm/rest/pricelist/package?"

    const val defaultAnimationDurationInMs: Long = 300

    const val currentMigrationLevel = 2
    const val migrationLevelWithOldLoginInfo = 1
    const val keyStoreName = "AndroidKeyStore"

    /**
     * Every debug delay is zero, so any wait based on them adds no latency.
     */
    const val DEBUG_GET_CONFIGURATION_DELAY: Long = 0
    const val DEBUG_GET_USER_DELAY: Long = 0
    const val DEBUG_GET_CUSTODY_DELAY: Long = 0
    const val DEBUG_GET_MEDICINE_CARD_DELAY: Long = 0
    const val DEBUG_GET_PRESCRIPTION_REQUEST_DELAY_1: Long = 0
    const val DEBUG_GET_PRESCRIPTION_REQUEST_DELAY_2: Long = 0
    const val DEBUG_CREATE_LOGIN_DELAY: Long = 0
    const val DEBUG_GET_RELEVANT_DOCTORS_DELAY: Long = 0
    const val DEBUG_CREATE_PRESCRIPTION_REQUEST_DELAY: Long = 0
    const val DEBUG_CANCEL_PRESCRIPTION_REQUEST_DELAY: Long = 0
    const val DEBUG_PIN_LOGIN_DELAY: Long = 0
    const val DEBUG_TOUCH_LOGIN_DELAY: Long = 0

    const val DefaultEmptyText = "-"

    /**
     * Ignores the context and returns the compile-time TEST_MODE, which is false, so the result is
     * always false.
     */
    fun isTestMode(context: Context): Boolean = TEST_MODE


    /**
     * Servers root URL
     */
    private fun getServerUrlInternal() : String {
        // When the system property is set, it overrides the host in both modes, and
        // demoModeEnabled then has no effect here. The result has no trailing slash; serverUrl and
        // configUrl add the path.
        return if(demoModeEnabled) {
           System.getProperty("medicinkortet.serverRoot", "https://test1.fmk.netic.dk")
        } else {
           System.getProperty("medicinkortet.serverRoot", "https://fmk-online.dk")
        }
    }

    /**
     * Recomputed on each read. For example, with demo mode off and no property set, it yields the
     * production host followed by /fmk/mobile/.
     */
    val serverUrl: String
        get() = getServerUrlInternal() + "/fmk/mobile/"

    val configUrl: String
        get() = getServerUrlInternal() + "/"

    private fun getRedirectUrl(context: Context): Uri {
        return Uri.parse("""${context.getString(R.string.oidcRedirectUrlScheme)}://${context.getString(R.string.oidcRedirectUrlHost)}""")
    }

    private fun getAppSwitchUrl(context: Context): String {
        // Joins the path prefix resource directly after the host, so the prefix must begin with a
        // slash for the URL to be well formed.
        return "${context.getString(R.string.appSwitchUrlScheme)}://${context.getString(R.string.appSwitchUrlHost)}${context.getString(R.string.appSwitchUrlPathPrefix)}"
    }

    fun newOpenIdBackendConfig(context: Context): OpenIdAndKeyServerConfiguration {
        val oidcUrl: String
        val serviceId: String
        // The same flag that picks the server host also picks the identity host and the client id,
        // so demo mode pairs the test issuer with the mock client.
        if (demoModeEnabled) {
            oidcUrl = System.getProperty("medicinkortet.oidcRoot", "https://oidc-test.sundhedsdatastyrelsen.dk")
            serviceId = "fmk_mock"
        } else {
            oidcUrl = System.getProperty("medicinkortet.oidcRoot", "https://oidc.sundhedsdatastyrelsen.dk")
            serviceId = "fmk"
        }

        // The discovery and key-server URLs share the realm path under oidcUrl, so one property
        // override moves both. The extra parameters request app switching on Android and pass the
        // switch URL.
        return OpenIdAndKeyServerConfiguration(
            newLoginConfig = true,
            reloginAllowed = true,
            clientId = serviceId,
            scopes = listOf("profile", "openid"),
            redirectUrl = getRedirectUrl(context),
            discoveryUrl = Uri.parse(oidcUrl + "/auth/realms/sds"),
            keyServer = "$oidcUrl/auth/realms/sds/keyservice/v1/",
            additionalParams = mapOf(
                "app_switch_os" to "android",
                "enable_app_switch" to "true",
                "app_switch_url" to getAppSwitchUrl(context)
            )
        )
    }

    const val FONT_PATH = "fonts/TitilliumWeb-Regular.ttf"
    private const val FONT_NAME = "TitilliumWeb-Regular.ttf"
    const val BOLD_FONT_PATH = "fonts/TitilliumWeb-Bold.ttf"

    /**
     * Only the two exact package names give true; any other package, including one with an added
     * suffix, gives false.
     */
    private fun isProductionApp(context: Context): Boolean {
        return context.packageName == "com.obnefen.medicinkortet"
                || context.packageName == "com.obnefen.medicinkortet.tpaprod"
    }
}
