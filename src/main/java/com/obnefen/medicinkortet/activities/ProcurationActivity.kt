/*
 * Hosts the procuration selection fragment in an empty container and returns the user chosen there
 * to the caller. The activity observes selectedUser on a view model scoped to itself. When a user
 * arrives, the activity puts it into a result intent under PROCURATION_RESULT, sets RESULT_OK and
 * finishes.
 */
package com.obnefen.medicinkortet.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.bravolor.android.kotlin.system.extensions.replaceFragment
import com.obnefen.medicinkortet.activities.fragments.SelectProcurationFragment
import com.obnefen.medicinkortet.databinding.EmptyContainerLayoutBinding

class ProcurationActivity : BaseActivity<EmptyContainerLayoutBinding>(logoutWhenUserIsInactive = true) {
    companion object {
        /**
         * The caller reads the chosen user from the result intent under this key.
         */
        const val PROCURATION_RESULT = "NAVIGATE_TO_NEW_PROCURATION"
    }

    /**
     * Scoped to this activity, so any fragment that asks this activity's provider for the same
     * class gets this instance.
     */
    private val viewModel: SelectProcurationFragment.ProcurationViewModel by lazy {
        ViewModelProvider(this)[SelectProcurationFragment.ProcurationViewModel::class.java]
    }

    override fun useBinding() {
        val fragment = SelectProcurationFragment()

        this.replaceFragment(binding.container.id,fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.selectedUser.observe(this) { user ->
            val intent = Intent()
            // This cast throws ClassCastException if the emitted user is not Parcelable.
            intent.putExtra(PROCURATION_RESULT, user as Parcelable)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun createBinding(): (LayoutInflater) -> EmptyContainerLayoutBinding = EmptyContainerLayoutBinding::inflate;
}
