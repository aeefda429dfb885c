/*
 * Shows one shared user's screen, bound to a SharedUserViewModel taken from the host activity's
 * provider. It goes on the back stack under the tag "User". The layout reads the model through its
 * viewModel variable.
 */
package com.drareria.iro.ui.het.sharedaccess.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSharedaccessUserBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class SharedAccessUserFragment : BaseViewModelFragment<FragmentSharedaccessUserBinding, SharedUserViewModel>() {

    /**
     * The view model is scoped to the activity, so state survives switching fragments within it.
     */
    override fun getViewModel(): SharedUserViewModel = ViewModelProvider(requireActivity()).get(SharedUserViewModel::class.java) as SharedUserViewModel
    override fun getLayout(): Int = R.layout.fragment_sharedaccess_user

    override fun bindViewModel(binding: FragmentSharedaccessUserBinding, model: SharedUserViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    /**
     * Both methods are final, so the "User" tag stays fixed for back-stack lookups.
     */
    final override fun addToBackStack() = true
    final override fun getBackStackTag(): String { return "User" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SharedAccessUserFragment {
            return SharedAccessUserFragment()
        }
    }
}
