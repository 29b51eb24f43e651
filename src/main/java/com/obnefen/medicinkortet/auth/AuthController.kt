/*
 * Manages sign-in with AppAuth. A browser login yields tokens, and the refresh token is encrypted
 * with a key model from the key server and stored with its key id. Later sessions get the key back
 * via a password or a cipher-decrypted long secret, decrypt the refresh token and exchange it for
 * fresh tokens. The in-memory AuthState in currentAuth is shared by the token steps, and the
 * browser login must finish through endLoginProcess before tokens can be stored. Callers reach the
 * class through Facade, which keeps one instance on the application context and drops it when
 * persisted data is cleared.
 */
package com.obnefen.medicinkortet.auth

import com.auth0.android.jwt.JWT
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import java.util.Locale
import kotlin.text.Regex
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.bravolor.android.kotlin.base.patterns.Expected
import com.bravolor.android.kotlin.system.base.BaseActivity
import com.obnefen.medicinkortet.auth.keystore.fingerprint.FingerprintCipherKeystore
import com.obnefen.medicinkortet.auth.keystore.keyserver.KeyServer
import com.obnefen.medicinkortet.constants.BaseConstants
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.cipher.CipherHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.cipher.InsecureCipherHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyStoreController
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.extensions.getPackageVersion
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import javax.crypto.Cipher
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.browser.BrowserMatcher

/**
 * Extracts the username from the CN part of a subject dn, or "-" if there is none
 */
fun parseUsernameExpression(subjectDn: String?): String {
    // Null or empty input yields "-" before any regex work.
    if (subjectDn.isNullOrEmpty()) return "-"

    // Greedy and case-sensitive: for "CN=A B+serialnumber=X" group 1 is "A B"; with several
    // "+serialnumber" parts the group runs to the last one.
    val regex = Regex("CN=(.+)\\+serialnumber")
    val matchResult = regex.find(subjectDn)
    val groups = matchResult?.groupValues
    // A match always has two group values (the whole match and group 1), so only a failed match
    // reaches "-" here.
    return if (groups?.size == 2) groups[1] else "-"
}

/**
 * Decodes the token payload and reads the cpr claim; a missing claim is reported to monitoring and
 * returned as "-".
 */
fun cprFromToken(token: String): String {
    val jwt = JWT(token)
    val cpr = jwt.getClaim("cpr").asString()

    if (cpr == null) {
        AppMonitoring.trackEvent("Claim cpr not found")
    }

    return cpr ?: "-"
}

fun userNameFromToken(token: String): String {
    // full name claim from the id token; missing names and pseudonyms show as "-"
    val jwt = JWT(token)
    return jwt.getClaim("fullName").asString()?.let {
        // Locale.ROOT keeps the comparison independent of device language, so any casing of the
        // word matches.
        if (it.uppercase(Locale.ROOT) == "PSEUDONYM") "-" else it
    } ?: "-"
}

class AuthController(private val context: Context) {

    /**
     * Built once from BaseConstants on first access; config and keyserver both read through it, so
     * the key server client and the login requests use the same settings.
     */
    private val newConfig: OpenIdAndKeyServerConfiguration by lazy {
        BaseConstants.newOpenIdBackendConfig(context)
    }

    /** Database to store various key/value settings.  */
    private val storage: KeyStoreController = KeyStoreController(context.applicationContext, 2)

    /**
     * Given the same storage instance as this controller.
     */
    private val fingerprintCipherKeystore: FingerprintCipherKeystore by lazy {
        FingerprintCipherKeystore(context, storage, CipherHelper(), InsecureCipherHelper())
    }

    /** Connection to keyserver*/
    private val keyserver: KeyServer by lazy {
        KeyServer.create(config)
    }

    private val config: OpenIdAndKeyServerConfiguration get() = newConfig

    /** The auth service. We keep it around to clean it up. */
    private var _authService: AuthorizationService? = null
    /**
     * Created on first use with default AppAuth settings; resetAuthService replaces it with one
     * bound to a browser matcher.
     */
    private val authService: AuthorizationService
        get() {
            if (_authService == null) {
                val appAuthConfig = AppAuthConfiguration.Builder().build()
                _authService = AuthorizationService(context.applicationContext, appAuthConfig)
            }
            return _authService!!
        }

