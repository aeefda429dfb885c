/*
 * Hosts the remote player as a bottom sheet and drives its expanded, collapsed and hidden states
 * for the zone detail screen. The RemoteViewModel comes from the activity's ViewModelProvider, so
 * the activity and its other fragments share the same instance. afterBindingCreated must run
 * before the show, hide and collapse methods, because it fills the single behavior slot they
 * dereference. hideStackedElement lets a back action close an expanded sheet before anything else
 * happens.
 */
package com.drareria.iro.ui.controller.zones.details.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonedetailBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel

open class `ZoneDetailActivity$$BottomSheetFragment` : BaseViewModelFragment<FragmentZonedetailBottomsheetBinding, RemoteViewModel>() {

    /**
     * Holds one slot, index 0, for the remote_player sheet. It stays null until
     * afterBindingCreated runs, and the slot stays null when the layout has no view with that id.
     */
    private var bottomSheets: Array<BottomSheetBehavior<*>?>? = null

    companion object {

        @JvmStatic
        fun newInstance(): `ZoneDetailActivity$$BottomSheetFragment` {
            return `ZoneDetailActivity$$BottomSheetFragment`()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_zonedetail_bottomsheet
    }

    final override fun getBackStackTag(): String {
        return "BottomSheet"
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getViewModel(): RemoteViewModel {
        return ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentZonedetailBottomsheetBinding, viewModel: RemoteViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun showRemoteplayer() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideRemoteplayer() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun collapseRemoteplayer() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Hides the first expanded sheet and returns true so the back action is consumed. If setting
     * the state throws IllegalArgumentException, the exception is logged and true is still
     * returned. Returns false when the array is unset or no sheet is expanded.
     */
    override fun hideStackedElement(): Boolean {
        bottomSheets?.let {
            for (entry in it) {
                if (entry!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        entry.state = BottomSheetBehavior.STATE_HIDDEN
                    } catch (ex: IllegalArgumentException) {
                        DrareriaLog.logE(this, ex)
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        bottomSheets = arrayOfNulls(1)
        val rootView: View = binding.root
        // The sheet behavior is created only if the inflated layout contains remote_player;
        // otherwise slot 0 keeps its null.
        if (rootView.findViewById<View>(R.id.remote_player) != null) {
            bottomSheets!![0] = BottomSheetBehavior.from(rootView.findViewById<View>(R.id.remote_player)!!)

            // The multiplexer is added as the sheet's callback and then handed to BottomSheetUtils
            // together with the hosting activity.
            val callbackMultiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![0]!!.addBottomSheetCallback(callbackMultiplexer)

            val fragment = activity

            BottomSheetUtils.linkBottomSheetToActivity(fragment, callbackMultiplexer)
        }
    }

}
