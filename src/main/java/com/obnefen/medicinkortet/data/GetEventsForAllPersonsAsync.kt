/*
 * Turns each user in the collection into a UserInfo that keeps the logged-in user's CPR from the
 * given userInfo. It puts the given userInfo first and passes the whole list to
 * DataLayer.getEvents.
 */
package com.obnefen.medicinkortet.data

import android.content.Context
import com.obnefen.medicinkortet.models.User
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class GetEventsForAllPersonsAsync(
    private val users: Collection<User>,
    private val userInfo: UserInfo,
    private val layer: DataLayer,
    private val dl: DataLayerCoroutines,
    private val appContext: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Timber.d("Getting events for all persons")

        val listOfUserInfo = users.map { UserInfo(it.cpr, userInfo.loggedInUserCPR, it.custodeeType) }.toMutableList()
        // Inserting at index 0 keeps the given userInfo ahead of the others, so two users give
        // [userInfo, user1, user2].
        listOfUserInfo.add(0, userInfo)

        layer.getEvents(dl, userInfo, listOfUserInfo, appContext)
    }
}

internal suspend fun CoroutineScope.loadEventsForAllPersons(users: Collection<User>, userInfo: UserInfo, layer: DataLayer, dl: DataLayerCoroutines, appContext: Context) =
    GetEventsForAllPersonsAsync(users, userInfo, layer, dl, appContext)(this)