    private fun resetAuthService(browserMatcher: BrowserMatcher) {
        // The previous service is disposed before it is replaced, so one AuthorizationService is
        // held at a time.
        _authService?.dispose()
        val appAuthConfig = AppAuthConfiguration.Builder()
            .setBrowserMatcher(browserMatcher)
            .build()
        _authService = AuthorizationService(context.applicationContext, appAuthConfig)
    }

    /** The current auth state, no matter whether this is a relogin or not. */
    private var currentAuth: AuthState? = null

    private suspend fun startLoginProcess(activity: BaseActivity, guest: Boolean, browserMatcher: BrowserMatcher): Expected<Unit> {
        // Must run before the request intent is built below, so that the intent is made with the
        // given browser matcher.
        resetAuthService(browserMatcher)

        // A non-guest login clears the stored data of an existing user before starting.
        if (!guest && haveUser()) {
            clear()
        }

        // discover the service configuration, exit on error
        val serviceConfig = discoverService()
        if (serviceConfig.isError()) {
            return Expected.failed(serviceConfig.error!!)
        }

        val request = buildAuthRequest(serviceConfig.value!!)
        val requestIntent = try {
            authService.getAuthorizationRequestIntent(request)
        } catch (e: ActivityNotFoundException) {
            logNoBrowserError(e)
            return Expected.failed(AuthExceptions.noUsableBrowserFoundException)
        }
        // The request intent carries the real browser intent under the "authIntent" extra; its
        // package names the browser, which is logged as "-" when absent.
        val browser =
            requestIntent.extras?.getParcelable<Intent>("authIntent")?.`package`
        val browserVersion = context.packageManager.getPackageVersion(browser)
        AppMonitoring.trackEvent(
            "Login with MitID started",
            mapOf(
                "browserName" to (browser ?: "-"),
                "browserVersion" to browserVersion
            )
        )
        // Success here only means the browser was launched; the login result comes back under
        // AUTH_REQUEST_CODE and must be passed to endLoginProcess.
        activity.startActivityForResult(requestIntent, AUTH_REQUEST_CODE)
        return Expected.success(Unit)
    }

    private fun logNoBrowserError(e: ActivityNotFoundException) {
        val applicationContext = context.applicationContext
        AppMonitoring.reportNonFatalIssue(
            e,
            "Found no compatible browsers. Installed browsers: ${browsers(applicationContext)}"
        )
    }

    private suspend fun endLoginProcess(resp: AuthorizationResponse?, ex: AuthorizationException?): Expected<Unit> {
        // A null response fails with the AppAuth exception if there is one, otherwise with a
        // failure that carries no error.
        if (resp == null) return if (ex != null) Expected.failed(ex) else Expected.failed()

        // Exchanges the authorization code for tokens; currentAuth is set only after this
        // succeeds.
        val tokenResponse = authService.performTokenRequest(resp.createTokenExchangeRequest())
        return if (tokenResponse.isValid()) {
            currentAuth = AuthState(resp, tokenResponse.value!!, ex)
            // The age check reads the eid_age claim from the access token: 14 is rejected and
            // currentAuth is cleared, 15 passes, and a token without the claim also passes.
            if (isUserToYoungForApp(currentAuth!!.accessToken!!)) {
                currentAuth = null
                Expected.failed(UserTooYoungForAppException())
            } else {
                Expected.success(Unit)
            }
        } else {
            Expected.failed(tokenResponse.error ?: Exception("Unexpected error when performing token request, but no exception available"))
        }
    }

    /**
     * Attempts to restore the token from storage. The password is used for key retrieval from the
     * key server; the stored refresh token is then exchanged for a new one against the IAM.
     */
    private suspend fun tryRestoreFromPassword(password: String): Expected<KeyModel> {
        // Without a stored key id the key server is never contacted.
        val storedKeyId = storage.retrieveKeyId() ?: return Expected.failed(AuthExceptions.missingKeyIdInStorage)

        val keyModelExpected = keyserver.getKey(password, storedKeyId)
        return restoreFromKeyModel(keyModelExpected)
    }

    private suspend fun storeRefreshTokenAndKeyId(password: String): Expected<KeyModel> {
        // Creates a new key on the key server for this password; the current refresh token is then
        // encrypted with it.
        val keyModelExpected = keyserver.createKey(password)
        if (keyModelExpected.isError()) {
            return Expected.failed(keyModelExpected.error ?: AuthExceptions.unknownError)
        }
        val keyModel = keyModelExpected.value!!
        storeRefreshTokenAndKeyId(keyModel)
        return Expected.success(keyModel)
    }

