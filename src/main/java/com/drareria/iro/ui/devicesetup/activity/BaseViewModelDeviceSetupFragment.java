/*
 * Sets up the fragment base for the device setup flow, bound to DeviceSetupViewModel, and a nested
 * activity base with one field per screen model. Those models cover home creation and address
 * entry, controller onboarding and network selection, Het hub and valve setup and troubleshooting,
 * lighting, add-on purchases and codes, and air-quality, weather-station and soil sensor
 * onboarding. Every field starts null and is assigned only in loadChildViewModels, which passes
 * each matching class literal to the inherited loadChildViewModel. Code that reads these fields,
 * including getSelectNetworkViewModel, needs that method to have run first.
 */
package com.drareria.iro.ui.devicesetup.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.airquality.onboarding.viewmodel.DavisAirLinkIntroViewModel;
import com.drareria.iro.ui.airquality.onboarding.viewmodel.DavisAirLinkOnboardViewModel;
import com.drareria.iro.ui.airquality.onboarding.viewmodel.DavisAirLinkPurchaseViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.BlinkupViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingCompleteViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerScanViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.SelectNetworkViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.TransferOwnershipOptionsViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel;
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustEnterCodeViewModel;
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseListViewModel;
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BundlePurchaseListViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusEnterCodeViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseCompleteViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseListViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetPowerSupplyIssueViewModel;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetScanViewModel;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetSelectNetworkViewModel;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HubFirmwareUpdateViewModel;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiTroubleshootingViewModel;
import com.drareria.iro.ui.het.firmwareupdate.viewmodel.ValveTroubleshootContactViewModel;
import com.drareria.iro.ui.het.firmwareupdate.viewmodel.ValveTroubleshootTimerViewModel;
import com.drareria.iro.ui.het.firmwareupdate.viewmodel.ValveTroubleshootViewModel;
import com.drareria.iro.ui.het.valves.settings.viewmodel.ValveNameViewModel;
import com.drareria.iro.ui.het.valves.setup.viewmodel.ValveFirmwareUpdateViewModel;
import com.drareria.iro.ui.het.valves.setup.viewmodel.ValveSetupViewModel;
import com.drareria.iro.ui.het.valves.setup.viewmodel.ValveTimerViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.CreateOrSelectPropertyViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel;
import com.drareria.iro.ui.lighting.onboarding.viewmodel.LightingOnboardingViewModel;
import com.drareria.iro.ui.lighting.onboarding.viewmodel.LightingScanViewModel;
import com.drareria.iro.ui.soilhealth.onboarding.viewmodel.SoilHealthNameViewModel;
import com.drareria.iro.ui.soilhealth.onboarding.viewmodel.SoilHealthOnboardingViewModel;
import com.drareria.iro.ui.soilhealth.onboarding.viewmodel.SoilHealthScanViewModel;
import com.drareria.iro.ui.soilhealth.onboarding.viewmodel.SoilHealthValidateViewModel;
import com.drareria.iro.ui.tempestweather.onboarding.viewmodel.TempestOnboardViewModel;
import com.drareria.iro.ui.tempestweather.onboarding.viewmodel.TempestPurchaseViewModel;

/**
 * Fragments of the setup flow extend this class, which fixes their view-model type argument to
 * DeviceSetupViewModel and leaves only the binding type open.
 */
