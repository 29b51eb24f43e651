/*
 * Declares suspending key lookup and creation calls, each returning Expected<KeyModel>, and a
 * factory for the implementation.
 */
package com.obnefen.medicinkortet.auth.keystore.keyserver

import com.bravolor.android.kotlin.base.patterns.Expected
import com.obnefen.medicinkortet.auth.OpenIdAndKeyServerConfiguration
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel

interface KeyServer {
	suspend fun getKey(secret: String, keyId: String): Expected<KeyModel>

	suspend fun getKeyViaLongSecret(longSecret: String, keyId: String): Expected<KeyModel>
	suspend fun createKey(secret: String): Expected<KeyModel>

	companion object Factory {
		fun create(conf : OpenIdAndKeyServerConfiguration): KeyServer{
			// Any configuration yields KeyServerV1, which receives only conf.keyServer.
			return KeyServerV1(conf.keyServer)
		}
	}
}
