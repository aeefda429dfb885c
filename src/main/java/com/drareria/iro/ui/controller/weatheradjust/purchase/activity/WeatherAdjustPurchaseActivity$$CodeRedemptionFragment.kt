/*
 * Shows the code redemption step of the weather adjust purchase flow and asks for the soft
 * keyboard whenever it is shown. Its layout is bound to an activity-scoped
 * WeatherAdjustEnterCodeViewModel, so the view model outlives this fragment's views and instance
 * for as long as the activity lives. A swipe-refresh mixin also receives seven lifecycle
 * callbacks. Each is forwarded right after the matching super call, so the mixin always runs after
 * the base class has done its part.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWeatheradjustpurchaseCoderedemptionBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustEnterCodeViewModel

@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
open class `WeatherAdjustPurchaseActivity$$CodeRedemptionFragment`	: BaseViewModelFragment<FragmentWeatheradjustpurchaseCoderedemptionBinding, WeatherAdjustEnterCodeViewModel>() {
	/**
	 * Created at construction with this fragment as owner, before any view exists; onCreate is not
	 * forwarded to it, so afterBindingCreated is the first callback it gets.
	 */
	private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)
  override fun getLayout(): Int {
    return R.layout.fragment_weatheradjustpurchase_coderedemption
  }
  override fun getViewModel(): WeatherAdjustEnterCodeViewModel {
    return ViewModelProvider(requireActivity()).get(WeatherAdjustEnterCodeViewModel::class.java)
  }
  override fun bindViewModel(binding: FragmentWeatheradjustpurchaseCoderedemptionBinding, viewModel: WeatherAdjustEnterCodeViewModel) {
    super.bindViewModel(binding, viewModel)
    binding.viewModel = viewModel
  }
  final override fun getBackStackTag(): String {
    return "CodeRedemption"
  }
  final override fun addToBackStack(): Boolean {
    return true
  }
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    menu.clear()
    // Replaces any items already in the menu with the close item alone.
    inflater.inflate(R.menu.menu_close_circle, menu)
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }
	override fun afterBindingCreated(savedInstanceState: Bundle?) {
		super.afterBindingCreated(savedInstanceState)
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
	/**
	 * The mixin is called after the base class has written to outState, so both put their state
	 * into the same bundle.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		mixinSwipeRefreshMixin.onSaveInstanceState(outState)
	}
  companion object {
    @JvmStatic
    fun newInstance(): `WeatherAdjustPurchaseActivity$$CodeRedemptionFragment` {
      return `WeatherAdjustPurchaseActivity$$CodeRedemptionFragment`()
    }
  }
}