public abstract class BaseViewModelDeviceSetupFragment<BindingType extends ViewDataBinding>
	extends BaseViewModelFragment<BindingType, DeviceSetupViewModel>
{
	/**
	 * The superclass is written fully qualified because it shares this nested class's simple name.
	 * Its type arguments tie the activity to fragments of the outer base, with any binding, and to
	 * DeviceSetupViewModel.
	 */
	public abstract static class FragmentViewModelActivity
		extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelDeviceSetupFragment<?>, DeviceSetupViewModel>
	{
		/**
		 * These are the address and home-creation screen models. Like every field below, they stay
		 * null until loadChildViewModels assigns them.
		 */
		protected CreateOrSelectPropertyViewModel 	createOrSelectPropertyViewModel;
		protected StreetAddressViewModel 			streetAddressViewModel;
		protected FallbackAddressViewModel 			fallbackAddressViewModel;
		protected ValidateAddressViewModel 			validateAddressViewModel;
		protected RefineGeopointViewModel 			refineGeopointViewModel;
		protected NameHomeViewModel 			    nameHomeViewModel;
		/**
		 * These are the controller onboarding models, covering scanning, the utility program,
		 * settings copy, network choice and password, ownership transfer and completion.
		 */
		protected ControllerScanViewModel 			controllerScanViewModel;
		protected ControllerOnboardingViewModel 	controllerOnboardingViewModel;
		protected UtilityProgramViewModel 		    utilityProgramViewModel;
		protected CopySettingsViewModel 			copySettingsViewModel;
		protected SelectNetworkViewModel 			selectNetworkViewModel;
		protected NetworkPasswordViewModel 			networkPasswordViewModel;
		protected BlinkupViewModel 					blinkupViewModel;
		protected TransferOwnershipOptionsViewModel transferOwnershipOptionsViewModel;
		protected ControllerOnboardingCompleteViewModel controllerOnboardingCompleteViewModel;
		/**
		 * These are the Het hub models. hetWifiOnboardingViewModel is declared as
		 * ValveWifiOnboardingViewModel, so its name and its type's name differ, and
		 * hetWifiTroubleshootingViewModel below differs the same way.
		 */
		protected HetScanViewModel 					hetScanViewModel;
		protected HetSelectNetworkViewModel 		hetSelectNetworkViewModel;
		protected HubFirmwareUpdateViewModel 		hubFirmwareUpdateViewModel;
		protected ValveWifiOnboardingViewModel 		hetWifiOnboardingViewModel;
		protected HetPowerSupplyIssueViewModel 		hetPowerSupplyIssueViewModel;
		protected HetOnboardingShareViewModel 		hetOnboardingShareViewModel;
		/**
		 * These valve models come from two packages: the three troubleshooting ones are imported
		 * from the firmware-update package, and the rest from the valve setup and settings
		 * packages.
		 */
		protected ValveSetupViewModel 				valveSetupViewModel;
		protected ValveFirmwareUpdateViewModel 		valveFirmwareUpdateViewModel;
		protected ValveNameViewModel 				valveNameViewModel;
		protected ValveTimerViewModel 				valveTimerViewModel;
		protected ValveTroubleshootTimerViewModel 	valveTroubleshootTimerViewModel;
		protected ValveTroubleshootViewModel 		valveTroubleshootViewModel;
		protected ValveTroubleshootContactViewModel valveTroubleshootContactViewModel;
		/**
		 * These are the lighting onboarding and scan models.
		 */
		protected LightingOnboardingViewModel 		lightingOnboardingViewModel;
		protected LightingScanViewModel 			lightingScanViewModel;
		protected ValveWifiTroubleshootingViewModel 	hetWifiTroubleshootingViewModel;
		/**
		 * These are the purchase models: a bundle list, plus list, purchase and code-entry models
		 * for each of two add-ons, and a completion model for wire status only.
		 */
		protected BundlePurchaseListViewModel 		bundlePurchaseListViewModel;
		protected WireStatusPurchaseViewModel 		wireStatusPurchaseViewModel;
		protected WireStatusPurchaseCompleteViewModel 		wireStatusPurchaseCompleteViewModel;
		protected WireStatusPurchaseListViewModel 	wireStatusPurchaseListViewModel;
		protected WireStatusEnterCodeViewModel 		wireStatusEnterCodeViewModel;
		protected WeatherAdjustPurchaseViewModel 		weatherAdjustPurchaseViewModel;
		protected WeatherAdjustPurchaseListViewModel 	weatherAdjustPurchaseListViewModel;
		protected WeatherAdjustEnterCodeViewModel 		weatherAdjustEnterCodeViewModel;
		/**
		 * These hold the air-quality sensor intro, purchase and onboarding models, then
		 * weather-station purchase and onboarding, then the four soil sensor steps.
		 */
		protected DavisAirLinkIntroViewModel 			davisAirLinkIntroViewModel;
		protected DavisAirLinkPurchaseViewModel 		davisAirLinkPurchaseViewModel;
		protected DavisAirLinkOnboardViewModel 		    davisAirLinkOnboardViewModel;
		protected TempestPurchaseViewModel 	    		tempestPurchaseViewModel;
		protected TempestOnboardViewModel 	    		tempestOnboardViewModel;
		protected SoilHealthOnboardingViewModel 		soilHealthOnboardingViewModel;
		protected SoilHealthValidateViewModel 			soilHealthValidateViewModel;
		protected SoilHealthNameViewModel 				soilHealthNameViewModel;
		protected SoilHealthScanViewModel 				soilHealthScanViewModel;

		/**
		 * This is the only public accessor among these models. It returns whatever
		 * loadChildViewModels stored, so it yields null if called before that method. Being final,
		 * it cannot be overridden to return another instance.
		 */
		public final SelectNetworkViewModel getSelectNetworkViewModel() { return selectNetworkViewModel; }

		/**
		 * This method is package-private, so subclasses outside this package cannot call or
		 * override it. Each line hands a class literal to the inherited loadChildViewModel and
		 * stores the result in the field of that type. A new screen model needs both a field and a
		 * line here, or its field stays null.
		 */
		void loadChildViewModels()
		{
			// The address and home steps come first, in the same order as their field
			// declarations.
			createOrSelectPropertyViewModel = loadChildViewModel(CreateOrSelectPropertyViewModel.class);
			streetAddressViewModel = loadChildViewModel(StreetAddressViewModel.class);
			fallbackAddressViewModel = loadChildViewModel(FallbackAddressViewModel.class);
			validateAddressViewModel = loadChildViewModel(ValidateAddressViewModel.class);
			refineGeopointViewModel = loadChildViewModel(RefineGeopointViewModel.class);
			nameHomeViewModel = loadChildViewModel(NameHomeViewModel.class);
			// The controller models are assigned in a different order from their declarations:
			// network selection, password and the step after them come before the utility program,
			// ownership transfer and copy settings.
			controllerScanViewModel = loadChildViewModel(ControllerScanViewModel.class);
			controllerOnboardingViewModel = loadChildViewModel(ControllerOnboardingViewModel.class);
			selectNetworkViewModel = loadChildViewModel(SelectNetworkViewModel.class);
			networkPasswordViewModel = loadChildViewModel(NetworkPasswordViewModel.class);
			blinkupViewModel = loadChildViewModel(BlinkupViewModel.class);
			utilityProgramViewModel = loadChildViewModel(UtilityProgramViewModel.class);
			transferOwnershipOptionsViewModel = loadChildViewModel(TransferOwnershipOptionsViewModel.class);
			copySettingsViewModel = loadChildViewModel(CopySettingsViewModel.class);
			controllerOnboardingCompleteViewModel = loadChildViewModel(ControllerOnboardingCompleteViewModel.class);
			// The Het hub models follow in declaration order.
			hetScanViewModel = loadChildViewModel(HetScanViewModel.class);
			hetSelectNetworkViewModel = loadChildViewModel(HetSelectNetworkViewModel.class);
			hubFirmwareUpdateViewModel = loadChildViewModel(HubFirmwareUpdateViewModel.class);
			// The ValveWifiOnboardingViewModel instance goes into the het-named field, matching
			// that field's declared type.
			hetWifiOnboardingViewModel = loadChildViewModel(ValveWifiOnboardingViewModel.class);
			hetPowerSupplyIssueViewModel = loadChildViewModel(HetPowerSupplyIssueViewModel.class);
			hetOnboardingShareViewModel = loadChildViewModel(HetOnboardingShareViewModel.class);
			// The valve models follow in declaration order, from setup through the troubleshooting
			// contact step.
			valveSetupViewModel = loadChildViewModel(ValveSetupViewModel.class);
			valveFirmwareUpdateViewModel = loadChildViewModel(ValveFirmwareUpdateViewModel.class);
			valveNameViewModel = loadChildViewModel(ValveNameViewModel.class);
			valveTimerViewModel = loadChildViewModel(ValveTimerViewModel.class);
			valveTroubleshootTimerViewModel = loadChildViewModel(ValveTroubleshootTimerViewModel.class);
			valveTroubleshootViewModel = loadChildViewModel(ValveTroubleshootViewModel.class);
			valveTroubleshootContactViewModel = loadChildViewModel(ValveTroubleshootContactViewModel.class);
			// This model is assigned right after the valve troubleshooting models, although its
			// field is declared after the lighting fields.
			hetWifiTroubleshootingViewModel = loadChildViewModel(ValveWifiTroubleshootingViewModel.class);
			lightingOnboardingViewModel = loadChildViewModel(LightingOnboardingViewModel.class);
			lightingScanViewModel = loadChildViewModel(LightingScanViewModel.class);
			// The purchase models are assigned in declaration order, first the bundle list, then
			// the wire-status group, then the weather-adjust group.
			bundlePurchaseListViewModel = loadChildViewModel(BundlePurchaseListViewModel.class);
			wireStatusPurchaseViewModel = loadChildViewModel(WireStatusPurchaseViewModel.class);
			wireStatusPurchaseCompleteViewModel = loadChildViewModel(WireStatusPurchaseCompleteViewModel.class);
			wireStatusPurchaseListViewModel = loadChildViewModel(WireStatusPurchaseListViewModel.class);
			wireStatusEnterCodeViewModel = loadChildViewModel(WireStatusEnterCodeViewModel.class);
			weatherAdjustPurchaseViewModel = loadChildViewModel(WeatherAdjustPurchaseViewModel.class);
			weatherAdjustPurchaseListViewModel = loadChildViewModel(WeatherAdjustPurchaseListViewModel.class);
			weatherAdjustEnterCodeViewModel = loadChildViewModel(WeatherAdjustEnterCodeViewModel.class);
			// The sensor onboarding models end the list, also in declaration order, with the four
			// soil sensor models assigned last.
			davisAirLinkIntroViewModel = loadChildViewModel(DavisAirLinkIntroViewModel.class);
			davisAirLinkPurchaseViewModel = loadChildViewModel(DavisAirLinkPurchaseViewModel.class);
			davisAirLinkOnboardViewModel = loadChildViewModel(DavisAirLinkOnboardViewModel.class);
			tempestPurchaseViewModel = loadChildViewModel(TempestPurchaseViewModel.class);
			tempestOnboardViewModel = loadChildViewModel(TempestOnboardViewModel.class);
			soilHealthOnboardingViewModel = loadChildViewModel(SoilHealthOnboardingViewModel.class);
			soilHealthValidateViewModel = loadChildViewModel(SoilHealthValidateViewModel.class);
			soilHealthNameViewModel = loadChildViewModel(SoilHealthNameViewModel.class);
			soilHealthScanViewModel = loadChildViewModel(SoilHealthScanViewModel.class);
		}
	}
}
