/*
 * Shows the existing-homes step of moving a device, with a close-circle menu and swipe-to-refresh.
 * It shares the activity-scoped MoveDeviceViewModel with its host, binds it into the layout, and
 * joins the back stack under a fixed tag. Each lifecycle callback runs the base behaviour first
 * and then forwards the call to the swipe-refresh mixin.
 */
package com.drareria.iro.ui.homes.move.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentMovedeviceExistinghomesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.homes.move.viewmodel.MoveDeviceViewModel

/**
 * The status bar is always drawn in light mode while this fragment is shown.
 */
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `MoveDeviceActivity$$ExistingHomesFragment` :
    BaseViewModelMoveDeviceFragment<FragmentMovedeviceExistinghomesBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): `MoveDeviceActivity$$ExistingHomesFragment` = `MoveDeviceActivity$$ExistingHomesFragment`()
    }

    // MIXIN
    private val mixinSwipe = FragmentViewModelMixin.SwipeRefreshMixin(this)

    override fun getLayout(): Int = R.layout.fragment_movedevice_existinghomes

    /**
     * The view model is scoped to the activity, not the fragment, so this screen reads and writes
     * the same MoveDeviceViewModel instance as the host activity and the other fragments it hosts.
     */
    override fun getViewModel(): MoveDeviceViewModel {
        return ViewModelProvider(requireActivity()).get(MoveDeviceViewModel::class.java)
    }

    /**
     * The tag is final, so subclasses cannot change how this entry is found on the back stack.
     */
    final override fun getBackStackTag() = "ExistingHomes"

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Any items added by the base class or by earlier fragments are removed first, so only the
        // close-circle item is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is never invoked, and the
        // close-circle menu would not appear.
        setHasOptionsMenu(true)
    }

    /**
     * Going back from this step returns to the previous fragment instead of leaving the flow.
     */
    final override fun addToBackStack(): Boolean = true

    override fun bindViewModel(binding: FragmentMovedeviceExistinghomesBinding, viewModel: MoveDeviceViewModel) {
        super.bindViewModel(binding, viewModel)
        // The base binding runs first, and then the shared view model is exposed to the layout's
        // binding expressions.
        binding.viewModel = viewModel
    }

    /////////////////////////////////////////////////////////////////////
    /// LIFECYCLE (ONLY FORWARD TO MIXIN)
    /////////////////////////////////////////////////////////////////////

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        // The base class finishes its own setup before the mixin attaches, and every override
        // below follows the same order.
        super.afterBindingCreated(savedInstanceState)
        mixinSwipe.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mixinSwipe.onActivityCreated(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mixinSwipe.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mixinSwipe.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mixinSwipe.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mixinSwipe.onPause()
    }

    override fun onResume() {
        super.onResume()
        mixinSwipe.onResume()
    }
}
