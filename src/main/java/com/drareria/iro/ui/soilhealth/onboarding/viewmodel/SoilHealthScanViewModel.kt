package com.drareria.iro.ui.soilhealth.onboarding.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.soilhealth.onboarding.navigator.SoilHealthOnboardingNavigator

/**
 * The kit's barcode scan step.
 */
class SoilHealthScanViewModel : BaseViewModel<SoilHealthOnboardingNavigator>()
