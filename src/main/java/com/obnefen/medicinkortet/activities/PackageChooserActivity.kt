/*
 * Hosts the package chooser: the chooser data passed in the launching intent under ARGS is handed
 * to a new fragment in an empty container.
 */
package com.obnefen.medicinkortet.activities

import android.os.Bundle
import android.view.LayoutInflater

import com.bravolor.android.kotlin.system.extensions.replaceFragment
import com.obnefen.medicinkortet.activities.fragments.PackageChooserFragment
import com.obnefen.medicinkortet.databinding.EmptyContainerLayoutBinding

class PackageChooserActivity : BaseActivity<EmptyContainerLayoutBinding>(true) {
    companion object {
        const val ARGS = "PackageChooserActivityArgument"
    }

    override fun createBinding(): (LayoutInflater) -> EmptyContainerLayoutBinding = EmptyContainerLayoutBinding::inflate
    override fun useBinding() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restoring state, since the fragment manager brings back the fragment it
        // held before.
        if (savedInstanceState == null) {
            val args =
                intent.getParcelableExtra<PackageChooserData>(ARGS)
            val fragment = PackageChooserFragment().apply {
                // Stored under a key different from ARGS; a missing extra is stored as null.
                arguments = Bundle().apply { putParcelable("PACKAGE_CHOOSER_DATA", args) }
            }
            replaceFragment(binding.container.id, fragment)
        }
    }
}
