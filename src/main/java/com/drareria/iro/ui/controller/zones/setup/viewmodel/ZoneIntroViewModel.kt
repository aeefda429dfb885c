/*
 * Drives the intro step for the zone the navigator has selected. Disabling sends a request with
 * enabled set to false. On success, the zone is removed from the navigator's zone list and
 * onZoneComplete is called. Errors go to handleGenericError. Next pushes the zone test fragment.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import com.google.protobuf.BoolValue
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneTestFragment` as ZoneTestFragment
import com.drareria.iro.ui.controller.zones.setup.model.SetupZone
import com.drareria.iro.ui.controller.zones.setup.navigator.ZoneIntroNavigator
import io.reactivex.rxjava3.core.Observable

class ZoneIntroViewModel : BaseViewModel<ZoneIntroNavigator>() {

  val selectedZone: SetupZone?
    get() = getNavigator().selectedZone

  fun onDisableZoneClicked() {
    // busy is set true on subscribe and false in doFinally, so it clears after success, error or
    // disposal.
    val disposable = disableZone()
      .doOnSubscribe { busy.setValue(true) }
      .doFinally { busy.setValue(false) }
      .subscribe()
    registerLoader(disposable)
  }

  fun disableZone(): Observable<Boolean> {
    // send the server request to disable the zone
    val updateZone = UpdateBasicZoneRequest.newBuilder()
      .setZoneId(getNavigator().selectedZone?.id)
      .setEnabled(BoolValue.newBuilder().setValue(false).build())
      .build()

    // wrapRequest turns the callback request into an Observable, so the local list changes only
    // after the server replies. The map emits the result of remove, which is true only if the zone
    // was in the list.
    return RxUtil.wrapRequest { callback -> coreService.queueRequest(updateZone, callback) }
        .map { response -> getNavigator().zones.remove(getNavigator().selectedZone!!) }
        .doOnNext { getNavigator().onZoneComplete() }
        .compose(RxUtil.composeThreads())
        .doOnError { t -> getNavigator().handleGenericError(t) }
  }

  fun onNextClicked() {
    getNavigator().pushForwardFragment(ZoneTestFragment.newInstance())
  }
}
