/*
 * Stand-in for the OpenID provider the app signs in with (realm "sds": discovery, authorize, token; AppAuth calls
 * them). Sign-in is not rebuilt: the authorize endpoint at once redirects back with a code for the person the data
 * file names, and the token endpoint issues unsigned JWTs with the claims the app reads.
 */
package standin

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

internal class OpenIdProvider(val root: String, private val data: () -> FmkData) {

    val issuer = "$root/auth/realms/sds"
    private val endpoints = "$issuer/protocol/openid-connect"

    /** Who the next sign-in is for; null means the data file's SignIn. */
    @Volatile
    var signInAs: String? = null

    private class CodeGrant(
        val cpr: String, val clientId: String, val redirectUri: String, val nonce: String?,
        val challenge: String?, val challengeMethod: String?, val expires: Long,
    )

    private class Session(val cpr: String, val clientId: String)

    private val codes = mutableMapOf<String, CodeGrant>()
    private val refreshTokens = mutableMapOf<String, Session>()
    private val accessTokens = mutableMapOf<String, Pair<String, Long>>()
    private val random = SecureRandom()

    @Synchronized
    fun reset() {
        signInAs = null
        codes.clear()
        refreshTokens.clear()
        accessTokens.clear()
    }

    /** The CPR number of a bearer access token this provider issued and that has not expired, else null. */
    @Synchronized
    fun cprOfAccessToken(authorization: String?): String? {
        val token = authorization?.removePrefix("Bearer ") ?: return null
        val (cpr, expires) = accessTokens[token] ?: return null
        return if (now() < expires) cpr else null
    }

    @Synchronized
    fun handle(call: Call) {
        when {
            call.path == "/auth/realms/sds/.well-known/openid-configuration" && call.method == "GET" -> discovery(call)
            call.path == "/auth/realms/sds/protocol/openid-connect/auth" && call.method == "GET" -> authorize(call)
            call.path == "/auth/realms/sds/protocol/openid-connect/token" && call.method == "POST" -> token(call)
            // This stub answers an empty key set, unlike an OpenID provider, which publishes its
            // signing keys here; the discovery document still lists RS256 although every token
            // this stub issues uses "alg":"none".
            call.path == "/auth/realms/sds/protocol/openid-connect/certs" && call.method == "GET" ->
                call.respond(200, """{"keys":[]}""")
            else -> call.respond(404, """{"error":"not_found"}""")
        }
    }

    private fun discovery(call: Call) {
        call.respond(200, json { w ->
            w.startObject()
            w.member("issuer", issuer, first = true)
            w.member("authorization_endpoint", "$endpoints/auth")
            w.member("token_endpoint", "$endpoints/token")
            w.member("jwks_uri", "$endpoints/certs")
            w.cont(); w.writeKey("response_types_supported"); w.array("code")
            w.cont(); w.writeKey("subject_types_supported"); w.array("public")
            w.cont(); w.writeKey("id_token_signing_alg_values_supported"); w.array("RS256", "none")
            w.cont(); w.writeKey("grant_types_supported"); w.array("authorization_code", "refresh_token")
            w.cont(); w.writeKey("code_challenge_methods_supported"); w.array("S256", "plain")
            w.endObject()
        })
    }

    /** Plays the browser page: signs in at once and sends the browser back to the app with a code. */
    private fun authorize(call: Call) {
        val redirectUri = call.param("redirect_uri")
        val clientId = call.param("client_id")
        if (redirectUri.isNullOrEmpty() || clientId.isNullOrEmpty()) {
            call.respond(400, "redirect_uri and client_id are required", "text/plain")
            return
        }
        val state = call.param("state")
        val answer = if (call.param("response_type") != "code") {
            listOf("error" to "unsupported_response_type")
        } else {
            val code = newToken()
            codes[code] = CodeGrant(
                signInAs ?: data().signIn, clientId, redirectUri, call.param("nonce"),
                call.param("code_challenge"), call.param("code_challenge_method"), now() + 600
            )
            listOf("code" to code)
        } + listOfNotNull(state?.let { "state" to it })
        val query = answer.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        call.redirect(redirectUri + (if ('?' in redirectUri) "&" else "?") + query)
    }

