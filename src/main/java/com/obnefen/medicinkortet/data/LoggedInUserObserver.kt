package com.obnefen.medicinkortet.data

import androidx.lifecycle.MediatorLiveData
import com.obnefen.medicinkortet.models.User
import kotlin.collections.listOfNotNull
import timber.log.Timber

/**
 * An observer which combines a new logged in user with the custody and procuration list.
 */
private class LoggedInUserObserver(private val liveData : MediatorLiveData<List<User>>, private val layer : DataLayer) : (User?) -> Unit {

	override fun invoke(user : User?) {

		Timber.d("Setting logged in user $user")
		// A null user yields only the custody list; a missing list counts as empty.
		val status = listOfNotNull(user) + (layer._custodyAndProcurationList.value ?: emptyList())
		liveData.postValue(status)
	}
}
