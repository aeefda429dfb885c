/*
 * Shows the final screen of the weather adjust purchase flow, the one shown once the purchase has
 * completed. It has a light status bar and a close-only menu. It binds the activity-scoped
 * WeatherAdjustPurchaseViewModel that the intro and controller list fragments also use, so it
 * reads the same purchase state they worked on.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWeatheradjustpurchasePurchasedBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `WeatherAdjustPurchaseActivity$$PurchasedFragment`	: BaseViewModelWeatherAdjustPurchaseFragment<FragmentWeatheradjustpurchasePurchasedBinding>() {

	override fun getViewModel(): WeatherAdjustPurchaseViewModel {
		// Returns the same instance the intro fragment binds, because both ask the activity's
		// ViewModel store for the same class.
		return ViewModelProvider(requireActivity()).get(WeatherAdjustPurchaseViewModel::class.java)
	}
	override fun bindViewModel(binding: FragmentWeatheradjustpurchasePurchasedBinding, viewModel: WeatherAdjustPurchaseViewModel) {
    super.bindViewModel(binding, viewModel)
    binding.viewModel = viewModel
  }

	final override fun getBackStackTag(): String {
    return "Purchased"
  }
  /**
   * Although this fragment joins the back stack, the activity's onBackPressed returns early while
   * it is current, so back presses through that handler do not pop it.
   */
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
    fun newInstance(): `WeatherAdjustPurchaseActivity$$PurchasedFragment` {
      return `WeatherAdjustPurchaseActivity$$PurchasedFragment`()
    }
  }

	override fun getLayout(): Int {
		return R.layout.fragment_weatheradjustpurchase_purchased
	}
}
