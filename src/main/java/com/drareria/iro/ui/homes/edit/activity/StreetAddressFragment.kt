/*
 * Shows the street-address page that EditHomeActivity pushes from onAddressChangedClicked, bound
 * to the StreetAddressViewModel held in the hosting activity's scope. It always joins the back
 * stack under the StreetAddress tag. A map mixin receives each lifecycle callback after the base
 * class has handled it, so a subclass that overrides these methods must call super to keep the
 * mixin in step.
 */
package com.drareria.iro.ui.homes.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeStreetaddressBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag
import com.drareria.iro.framework.fragments.BaseViewModelFragment.KeyboardFlags
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel

@KeyboardFlags(showSoftKeyboard = Flag.ALWAYS)
@StatusBarFlags(lightStatusBar = Flag.ALWAYS)
open class `EditHomeActivity$$StreetAddressFragment` : BaseViewModelFragment<FragmentEdithomeStreetaddressBinding, StreetAddressViewModel>() {
    override fun getLayout(): Int = R.layout.fragment_edithome_streetaddress
    /**
     * This is final, as is the tag, so subclasses of this open class always enter the back stack
     * as StreetAddress.
     */
    final override fun addToBackStack(): Boolean = true
    final override fun getBackStackTag(): String = "StreetAddress"
    /**
     * requireActivity() scopes the instance to the activity, so state typed here outlives this
     * page while the activity lives. It throws IllegalStateException if called while detached.
     */
    override fun getViewModel(): StreetAddressViewModel = ViewModelProvider(requireActivity())[StreetAddressViewModel::class.java]

    /**
     * The mixin is created with this fragment during construction, ahead of every lifecycle
     * forward below.
     */
    private val mixinMapViewMixin = FragmentViewModelMixin.MapViewMixin(this)

    override fun bindViewModel(binding: FragmentEdithomeStreetaddressBinding, viewModel: StreetAddressViewModel) {
        super.bindViewModel(binding, viewModel)
        // This is set after the base binding so that the layout reads the shared view model.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // The mixin runs only once the base class has finished its own post-binding work.
        mixinMapViewMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mixinMapViewMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mixinMapViewMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mixinMapViewMixin.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mixinMapViewMixin.onPause()
    }

    override fun onResume() {
        super.onResume()
        mixinMapViewMixin.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The mixin writes into the same bundle after the base class has stored its state.
        mixinMapViewMixin.onSaveInstanceState(outState)
    }

    companion object {
        @JvmStatic
        fun newInstance() = `EditHomeActivity$$StreetAddressFragment`()
    }
}
