/*
 * Shows the controller list step of the weather adjust purchase flow, with a light status bar and
 * a close-only menu. Its layout gets two view models, both from the activity's scope. The list
 * view model is the main one, and WeatherAdjustPurchaseViewModel is a second binding variable, the
 * same instance the intro and purchased fragments bind. That second view model is attached by hand
 * and appended to the base class's childViewModels list.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWeatheradjustpurchaseControllerlistBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseListViewModel
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `WeatherAdjustPurchaseActivity$$ControllerListFragment`	: BaseViewModelFragment<FragmentWeatheradjustpurchaseControllerlistBinding, WeatherAdjustPurchaseListViewModel>() {
  override fun getLayout(): Int {
    return R.layout.fragment_weatheradjustpurchase_controllerlist
  }
  override fun getViewModel(): WeatherAdjustPurchaseListViewModel {
    return ViewModelProvider(requireActivity()).get(WeatherAdjustPurchaseListViewModel::class.java)
  }
  override fun bindViewModel(binding: FragmentWeatheradjustpurchaseControllerlistBinding, viewModel: WeatherAdjustPurchaseListViewModel) {
    super.bindViewModel(binding, viewModel)
    binding.viewModel = viewModel
    // Runs on every bind, after the main view model is set, so the second binding variable is
    // filled in during the same pass.
    bindWeatherAdjustPurchaseViewModel(binding, ViewModelProvider(requireActivity()).get(WeatherAdjustPurchaseViewModel::class.java))
  }
  final override fun getBackStackTag(): String {
    return "ControllerList"
  }
  final override fun addToBackStack(): Boolean {
    return true
  }
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    menu.clear()
    inflater.inflate(R.menu.menu_close_circle, menu)
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }
  /**
   * The binding variable is set first, then onAttach is called, and only then is the instance
   * appended to childViewModels.
   */
  private fun bindWeatherAdjustPurchaseViewModel(binding: FragmentWeatheradjustpurchaseControllerlistBinding, viewModel: WeatherAdjustPurchaseViewModel) {
    binding.weatherAdjustPurchaseViewModel = viewModel
    viewModel.onAttach()
    childViewModels.add(viewModel)
  }
  companion object {
    @JvmStatic
    fun newInstance(): `WeatherAdjustPurchaseActivity$$ControllerListFragment` {
      return `WeatherAdjustPurchaseActivity$$ControllerListFragment`()
    }
  }
}
