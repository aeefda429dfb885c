/*
 * Shows the shared-access list, bound to an activity-scoped SharedAccessViewModel, with
 * swipe-to-refresh handled by a mixin. Each lifecycle callback below calls the base class first
 * and then passes the same event and bundle to the mixin. The mixin stays in step with the
 * fragment only while that forwarding is complete. The fragment goes on the back stack under the
 * tag "List".
 */
package com.drareria.iro.ui.het.sharedaccess.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSharedaccessListBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class SharedAccessListFragment : BaseViewModelFragment<FragmentSharedaccessListBinding, SharedAccessViewModel>() {

    /**
     * Created when the fragment is constructed and holds this fragment, so it exists before any
     * lifecycle callback arrives.
     */
    private val swipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)
    /**
     * The view model lives in the activity's store, so it survives this fragment being popped and
     * is shared with siblings.
     */
    override fun getViewModel(): SharedAccessViewModel = ViewModelProvider(requireActivity()).get(SharedAccessViewModel::class.java) as SharedAccessViewModel

    override fun bindViewModel(binding: FragmentSharedaccessListBinding, model: SharedAccessViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    final override fun addToBackStack() = true
    final override fun getBackStackTag(): String { return "List" }
    override fun getLayout(): Int = R.layout.fragment_sharedaccess_list


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // Called after the base class has created the binding, so the mixin can reach the bound
        // views.
        swipeRefreshMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        swipeRefreshMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mixin is told only after the base class has torn down the view.
        swipeRefreshMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        swipeRefreshMixin.onLowMemory()
    }

    override fun onPause(){
        super.onPause()
        swipeRefreshMixin.onPause()
    }

    override fun onResume(){
        super.onResume()
        swipeRefreshMixin.onResume()
    }

    override fun onSaveInstanceState(outstate: Bundle){
        super.onSaveInstanceState(outstate)
        // Lets the mixin add its own state to the same bundle the base class filled.
        swipeRefreshMixin.onSaveInstanceState(outstate)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SharedAccessListFragment {
            return SharedAccessListFragment()
        }
    }
}
