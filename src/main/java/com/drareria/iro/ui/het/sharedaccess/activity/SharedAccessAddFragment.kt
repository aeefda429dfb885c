/*
 * Shows the add-shared-user form, bound through data binding to an AddSharedUserViewModel. It goes
 * on the back stack under the tag "Add". Its only lifecycle override just calls the base class.
 */
package com.drareria.iro.ui.het.sharedaccess.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSharedaccessAddBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class SharedAccessAddFragment : BaseViewModelFragment<FragmentSharedaccessAddBinding, AddSharedUserViewModel>() {

    /**
     * The provider is scoped to the host activity, so every fragment there that asks for this
     * class gets the same view model instance.
     */
    override fun getViewModel(): AddSharedUserViewModel = ViewModelProvider(requireActivity()).get(AddSharedUserViewModel::class.java) as AddSharedUserViewModel
    override fun getLayout(): Int = R.layout.fragment_sharedaccess_add

    override fun bindViewModel(binding: FragmentSharedaccessAddBinding, model: AddSharedUserViewModel) {
        super.bindViewModel(binding, model)
        // Exposes the model to the layout as its viewModel variable.
        binding.viewModel = model
    }

    /**
     * Marked final so subclasses cannot change back-stack behaviour or the tag used to find this
     * fragment.
     */
    final override fun addToBackStack() = true
    final override fun getBackStackTag(): String { return "Add" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SharedAccessAddFragment {
            return SharedAccessAddFragment()
        }
    }
}