    /**
     * Needs a logged-in currentAuth with a refresh token. Unlike its Expected-returning callers,
     * it throws on a missing refresh token or a failed encryption.
     */
    private fun storeRefreshTokenAndKeyId(keyModel: KeyModel) {
        val refreshTokenEncrypted =
            keyModel.encrypt(currentAuth?.refreshToken?.toByteArray() ?: throw AuthExceptions.noRefreshTokenError)
                ?: throw AuthExceptions.failedEncryption

        storage.storeRefreshTokenAndKeyId(refreshTokenEncrypted, keyModel.keyId)
        // The user name comes from the id token; without one, "-" is stored as the name.
        storeUserName(currentAuth?.idToken?.let { userNameFromToken(it) } ?: "-")
    }

    private fun storeUserName(userName: String) {
        storage.storeUserName(userName)
    }

    private suspend fun getAccessToken(): Expected<String> {
        val auth = currentAuth ?: return Expected.failed(RuntimeException("not logged in"))

        return try {
            val service = authService
            // AppAuth refreshes the tokens when needed before handing back the access token;
            // exceptions thrown along the way become failures instead of escaping.
            auth.performActionWithFreshTokens(service)
        } catch (ex: Exception) {
            Expected.failed(ex)
        }
    }

    /**
     * Unlike the top-level cprFromToken, missing data here throws LoginInvalid instead of
     * returning "-".
     */
    private fun cprFromToken(): String {
        val accessToken = currentAuth?.accessToken ?: throw LoginInvalid("No access token!")
        return JWT(accessToken).getClaim("cpr").asString() ?: throw LoginInvalid("No cpr claim in access token!")
    }

    /**
     * A user counts only when no old login info is stored and both a refresh token and a key id
     * are present.
     */
    private fun haveUser(): Boolean = (!hasOidcHostedObnefenUserInfo() && storage.haveRefreshToken() && storage.haveKeyId())

    fun hasOidcHostedObnefenUserInfo(): Boolean = storage.containsOldLoginInfo()

    private fun isLoggedIn(): Boolean = currentAuth != null

    private fun clear() {
        storage.clear()
    }

    /**
     * Scopes are joined with spaces; the same builder also supplies the request used to build the
     * synthetic response when restoring.
     */
    private fun buildAuthRequest(serviceConfig: AuthorizationServiceConfiguration): AuthorizationRequest {
        val builder = AuthorizationRequest.Builder(
                serviceConfig,
                config.clientId,
                ResponseTypeValues.CODE,
                config.redirectUrl
        )
                .setScope(config.scopes.joinToString(" "))
                .setAdditionalParameters(config.additionalParams)
        return builder.build()
    }

    private suspend fun discoverService(): Expected<AuthorizationServiceConfiguration> = authorizationServiceConfigurationFetchfromIssuer(config.discoveryUrl)


    /**
     * Returns "-" whenever haveUser is false, even if a name is stored.
     */
    private fun getUserName(): String {
        if (!haveUser()) return "-"

        return storage.retrieveUserName() ?: "-"
    }

    private suspend fun restoreFromKeyModel(keyModelExpected: Expected<KeyModel>): Expected<KeyModel> {
        if (keyModelExpected.isError()) {
            return Expected.failed(keyModelExpected.error ?: AuthExceptions.unknownError)
        }
        return restoreFromKeyModel(keyModelExpected.value!!)
    }

