package com.bravolor.android.kotlin.views.databinding.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bravolor.android.kotlin.system.base.BaseActivity
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A fragment, or a dialog when shown as one, whose view is the binding that inflater makes. The
 * binding exists from first use, also before onCreateView; useBinding runs once the view is
 * created. Each new view gets a new binding.
 */
abstract class BaseDatabindingFragment<B : ViewDataBinding> : DialogFragment() {

    abstract val inflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    private var currentBinding: B? = null

    val binding: B
        get() = currentBinding ?: inflater(layoutInflater, null, false).also { currentBinding = it }

    val baseActivity: BaseActivity?
        @JvmName("baseActivityOrNull") get() = activity as? BaseActivity

    fun getBaseActivity(): BaseActivity? = baseActivity

    /**
     * The activity while the fragment is added to it and it is not finishing.
     */
    val safeActivity: FragmentActivity?
        get() = activity?.takeIf { isAdded && !it.isFinishing }

    abstract fun useBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        useBinding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the old view is not held while the fragment lives without one.
        currentBinding = null
    }

    /**
     * Runs the block on the main thread while the fragment lives, with the hosting activity as
     * context, both as receiver and as argument. Nothing runs once the fragment is detached.
     */
    fun launchInUi(tag: String, block: suspend Context.(Context) -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main + CoroutineName(tag)) {
            // Checked when the coroutine starts; a detached fragment runs nothing.
            val context = activity ?: return@launch
            block(context, context)
        }
}