    private fun token(call: Call) {
        val form = call.form().mapValues { it.value.first() }
        val clientId = form["client_id"] ?: return tokenError(call, 401, "invalid_client", "client_id is missing")
        when (form["grant_type"]) {
            "authorization_code" -> {
                val grant = form["code"]?.let { codes.remove(it) }
                    ?: return tokenError(call, 400, "invalid_grant", "Code not valid")
                when {
                    grant.expires < now() -> return tokenError(call, 400, "invalid_grant", "Code not valid")
                    grant.clientId != clientId -> return tokenError(call, 400, "invalid_grant", "Code was issued to another client")
                    grant.redirectUri != form["redirect_uri"] -> return tokenError(call, 400, "invalid_grant", "Incorrect redirect_uri")
                    !pkceHolds(grant, form["code_verifier"]) -> return tokenError(call, 400, "invalid_grant", "PKCE verification failed")
                }
                issueTokens(call, Session(grant.cpr, clientId), grant.nonce)
            }
            "refresh_token" -> {
                val session = form["refresh_token"]?.let { refreshTokens[it] }
                    ?: return tokenError(call, 400, "invalid_grant", "Invalid refresh token")
                if (session.clientId != clientId) return tokenError(call, 400, "invalid_grant", "Invalid refresh token")
                issueTokens(call, session, null)
            }
            else -> tokenError(call, 400, "unsupported_grant_type", "Unsupported grant_type")
        }
    }

    private fun pkceHolds(grant: CodeGrant, verifier: String?): Boolean {
        val challenge = grant.challenge ?: return true
        verifier ?: return false
        // Without a code_challenge_method, this stub hashes the verifier with SHA-256, unlike PKCE
        // (RFC 7636), where an omitted method means plain and the verifier must equal the
        // challenge as is.
        val derived = if (grant.challengeMethod == "plain") verifier else
            base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
        return derived == challenge
    }

    /** Answers a token response; refresh tokens stay valid after use, a new one is handed out each time. */
    private fun issueTokens(call: Call, session: Session, nonce: String?) {
        val person = data().persons[session.cpr]
        val issued = now()
        val expires = issued + ACCESS_TOKEN_SECONDS
        val accessToken = jwt { w ->
            w.commonClaims(session, issued, expires)
            w.member("typ", "Bearer")
            w.member("cpr", session.cpr)
            person?.let { w.member("fullName", it.name) }
            person?.age?.let { w.cont(); w.writeKey("eid_age"); IntHelper.marshal(it, w) }
        }
        val idToken = jwt { w ->
            w.commonClaims(session, issued, expires)
            w.member("typ", "ID")
            nonce?.let { w.member("nonce", it) }
            person?.let { w.member("fullName", it.name) }
        }
        val refreshToken = newToken()
        accessTokens[accessToken] = session.cpr to expires
        refreshTokens[refreshToken] = session
        call.respond(200, json { w ->
            w.startObject()
            w.member("access_token", accessToken, first = true)
            w.member("token_type", "Bearer")
            w.cont(); w.writeKey("expires_in"); LongHelper.marshal(ACCESS_TOKEN_SECONDS, w)
            w.member("refresh_token", refreshToken)
            w.member("id_token", idToken)
            w.member("scope", "openid profile")
            w.endObject()
        })
    }

    private fun JSONWriter.commonClaims(session: Session, issued: Long, expires: Long) {
        member("iss", issuer, first = true)
        member("sub", session.cpr)
        member("aud", session.clientId)
        member("azp", session.clientId)
        cont(); writeKey("exp"); LongHelper.marshal(expires, this)
        cont(); writeKey("iat"); LongHelper.marshal(issued, this)
    }

    private fun tokenError(call: Call, status: Int, error: String, description: String) {
        call.respond(status, json { it.strings(linkedMapOf("error" to error, "error_description" to description)) })
    }

    /** An unsigned JWT ("alg":"none") with a dummy third part, as the app and AppAuth never check signatures. */
    private fun jwt(claims: (JSONWriter) -> Unit): String {
        val header = json { it.strings(linkedMapOf("alg" to "none", "typ" to "JWT")) }
        val payload = json { w -> w.startObject(); claims(w); w.endObject() }
        // Unlike an unsecured JWT under RFC 7519, whose third part is empty, this stub fills the
        // third part with encoded text, so a parser that requires an empty signature for "none"
        // rejects these tokens.
        return listOf(header, payload, "stand-in").joinToString(".") { base64Url(it.toByteArray(Charsets.UTF_8)) }
    }

    private fun newToken(): String = ByteArray(24).also { random.nextBytes(it) }.let(::base64Url)

    private fun now(): Long = System.currentTimeMillis() / 1000

    private companion object {
        const val ACCESS_TOKEN_SECONDS = 600L

        fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        fun JSONWriter.member(key: String, value: String, first: Boolean = false) {
            if (!first) cont()
            writeKey(key)
            StringHelper.marshal(value, this)
        }

        fun JSONWriter.array(vararg values: String) {
            startArray()
            values.forEachIndexed { i, v ->
                if (i > 0) cont()
                StringHelper.marshal(v, this)
            }
            endArray()
        }
    }
}