    private suspend fun restoreFromKeyModel(keyModel: KeyModel): Expected<KeyModel> {
        // Restore path: stored ciphertext, then decryption with the key model, then a
        // refresh-token grant against the discovered endpoints, then a new AuthState.
        val refreshTokenEncrypted = storage.retrieveRefreshToken()
            ?: return Expected.failed(AuthExceptions.missingRefreshTokenInStorage)

        // Decrypted bytes are read as UTF-8, the same charset toByteArray uses when the token is
        // stored.
        val refreshToken = keyModel.decrypt(refreshTokenEncrypted)
            ?.let { it.toString(Charsets.UTF_8) }
            ?: return Expected.failed(AuthExceptions.badKeyOrEncryption)

        // We need to get the config
        val serviceConfig = discoverService()
        if (serviceConfig.isError()) {
            return Expected.failed(serviceConfig.error ?: AuthExceptions.unknownError)
        }

        // As we need the AuthorizationRequest as well as the AuthorizationServiceConfiguration
        // We build a fake AuthState and change the TokenExchangeResponse
        // and AuthorizationResponse as we only need the new RefreshToken
        val request = TokenRequest.Builder(
            serviceConfig.value!!,
            config.clientId
        )
            .setRefreshToken(refreshToken)
            .build()

        val model = authService.performTokenRequest(request)
        if (model.isError()) {
            // Only AuthorizationException failures are translated into LoginExpired or
            // LoginInvalid; other errors are returned unchanged.
            val modelError = model.error as? AuthorizationException
            return if (modelError != null) {
                Expected.failed(translateError(modelError, keyModel))
            } else {
                Expected.failed(model.error ?: AuthExceptions.unknownError)
            }
        }

        val authResponse = AuthorizationResponse.Builder(buildAuthRequest(serviceConfig.value!!))
            .build()
        // The AuthState starts from a response built without a browser login and is then updated
        // with the token response, so it holds the new tokens.
        val newAuthState = AuthState(authResponse, null)
        newAuthState.update(model.value!!, null)
        currentAuth = newAuthState

        // Any refresh token the new state holds is re-encrypted with the same key model and stored
        // under its key id; with none, storage is left as is.
        currentAuth?.refreshToken?.let { newRefreshToken ->
            storeRefreshTokenNoException(newRefreshToken, keyModel)
        }

        return Expected.success(keyModel)
    }

    private fun translateError(error: Throwable, keyModel: KeyModel): Exception {
        return when (error) {
            is AuthorizationException -> translateAuthorisationError(error, keyModel)
            else -> LoginInvalid("Unexpected Throwable", error, keyModel)
        }
    }

    /**
     * Network errors are returned as they are. Expired refresh tokens and invalid ID tokens become
     * LoginExpired, and anything else becomes LoginInvalid; both carry the key model.
     */
    private fun translateAuthorisationError(error: AuthorizationException, keyModel: KeyModel): Exception {
        return when {
            error.isNetworkError() -> error
            error.isRefreshTokenExpired() -> LoginExpired(error, keyModel)
            error.isIDTokenInvalid() -> LoginExpired(error, keyModel)
            else -> LoginInvalid("Unexpected AuthorizationException", error, keyModel)
        }
    }

    private fun storeRefreshTokenNoException(refreshToken: String, keyModel: KeyModel) {
        // If encryption returns null, storage is left untouched and the restore still reports
        // success.
        val refreshTokenEncrypted = keyModel.encrypt(refreshToken.toByteArray()) ?: return
        storage.storeRefreshTokenAndKeyId(refreshTokenEncrypted, keyModel.keyId)
    }

