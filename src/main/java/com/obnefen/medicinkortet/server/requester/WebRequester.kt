/*
 * Builds GET, POST, PUT and DELETE requests for a URL, given as a string or as QueryParams turned
 * into one, and enqueues them on the shared OkHttp client with a CallbackImpl, so results reach a
 * CallbackInterface asynchronously. Every request carries a JSON Accept header and a keep-alive
 * Proxy-Connection header. Role headers are added from WebRequestUserInfo when one is given.
 */
package com.obnefen.medicinkortet.server.requester

import android.content.Context
import com.obnefen.medicinkortet.extensions.QueryParams
import com.obnefen.medicinkortet.extensions.createUrlWithParams
import com.obnefen.medicinkortet.interfaces.CallbackInterface
import com.obnefen.medicinkortet.server.OkHttp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.create
import timber.log.Timber

class WebRequester {
	/**
	 * Turns a caller's identifier and role into the values sent as request headers.
	 */
	data class WebRequestUserInfo(val personIdentifier: String, val userInfoRole: String) {
		private val isProcurationRole: Boolean
			get() = userInfoRole == "procuration"
		// Equal to the person identifier when the role is "procuration", otherwise null.
		val procurationCprIfAny: String?
			get() = if (isProcurationRole) personIdentifier else null

		/**
		 * Role sent to the server: the three parenthood values collapse to "parentauthority",
		 * "procuration" becomes "citizen with procuration", and any other value passes through
		 * unchanged, so "mother" gives "parentauthority".
		 */
		val role: String
			get() = when (userInfoRole) {
				"mother", "father", "otherParenthood" -> "parentauthority"
				"procuration" -> "citizen with procuration"
				else -> userInfoRole
			}
		companion object {
			/**
			 * Builds a procuration user, for which procurationCprIfAny returns the given
			 * identifier.
			 */
			fun withProcuration(personIdentifier: String): WebRequestUserInfo {
				return WebRequestUserInfo(personIdentifier,"procuration")
			}
		}
	}
	companion object {
		private const val proxyConnectionKeepAlive = "keep-alive"
		private const val proxyConnectionHeader = "Proxy-Connection"
		private const val applicationJson = "application/json"
		private const val acceptHeader = "Accept"
		fun GET(context: Context, callbackInterface: CallbackInterface, params: QueryParams, userInfo:WebRequestUserInfo) {
			GET(context, callbackInterface, params.createUrlWithParams(), userInfo)
		}

		/**
		 * Only this overload accepts a null userInfo, in which case the request is sent without
		 * role headers.
		 */
		fun GET(context: Context, callbackInterface: CallbackInterface, params: String, userInfo: WebRequestUserInfo?) {
			val request = Request.Builder().url(params)
			doRequest(context, request, userInfo, params, callbackInterface)
		}

		/**
		 * Shared tail of every verb: adds the fixed headers, then the role headers, then enqueues.
		 * The call returns at once, and the result arrives later on OkHttp's callback thread.
		 */
		private fun doRequest(context: Context,  request: Request.Builder, userInfo: WebRequestUserInfo?, params: String, callbackInterface: CallbackInterface) {
			val client = OkHttp.getOkHttpClient(context)
			var requestBuilder = request.addHeader(acceptHeader, applicationJson)
					.addHeader(proxyConnectionHeader, proxyConnectionKeepAlive)
			if (userInfo != null) {
				requestBuilder = requestBuilder.addHeader("X-Requested-Role", userInfo.role)
				// The pair of procuration headers is added only for the procuration role, because
				// procurationCprIfAny is null for every other role.
				userInfo.procurationCprIfAny?.also {
					requestBuilder = requestBuilder.addHeader("procuration-identifier", it)
							.addHeader("procuration-audience", "https://fmk") }
			}
			// The full URL, including any query parameters, is logged.
			Timber.d("Getting: %s", params)
			client.newCall(requestBuilder.build()).enqueue(CallbackImpl(callbackInterface))
		}

		fun POST(context: Context, callbackInterface: CallbackInterface, params: QueryParams, body: String = "", userInfo: WebRequestUserInfo) {
			POST(context, callbackInterface, params.createUrlWithParams(), body, userInfo)
		}

		fun POST(context: Context, callbackInterface: CallbackInterface, params: String, body: String = "", userInfo: WebRequestUserInfo) {
			// With the empty default body, the POST still goes out with zero-length JSON content.
			val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
			val request = Request.Builder().url(params).post(create(jsonMediaType, body))
			doRequest(context, request, userInfo, params, callbackInterface)
		}

		fun PUT(context: Context, callbackInterface: CallbackInterface, params: String, body: String = "", userInfo: WebRequestUserInfo) {
			val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
			val request = Request.Builder().url(params).put(create(jsonMediaType, body))
			doRequest(context, request, userInfo, params, callbackInterface)
		}

		fun PUT(context: Context, callbackInterface: CallbackInterface, params: QueryParams, body: String = "", userInfo: WebRequestUserInfo) {
			PUT(context, callbackInterface, params.createUrlWithParams(), body, userInfo)
		}

		fun DELETE(context: Context, callbackInterface: CallbackInterface, params: QueryParams, userInfo: WebRequestUserInfo) {
			DELETE(context, callbackInterface, params.createUrlWithParams(), userInfo)
		}

		fun DELETE(context: Context, callbackInterface: CallbackInterface, params: String, userInfo: WebRequestUserInfo) {
			val request = Request.Builder().url(params).delete()
			doRequest(context, request, userInfo, params, callbackInterface)
		}
	}
}
