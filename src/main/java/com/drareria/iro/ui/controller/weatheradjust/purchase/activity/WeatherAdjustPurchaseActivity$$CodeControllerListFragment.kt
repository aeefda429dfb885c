/*
 * Shows one of the controller list steps of the weather adjust purchase flow, with a light status
 * bar and a menu holding only the close item. Its layout is bound to a
 * WeatherAdjustPurchaseListViewModel taken from the activity's scope, so it shares that instance
 * with the other list fragment of the flow instead of owning its own.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWeatheradjustpurchaseCodecontrollerlistBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseListViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `WeatherAdjustPurchaseActivity$$CodeControllerListFragment`	: BaseViewModelFragment<FragmentWeatheradjustpurchaseCodecontrollerlistBinding, WeatherAdjustPurchaseListViewModel>() {
  override fun getLayout(): Int {
    return R.layout.fragment_weatheradjustpurchase_codecontrollerlist
  }
  override fun getViewModel(): WeatherAdjustPurchaseListViewModel {
    // Scoped to the hosting activity, so every fragment in it that asks for this class gets the
    // same instance; requireActivity throws if this runs before the fragment is attached.
    return ViewModelProvider(requireActivity()).get(WeatherAdjustPurchaseListViewModel::class.java)
  }
  override fun bindViewModel(binding: FragmentWeatheradjustpurchaseCodecontrollerlistBinding, viewModel: WeatherAdjustPurchaseListViewModel) {
    super.bindViewModel(binding, viewModel)
    binding.viewModel = viewModel
  }
  final override fun getBackStackTag(): String {
    return "CodeControllerList"
  }
  final override fun addToBackStack(): Boolean {
    return true
  }
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    // Clearing first drops whatever items are already in this menu, so only the close item is
    // left.
    menu.clear()
    inflater.inflate(R.menu.menu_close_circle, menu)
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this the framework never calls onCreateOptionsMenu for this fragment.
    setHasOptionsMenu(true)
  }
  companion object {
    @JvmStatic
    fun newInstance(): `WeatherAdjustPurchaseActivity$$CodeControllerListFragment` {
      return `WeatherAdjustPurchaseActivity$$CodeControllerListFragment`()
    }
  }
}
