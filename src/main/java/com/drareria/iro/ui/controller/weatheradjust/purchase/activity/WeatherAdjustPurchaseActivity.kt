/*
 * Hosts the weather adjust purchase flow. It starts on the intro fragment, supplies a billing
 * client builder, and acts as the navigator the view models call back into. On creation it loads
 * child view models, logs a view event and then tells the purchase view model to load, in that
 * order. Purchases go through StoreServiceHelper and come back as a cold Observable. Callers open
 * the screen through start, which puts the controller id and the source into the intent.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.activity

import android.content.Intent
import android.os.Bundle

import com.android.billingclient.api.BillingClient
import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.helpers.StoreServiceHelper
import com.drareria.iro.ui.controller.weatheradjust.purchase.navigator.WeatherAdjustPurchaseNavigator
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.activity.WeatherAdjustCreateRulesActivity
import com.drareria.iro.ui.devicesetup.model.StoreError
import com.revenuecat.purchases.models.StoreTransaction

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@EntryPoint
class WeatherAdjustPurchaseActivity : BaseViewModelWeatherAdjustPurchaseFragment.FragmentViewModelActivity(), BaseActivity.AnimatesInFromBottom, WeatherAdjustPurchaseNavigator {
  override fun getBillingClient(): BillingClient.Builder {
    return BillingClient.newBuilder(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    loadChildViewModels()
    logEvent("weather_monitoring_purchase_viewed")
    (viewModel as WeatherAdjustPurchaseViewModel).load()
  }
  override val weatherAdjustControllerId: String?
    get() = intent.getStringExtra(EXTRA_CONTROLLERID)
  override fun logWeatherAdjustPurchasedEvent() {
    logEvent("weather_monitoring_purchase")
  }
  private fun logEvent(eventName: String) {
    // Nothing is logged without a source extra. However, start always puts one, even when it is
    // null, and a null String extra still makes hasExtra true. So for an activity opened via
    // start, the event is sent, with a null entry_point if no source was given.
    if (intent.hasExtra("source")) {
      val source = intent.getStringExtra("source")
      val bundle = Bundle()
      bundle.putString("entry_point", source)
      logFirebaseEvent(eventName, bundle)
    }
  }
  override fun getSnackbarAnchorView(): Int {
    return R.id.buttons
  }
  override fun onBackPressed() {
    // Back is blocked once the purchase has completed
    if (currentFragment is `WeatherAdjustPurchaseActivity$$PurchasedFragment`) {
      return
    }
    super.onBackPressed()
  }
  override fun getInitialFragment(): BaseViewModelFragment<*, *> {
    return `WeatherAdjustPurchaseActivity$$IntroFragment`.newInstance()
  }
  override fun launchInAppPurchase(productId: String): Observable<StoreTransaction> {
    // The Observable is cold: nothing is bought until it is subscribed, and each subscriber starts
    // its own purchase. Success emits one transaction and then completes; failure emits the
    // StoreError as the error.
    return Observable.create { emitter ->
      StoreServiceHelper.purchase(this@WeatherAdjustPurchaseActivity, productId, { transaction: StoreTransaction ->
        emitter.onNext(transaction)
        emitter.onComplete()
      }) { error: StoreError -> emitter.onError(error) }
    }
  }
  override fun startWeatherAdjustRulesActivity() {
    WeatherAdjustCreateRulesActivity.start(this, controllerId)
  }
  companion object {
    fun start(activity: BaseActivity, controllerId: String?, source: String?): Single<Intent> {
      val intent = Intent(activity, WeatherAdjustPurchaseActivity::class.java)
      // With a null id no controller extra is added, so weatherAdjustControllerId reads null.
      if (controllerId != null) putControllerId(intent, controllerId)
      intent.putExtra("source", source)
      return activity.startActivityForResult<Intent>(intent)
    }
  }
}
