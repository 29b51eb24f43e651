/*
 * Stand-in for the key server beside the OpenID provider (keyservice/v1: createkey, key), which KeyServerV1 calls.
 * It keeps each key id's PIN, AES key and long secret. A wrong PIN or long secret answers 401; the third wrong try
 * in a row locks the key, and a locked key answers 403; an unknown key id answers 404.
 */
package standin

import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

internal class KeyServer {

    private class Key(val pin: String, val key: String, val longSecret: String) {
        var failures = 0
        val locked get() = failures >= MAX_TRIES
    }

    private val keys = mutableMapOf<String, Key>()
    private val random = SecureRandom()

    @Synchronized
    fun reset() = keys.clear()

    @Synchronized
    fun handle(call: Call) {
        if (call.method != "POST") return call.respond(405, "{}")
        val request = readStrings(call.body)
        when (call.path) {
            "$PATH/createkey" -> {
                val pin = request["secret"] ?: return call.respond(400, "{}")
                val keyId = UUID.randomUUID().toString()
                val key = Key(pin, randomBase64(32), randomBase64(48))
                keys[keyId] = key
                answer(call, keyId, key)
            }
            "$PATH/key" -> {
                val keyId = request["keyid"] ?: return call.respond(400, "{}")
                val key = keys[keyId] ?: return call.respond(404, "{}")
                if (key.locked) return call.respond(403, "{}")
                val right = when {
                    request["secret"] != null -> request["secret"] == key.pin
                    request["longsecret"] != null -> request["longsecret"] == key.longSecret
                    else -> return call.respond(400, "{}")
                }
                if (right) {
                    key.failures = 0
                    answer(call, keyId, key)
                } else {
                    key.failures++
                    call.respond(if (key.locked) 403 else 401, "{}")
                }
            }
            else -> call.respond(404, "{}")
        }
    }

    private fun answer(call: Call, keyId: String, key: Key) {
        call.respond(200, json { it.strings(linkedMapOf("key" to key.key, "keyid" to keyId, "longsecret" to key.longSecret)) })
    }

    private fun randomBase64(size: Int): String =
        Base64.getEncoder().encodeToString(ByteArray(size).also { random.nextBytes(it) })

    companion object {
        const val PATH = "/auth/realms/sds/keyservice/v1"
        const val MAX_TRIES = 3
    }
}
