/*
 * Holds the selected user's and the logged-in user's CPR together with a ROLE string.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server

import com.obnefen.medicinkortet.server.requester.WebRequester

data class UserInfo(
    val selectedUserCpr: String,
    val loggedInUserCPR: String,
    val ROLE: String
) {
    /**
     * Passes only the selected user's CPR and ROLE to the web requester, leaving out
     * loggedInUserCPR.
     */
    fun toWebRequesterUserInfo(): WebRequester.WebRequestUserInfo {
        return WebRequester.WebRequestUserInfo(
            selectedUserCpr,
            ROLE
        )
    }
}
