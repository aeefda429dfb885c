/*
 * Shows the intro screen of the weather adjust purchase flow, which is the first fragment the
 * activity displays. It is drawn under a translucent status bar and has a close-only menu. Through
 * BaseViewModelWeatherAdjustPurchaseFragment its view model type is
 * WeatherAdjustPurchaseViewModel. It takes that view model from the activity's scope, so the later
 * purchase fragments see the same state.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWeatheradjustpurchaseIntroBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `WeatherAdjustPurchaseActivity$$IntroFragment`	: BaseViewModelWeatherAdjustPurchaseFragment<FragmentWeatheradjustpurchaseIntroBinding>() {
  /**
   * Widened to public here, unlike in the list fragments, so code outside the class hierarchy can
   * read the layout id and the view model.
   */
  public override fun getLayout(): Int {
    return R.layout.fragment_weatheradjustpurchase_intro
  }
  public override fun getViewModel(): WeatherAdjustPurchaseViewModel {
    return ViewModelProvider(requireActivity()).get(WeatherAdjustPurchaseViewModel::class.java)
  }
  override fun bindViewModel(binding: FragmentWeatheradjustpurchaseIntroBinding, viewModel: WeatherAdjustPurchaseViewModel) {
    super.bindViewModel(binding, viewModel)
    binding.viewModel = viewModel
  }
  final override fun getBackStackTag(): String {
    // Each fragment in the flow has its own tag: Intro, Purchased, ControllerList,
    // CodeControllerList and CodeRedemption.
    return "Intro"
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
  companion object {
    @JvmStatic
    fun newInstance(): `WeatherAdjustPurchaseActivity$$IntroFragment` {
      return `WeatherAdjustPurchaseActivity$$IntroFragment`()
    }
  }
}
