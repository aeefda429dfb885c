/*
 * Declares what controller onboarding screens need from their host. It reports a captured serial
 * number, with isManual false for scans and true for typed input. It opens the utility program
 * screen and shows a dialog whose Observable emits the chosen Wi-Fi issue resolution. It also
 * exposes the onboarding data gathered so far.
 */
package com.drareria.iro.ui.controller.onboarding.navigator

import com.drareria.iro.ui.controller.onboarding.model.CopySource
import com.drareria.iro.ui.controller.onboarding.viewmodel.BaseProvisionViewModel.WifiIssueResolution
import com.drareria.iro.ui.devices.model.Property

import io.reactivex.rxjava3.core.Observable

interface ControllerOnboardingNavigator : BaseProvisionNavigator {
  fun onControllerSerialNumberCaptured(serialName: String, isManual: Boolean)
  fun showUtilityProgramScreen(accountNumber: String)
  fun showProvisioningUnavailableDialog(): Observable<WifiIssueResolution>

  val property: Property
  val controllerSerialNumber: String
  val controllerScanFilePath: String
  val controllerCopySources: List<CopySource>
  val utilityAccountNumber: String?
}
