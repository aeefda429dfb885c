/*
 * Shows the existing homes to choose from when moving a device. The layout is bound to a
 * MoveDeviceViewModel scoped to the host activity, so any fragment requesting it from that
 * activity gets the same instance. Swipe-to-refresh comes from a mixin that receives each
 * lifecycle callback after the superclass has handled it. The fragment replaces inherited menu
 * items with a single close menu, and it reports a fixed back-stack tag.
 */
package com.drareria.iro.ui.homes.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentMovedeviceExistinghomesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.homes.viewmodel.MoveDeviceViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `MoveDeviceActivity$$ExistingHomesFragment` : BaseViewModelMoveDeviceFragment<FragmentMovedeviceExistinghomesBinding>() {
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    override fun getViewModel(): MoveDeviceViewModel {
        // requireActivity throws if the fragment is not attached, so call this only while
        // attached.
        return ViewModelProvider(requireActivity())[MoveDeviceViewModel::class.java]
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_movedevice_existinghomes
    }

    override fun bindViewModel(binding: FragmentMovedeviceExistinghomesBinding, vm: MoveDeviceViewModel) {
        super.bindViewModel(binding, vm)

        binding.viewModel = vm
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Replace the inherited menu items
        menu.clear()

        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu below is never invoked.
        setHasOptionsMenu(true)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)

        // Each lifecycle override calls super first and then the mixin's matching method. Keep
        // that pairing when adding overrides, or the mixin misses a lifecycle step.
        mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState)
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

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        mixinSwipeRefreshMixin.onSaveInstanceState(outState)
    }

    final override fun getBackStackTag(): String {
        // A constant tag for this screen's back-stack entry.
        return "ExistingHomes"
    }

    companion object {
        @JvmStatic
        fun newInstance(): `MoveDeviceActivity$$ExistingHomesFragment` {
            return `MoveDeviceActivity$$ExistingHomesFragment`()
        }
    }
}
