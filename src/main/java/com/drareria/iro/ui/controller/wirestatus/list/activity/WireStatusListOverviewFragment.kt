/*
 * Shows the overview page of the wire status list, bound to the WireStatusListViewModel that the
 * host activity owns. Each lifecycle callback first runs the base class version and then forwards
 * to a swipe-refresh mixin, so the mixin always sees a state the base has already set up. The back
 * stack tag and the back stack choice are fixed and final.
 */
package com.drareria.iro.ui.controller.wirestatus.list.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWirestatuslistOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel

@BaseViewModelFragment.StatusBarFlags( lightStatusBar = BaseViewModelFragment.Flag.ALWAYS )
open class WireStatusListOverviewFragment : BaseViewModelWireStatusListFragment<FragmentWirestatuslistOverviewBinding>() {

    override fun getViewModel() : WireStatusListViewModel {
        // Asking the provider with the activity scopes the model to the activity. Every fragment
        // of that activity that asks the same way gets one shared instance, which also outlives
        // this fragment being replaced.
        return ViewModelProvider( requireActivity() ).get( WireStatusListViewModel::class.java )
    }

    override fun bindViewModel( binding : FragmentWirestatuslistOverviewBinding, model : WireStatusListViewModel ) {
        super.bindViewModel( binding, model )
        // Set after super.bindViewModel so the layout's expressions read the same model the base
        // class bound.
        binding.viewModel = model
    }

    /**
     * Built when the fragment is constructed. Each lifecycle override below must keep calling its
     * matching hook, or the swipe refresh loses that step.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin( this )

    /**
     * Only delegates to super; the mixin gets no onCreate hook here.
     */
    override fun onCreate( savedInstanceState : Bundle? ) {
        super.onCreate( savedInstanceState )
    }

    /**
     * Being final, subclasses cannot change the "Overview" tag.
     */
    final override fun getBackStackTag() : String? = "Overview"

    /**
     * Always true, and final, so no subclass can opt out of the back stack.
     */
    final override fun addToBackStack() : Boolean {
        return true
    }

    override fun getLayout() : Int = R.layout.fragment_wirestatuslist_overview

    override fun afterBindingCreated( savedInstanceState : Bundle? ) {
        super.afterBindingCreated( savedInstanceState )
        mixinSwipeRefreshMixin.afterBindingCreated( savedInstanceState )
    }

    override fun onActivityCreated( savedInstanceState : Bundle? ) {
        super.onActivityCreated( savedInstanceState )
        mixinSwipeRefreshMixin.onActivityCreated( savedInstanceState )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mixinSwipeRefreshMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mixinSwipeRefreshMixin.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mixinSwipeRefreshMixin.onPause()
    }

    override fun onResume() {
        super.onResume()
        mixinSwipeRefreshMixin.onResume()
    }

    override fun onSaveInstanceState( savedInstanceState : Bundle ) {
        super.onSaveInstanceState( savedInstanceState )
        mixinSwipeRefreshMixin.onSaveInstanceState( savedInstanceState )
    }

    companion object {
        @JvmStatic
        fun newInstance() : WireStatusListOverviewFragment {
            return WireStatusListOverviewFragment()
        }
    }
}
