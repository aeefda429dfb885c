/*
 * Edits the name of a newly onboarded controller and saves it when the user finishes. deviceName
 * is loaded from the navigator on attach and controls whether next is enabled. onFinishClicked
 * sets busy, then either waits on an emulator or sends an update request carrying the controller
 * id and name.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel

import android.text.TextUtils

import com.drareria.api.device.UpdateIrrigationControllerRequest
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.MiscServerUtils
import com.drareria.iro.BR
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.onboarding.navigator.ControllerNameNavigator
import com.drareria.iro.util.EmulatorUtils

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

class ControllerOnboardingCompleteViewModel : BaseViewModel<ControllerNameNavigator>() {

  var deviceName: String = ""
    set(value) {
      field = value
      // Both notifications refresh the bound views, including nextEnabled, since isNextEnabled
      // reads this value.
      notifyPropertyChanged(94)
      notifyPropertyChanged(BR.nextEnabled)
    }

  override fun onAttach() {
      deviceName = navigator.controllerName
  }

  override fun isNextEnabled(): Boolean {
    return !TextUtils.isEmpty(deviceName)
  }

  fun onFinishClicked() {
    busy.value = true

    // On an emulator no request is sent: the navigator's finish runs after five seconds and busy
    // stays true.
    if (EmulatorUtils.isEmulator()) {
      // Simulate controller naming on emulators
      registerLoader(
          Observable.timer(5, TimeUnit.SECONDS)
              .compose(RxUtil.composeThreads())
              .doOnNext {
                navigator.finish()
              }
              .subscribe()
      )
    } else {
      // actual code if not an emulator
      registerLoader(DeviceServiceHelper.updateController(coreService, UpdateIrrigationControllerRequest.newBuilder()
          .setId(navigator.controllerId)
          .setName(MiscServerUtils.from(deviceName))
          .build())
          .doOnNext {
            navigator.launchControllerActivity(navigator.locationId)
          }
          .doOnError {
            // busy is reset only on failure, before the error is shown; on success it stays true.
            busy.value = false
            navigator.handleGenericError(it)
          }
          .subscribe()
      )
    }
  }
}