    ///
    /// Keystore functions
    ///
    private fun storeLongSecretViaBiometric(cipher: Cipher, keyModel: KeyModel) {
        storage.storeLongSecretViaBiometric(cipher, keyModel)
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun tryRestoreFromFingerprint(cipher: Cipher): Expected<KeyModel> {
        return try {
            // The given cipher decrypts the stored long secret; a GeneralSecurityException from
            // this becomes badKeyOrEncryption.
            val longSecretSuccess = cipher.doFinal(storage.retrieveLongSecretEncrypted())
            val longSecretStr = String(longSecretSuccess, Charsets.UTF_8)

            tryRestoreFromLongSecret(longSecretStr)
        } catch (e: GeneralSecurityException) {
            return Expected.failed(AuthExceptions.badKeyOrEncryption)
        }
    }

    private suspend fun tryRestoreFromLongSecret(longSecret: String): Expected<KeyModel> {
        val storedKeyId = storage.retrieveKeyId() ?: return Expected.failed(AuthExceptions.missingKeyIdInStorage)

        // The long secret is used in place of a password to fetch the key for the stored key id.
        val keyModelExpected = keyserver.getKeyViaLongSecret(longSecret, storedKeyId)
        return restoreFromKeyModel(keyModelExpected)
    }

    private fun userAgeFromToken(token: String): Int? {
        val decodedJWT = JWT(token)
        // Returns null when the claim is absent, after reporting that to monitoring.
        return decodedJWT.getClaim("eid_age").asInt() ?: run {
            AppMonitoring.trackEvent("Claim eid_age not found")
            null
        }
    }

    private fun isUserToYoungForApp(token: String): Boolean {
        val age = userAgeFromToken(token)
        return age != null && age < 15
    }

    companion object {
        /**
         * Request code given to startActivityForResult for the login browser.
         */
        const val AUTH_REQUEST_CODE = 6661

        /**
         * Carries the key model that was in use when the restore failed, if there was one.
         */
        class LoginInvalid(msg: String? = null, t: Throwable? = null, val keyModel: KeyModel? = null) : Exception(msg, t)

        class LoginExpired(t: Throwable?, val keyModel: KeyModel) : Exception(t)
    }

    object Facade {

        /**
         * Created lazily on the application context and reset to null by clearPersistedData, so
         * the next call builds a fresh controller with no in-memory login.
         */
        private var sharedInstance: AuthController? = null

        private fun getInstance(context: Context): AuthController {
            return sharedInstance ?: AuthController(context.applicationContext).also { sharedInstance = it }
        }

        fun hasOidcHostedObnefenUser(ctx: Context): Boolean = getInstance(ctx).hasOidcHostedObnefenUserInfo()

        fun haveUser(ctx: Context): Boolean = getInstance(ctx).haveUser()

        fun storeUserName(ctx: Context, name: String) = getInstance(ctx).storeUserName(name)

        fun getUserName(ctx: Context): String = getInstance(ctx).getUserName()

        suspend fun startLoginProcess(ctx: Context, activity: BaseActivity, guest: Boolean, browserMatcher: BrowserMatcher): Expected<Unit> {
            // Non-guest logins start from a new controller with cleared storage.
            if (!guest) clearPersistedData(ctx)
            return getInstance(ctx).startLoginProcess(activity, guest, browserMatcher)
        }

        fun clearPersistedData(ctx: Context) {
            getInstance(ctx).clear()
            sharedInstance = null
        }

        suspend fun endLoginProcess(ctx: Context, resp: AuthorizationResponse?, ex: AuthorizationException?):
                Expected<Unit> = getInstance(ctx).endLoginProcess(resp, ex)

        suspend fun loginWithFingerprint(ctx: Context, cipher: Cipher): Expected<KeyModel> = getInstance(ctx).tryRestoreFromFingerprint(cipher)
        suspend fun loginWithPassword(ctx: Context, password: String): Expected<KeyModel> = getInstance(ctx).tryRestoreFromPassword(password)
        /**
         * Throws from storeRefreshTokenAndKeyId when there is no logged-in refresh token, before
         * any restore is tried.
         */
        suspend fun loginWithKeyModel(ctx: Context, keyModel: KeyModel): Expected<KeyModel> {
            // Store the current refresh token encrypted with this key before restoring from it
            getInstance(ctx).storeRefreshTokenAndKeyId(keyModel)
            return getInstance(ctx).restoreFromKeyModel(keyModel)
        }
        suspend fun storeRefreshTokenWithPassword(ctx: Context, password: String): Expected<KeyModel> = getInstance(ctx).storeRefreshTokenAndKeyId(password)
        fun storeLongSecretViaBiometric(ctx: Context, cipher: Cipher, keyModel: KeyModel) =
                getInstance(ctx).storeLongSecretViaBiometric(cipher, keyModel)

        suspend fun getAccessToken(ctx: Context): Expected<String> = getInstance(ctx).getAccessToken()

        fun isLoggedIn(ctx: Context): Boolean = getInstance(ctx).isLoggedIn()
        fun cprFromToken(ctx: Context): String = getInstance(ctx).cprFromToken()

        fun isReloginAllowed(ctx: Context): Boolean = getInstance(ctx).config.reloginAllowed

        fun getKeystoreCipher(ctx: Context, shouldEncrypt: Boolean): Cipher? {
            return getInstance(ctx).fingerprintCipherKeystore.getKeystoreCipher(shouldEncrypt, ctx)
        }

        fun haveAllRequiredStored(ctx: Context): Boolean {
            return getInstance(ctx).fingerprintCipherKeystore.haveAllRequiredStored()
        }

        @Throws(KeyStoreException::class)
        fun deleteStoredKey(ctx: Context) {
            getInstance(ctx).fingerprintCipherKeystore.deleteStoredKey()
        }

        fun logout(ctx: Context){
            // Drops only the in-memory tokens; the stored refresh token and key id remain for a
            // later restore.
            getInstance(ctx).currentAuth=null
        }
    }
}
