/*
 * Captures a controller serial number from barcode scans or typed input and reports it to the
 * navigator. Scans go from barcodeResult into a processor. onAttach subscribes to it once and
 * stops at the first valid serial, which it stores. It then saves the bitmap to a temp file in the
 * background and reports with isManual false. Typed input goes through serialNumber, whose
 * validity controls isNextEnabled, and the button reports it with isManual true.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel

import android.Manifest
import android.graphics.Bitmap
import android.text.TextUtils

import com.drareria.iro.BR
import com.journeyapps.barcodescanner.BarcodeResult
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.handlers.ButtonHandlers
import com.drareria.iro.framework.state.`StateWithDeviceSerialNumber$$ValidationError` as ValidationError
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.directaccess.handlers.BarcodeScannerHandlers
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$BarcodeScannerFragment`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$SerialNumberFragment`
import com.drareria.iro.ui.controller.onboarding.navigator.ControllerOnboardingNavigator
import com.drareria.iro.util.BitmapUtils
import com.drareria.iro.util.EmulatorUtils
import com.drareria.iro.util.EnumWithResourcesUtil
import com.drareria.prov.Utils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor

import java.util.concurrent.TimeUnit

class ControllerScanViewModel : BaseViewModel<ControllerOnboardingNavigator>(), BarcodeScannerHandlers {
  /**
   * Set asynchronously after a scan, so it may still be null when the navigator is notified.
   */
  var barcodeImagePath: String? = null

  private val scanResult = PublishProcessor.create<BarcodeResult>()
  /**
   * Non-null while a scan subscription is live; the null check in onAttach prevents subscribing
   * twice.
   */
  private var scanDisposable: Disposable? = null

  /**
   * Stored upper-cased but untrimmed; the serialNumber getter trims it.
   */
  private var rawSerialNumber: String = ""


  override fun onCreate() {
    // Fill in a default serial number on emulators
    if (EmulatorUtils.isEmulator()) {
      serialNumber = "DC3880973"
    }
  }


  override fun onAttach() {
    DrareriaLog.logD(this, "onFragmentAdded")
    // throttleFirst drops results within 500 ms of an accepted one. takeUntil completes after the
    // first valid serial passes, and filter lets only that one through.
    if (scanDisposable == null) scanDisposable = scanResult
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .takeUntil { Utils.isValidSerial(it.text) }
        .filter { Utils.isValidSerial(it.text) }
        .doOnNext {
          // Disposed and cleared so a later onAttach can start a new subscription.
          scanDisposable?.dispose()
          scanDisposable = null

          // save the serial number
          serialNumber = it.text

          // cache the bitmap and generate a filename
          setBarcodeImage(it.bitmap)

          // serialNumber here is the upper-cased, trimmed scan text.
          navigator.onControllerSerialNumberCaptured(serialNumber, false)
        }
        .subscribe()
  }

  override fun onAddManuallyClicked() {
    // Drops any earlier scan image path before switching to manual entry.
    barcodeImagePath = null
    val fragment = `ControllerOnboardingFragment$$SerialNumberFragment`.newInstance()
    navigator.pushForwardFragment(fragment)
  }

  fun onScanBarcodeClicked() {
    // check for camera permission
    registerLoader(
        navigator.checkPermission(Manifest.permission.CAMERA)
            .doOnNext {
              if (it) {
                navigator.pushForwardFragment(`ControllerOnboardingFragment$$BarcodeScannerFragment`.newInstance())
              } else {
                navigator.showSnackBar(navigator.getString(R.string.devicesetup_scan_camera_required))
              }
            }
            .subscribe()
    )
  }

  private fun setBarcodeImage(bitmap: Bitmap) {
    registerLoader(
        BitmapUtils.compressBitmapToTempFile(bitmap)
            .compose(RxUtil.composeThreads())
            .doOnNext {
              barcodeImagePath = it
            }
            .doOnError {
              DrareriaLog.logE(this, it)
            }
            .subscribe())
  }

  override fun barcodeResult(result: BarcodeResult) {
    scanResult.onNext(result)
  }

  /**
   * Upper case, trimmed version of setSerialNumber
   */
  var serialNumber: String
    get() = rawSerialNumber.trim()
    set(serialNumber) {
      // For example, " dc12 " is stored as " DC12 " and read back as "DC12".
      rawSerialNumber = serialNumber.uppercase()
      notifyPropertyChanged(BR.nextEnabled)
      notifyPropertyChanged(95)
      notifyPropertyChanged(447)
    }

  /**
   * Emptiness is tested on the trimmed value, so input of only spaces counts as incomplete.
   */
  private val serialNumberValid: EnumWithResourcesUtil.EnumWithResources get() = when {
    TextUtils.isEmpty(serialNumber) -> ValidationError.SERIAL_INCOMPLETE
    !Utils.isValidSerial(serialNumber) -> ValidationError.SERIAL_BADFORMAT
    else -> ValidationError.NONE
  }

  override fun isNextEnabled(): Boolean {
    return serialNumberValid == ValidationError.NONE
  }

  override fun onButtonClicked(buttonType: com.drareria.iro.handlers.ButtonHandlers.Type) {
    // Any button type reports the current serial with isManual true.
    navigator.onControllerSerialNumberCaptured(serialNumber, true)
  }
}
