/*
 * Shows the property overview, with a translucent status bar at all times: a map handled by a
 * MapViewMixin and a property list presented as a bottom sheet. It binds the activity-scoped
 * ProPropertiesViewModel and logs an analytics screen view when created. After binding, it wraps
 * the list view in a BottomSheetBehavior whose callbacks pass through a multiplexer linked to the
 * activity. showList, collapseList and listState let the activity drive that sheet, and
 * hideStackedElement closes it on back. Each lifecycle override calls super before passing the
 * call to the map mixin, and the sheet is set up before the mixin's afterBindingCreated.
 */
package com.drareria.iro.ui.pro.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentPropropertiesOverviewBinding
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ProPropertiesActivity$$OverviewFragment`: BaseViewModelProPropertiesFragment<FragmentPropropertiesOverviewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = `ProPropertiesActivity$$OverviewFragment`()
    }

    override fun getLayout() = R.layout.fragment_proproperties_overview

    final override fun getBackStackTag(): String = "Overview"

    final override fun addToBackStack() = true

    override fun getViewModel(): ProPropertiesViewModel {
        return ViewModelProvider(requireActivity()).get(ProPropertiesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation of the fragment, including recreation, so each creation logs its
        // own screen_view event under the screen name pro_properties. activity!! relies on the
        // fragment being attached, which holds during onCreate.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "pro_properties")
        FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun bindViewModel(binding: FragmentPropropertiesOverviewBinding, viewModel: ProPropertiesViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    /**
     * Null until afterBindingCreated runs; slot 0 holds the list sheet's behavior once the list
     * view is found. showList, collapseList and listState need that setup.
     */
    private var bottomSheets: Array<BottomSheetBehavior<View>?>? = null

    private val mixinMapViewMixin = FragmentViewModelMixin.MapViewMixin(this)

    fun showList() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns the list to its peek height. The activity calls this on back whenever listState is
     * anything other than collapsed, including hidden.
     */
    fun collapseList() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    val listState get() = bottomSheets!![0]!!.state

    /**
     * Unlike collapseList, this hides an expanded list entirely. Returns true after the first
     * expanded sheet even if setting the state threw and was only logged, and false when none is
     * expanded or setup has not run.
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
        binding.root.findViewById<View>(R.id.pro_properties_list)?.let { list ->
            bottomSheets!![0] = BottomSheetBehavior.from(binding.root.findViewById(R.id.pro_properties_list))
            val multiplexCallback = BottomSheetCallbackMultiplexer()
            bottomSheets!![0]!!.addBottomSheetCallback(multiplexCallback)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexCallback)
        }
        // Map setup runs after the sheet setup, whether or not the list view was found.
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
        mixinMapViewMixin.onSaveInstanceState(outState)
    }

}
