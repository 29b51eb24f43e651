/*
 * Classifies failures. Key server HTTP status codes 401, 403 and 404 map to bad password, locked
 * key and unknown key. AppAuth exceptions are sorted by case-insensitive text in their error or
 * description, or by matching AppAuth's general network error description.
 */
package com.obnefen.medicinkortet.auth

import com.obnefen.medicinkortet.server.NetworkError
import net.openid.appauth.AuthorizationException

fun NetworkError.isKeyServerBadPassword() = this.statusCode == 401

fun NetworkError.isKeyServerLockedKey() = this.statusCode == 403

fun NetworkError.isKeyServerNotFoundKey() = this.statusCode == 404

fun AuthorizationException.isRefreshTokenExpired() = this.errorDescription?.contains("refresh token expired", true) == true
        || this.error?.contains("invalid_grant", true) == true

fun AuthorizationException.isIDTokenInvalid() = this.errorDescription?.contains("Invalid ID Token", true) == true

fun AuthorizationException.isNetworkError() = this.errorDescription == AuthorizationException.GeneralErrors.NETWORK_ERROR.errorDescription

fun AuthorizationException.isErrorShownInLoginBrowser() = this.error?.contains("interaction_required", true) == true
