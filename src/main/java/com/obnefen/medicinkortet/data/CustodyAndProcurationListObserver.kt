package com.obnefen.medicinkortet.data

import androidx.lifecycle.MediatorLiveData
import com.obnefen.medicinkortet.models.User
import kotlin.collections.listOfNotNull
import timber.log.Timber

/**
 * An observer which combines the logged in user with a new custody and procuration list.
 */
private class CustodyAndProcurationListObserver(private val liveData : MediatorLiveData<List<User>>, private val layer : DataLayer) : (List<User>) -> Unit {

	override fun invoke(list : List<User>) {

		Timber.d("Setting custody and procurations in user $list")
		// The logged in user, when present, is always first, followed by the new custody and
		// procuration list.
		val status = listOfNotNull(layer._loggedInUser.value) + list
		liveData.postValue(status)
	}
}
