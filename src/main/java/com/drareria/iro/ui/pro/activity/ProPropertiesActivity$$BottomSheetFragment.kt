/*
 * Holds the property detail panel as a Material bottom sheet and lets the activity open it, hide
 * it and read its state. afterBindingCreated finds the detail view in the inflated layout, wraps
 * it in a BottomSheetBehavior kept in a one-slot array, and registers a callback multiplexer that
 * is also linked to the activity. showDetail, hideDetail and detailState all read slot 0, so they
 * need that setup to have run and found the view; otherwise the non-null assertions throw.
 * hideStackedElement is the back-handling hook that closes the sheet when it is expanded.
 */
package com.drareria.iro.ui.pro.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentPropropertiesBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

open class `ProPropertiesActivity$$BottomSheetFragment`: BaseViewModelProPropertiesFragment<FragmentPropropertiesBottomsheetBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = `ProPropertiesActivity$$BottomSheetFragment`()
    }

    override fun getLayout() = R.layout.fragment_proproperties_bottomsheet

    final override fun getBackStackTag(): String = "BottomSheet"

    final override fun addToBackStack() = true

    override fun getViewModel(): ProPropertiesViewModel {
        return ViewModelProvider(requireActivity()).get(ProPropertiesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindViewModel(binding: FragmentPropropertiesBottomsheetBinding, viewModel: ProPropertiesViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    /**
     * Null until afterBindingCreated runs; slot 0 stays null if the layout has no detail view.
     */
    private var bottomSheets: Array<BottomSheetBehavior<View>?>? = null

    fun showDetail() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideDetail() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * The activity's back handling hides the sheet whenever this reports anything other than
     * STATE_HIDDEN.
     */
    val detailState get() = bottomSheets!![0]!!.state

    /**
     * Returns true after hiding the first expanded sheet, so the back press counts as consumed,
     * even when setting the state threw and was only logged. Returns false when setup has not run
     * or no sheet is expanded.
     */
    override fun hideStackedElement(): Boolean {
        bottomSheets?.also { bottomSheets ->
            bottomSheets.forEach { bottomSheet ->
                if (bottomSheet!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    } catch (e: IllegalArgumentException) {
                        DrareriaLog.logE(this, e)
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
        binding.root.findViewById<View>(R.id.pro_properties_detail)?.let { detail ->
            bottomSheets!![0] = BottomSheetBehavior.from(binding.root.findViewById(R.id.pro_properties_detail))
            // The multiplexer is the sheet's only registered callback and is also passed to
            // BottomSheetUtils together with the activity, which links the sheet's events to the
            // activity.
            val multiplexCallback = BottomSheetCallbackMultiplexer()
            bottomSheets!![0]!!.addBottomSheetCallback(multiplexCallback)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexCallback)
        }
    }
}
