/*
 * Runs the second flow-calibration sequence. start packs location, controller, zone models and
 * pressurize time into the intent. onCreate loads the child view models and, when the base
 * activity flags loading, feeds the zones and time into the shared FlowCalibration2ViewModel. As
 * navigator, it shows error dialogs through static helpers on FlowCalibrationActivity. It also
 * opens the set-baseline dialog, and when that dialog ends it either finishes or skips the current
 * zone.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drareria.api.device.ZoneDetail;
import com.drareria.core.UserState;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity;
import com.drareria.iro.ui.controller.flowmeter.calibration.fragment.SetBaselineDialogFragment;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.FlowCalibrationV2Navigator;
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.SetBaselineNavigator;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel;
import com.drareria.iro.ui.splash.EntryBehaviour;

import java.util.ArrayList;

public class FlowCalibration2Activity extends BaseViewModelFlowCalibration2Fragment.FragmentViewModelActivity implements FlowCalibrationV2Navigator, SetBaselineNavigator {

	private SetBaselineDialogFragment setBaselineDialogFragment;

	public static void start(Context context,
							 String locationId,
							 String controllerId,
							 ArrayList<FlowCalibrationZoneModel> calibrationModels,
							 int pressurizeTime){
		Intent intent = new Intent(context, FlowCalibration2Activity.class);
		BaseActivity.putLocationId(intent, locationId);
		BaseActivity.putControllerId(intent, controllerId);
		intent.putParcelableArrayListExtra("zones", calibrationModels);
		intent.putExtra("pressurize_time", pressurizeTime);
		context.startActivity(intent);
	}

	private boolean isMetric = false;
	private String zoneId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must run before getSetBaselineViewModel or getFeatureFlagViewModel are used below;
		// both return null until then.
		loadChildViewModels();

		// Setup from the intent happens only when the base activity sets this flag. Otherwise the
		// view model keeps the state it already holds.
		if(isViewModelsNeedLoading){
			ArrayList<FlowCalibrationZoneModel> zones = getIntent().getParcelableArrayListExtra("zones");
			getViewModel().setup(
					zones,
					getIntent().getIntExtra("pressurize_time", 120));
			getFeatureFlagViewModel().load(false);
		}
		// Recomputed on every creation. The overflow and drip-line dialogs and getFlowBaseline
		// read this value.
		isMetric = userState.getUnitSystem() == UserState.UnitSystem.METRIC;
	}
	@Override
	protected BaseViewModelFragment getInitialFragment() {
		return FlowCalibration2Activity$$CalibrationFragment.newInstance();
	}
	@Override
	public String getZoneId() {
		return zoneId;
	}

	@Override public void onBackPressed(){
		// While calibration is not complete, back asks for confirmation instead of leaving. Yes
		// cancels through the view model; no only closes the dialog.
		if(!getViewModel().calibrationState.get().isComplete())
			confirmAndCancel();
		else super.onBackPressed();
	}

	@Override
	public void confirmAndCancel() {
		new DrareriaDialogFragment.Builder(this)
				.setMessage(getString(R.string.flow_go_back_dialog_message))
				.setNegativeButton(R.string.no, null)
				.setPositiveButton(R.string.yes,
						() -> getViewModel().cancelCalibration())
				.show();
	}

	@Override
	public void showErrorDialog(boolean showRCTitleText) {
		FlowCalibrationActivity.showErrorDialog(this, showRCTitleText, getViewModel());
	}

	@Override
	public void finishAccessoriesActivity() {
		if(AccessoriesActivity.Companion.getInstance() != null){
			// Finishing the accessories screen is best effort: any exception is logged and not
			// rethrown.
			try{
				AccessoriesActivity.Companion.getInstance().finish();
			} catch (Exception e){
				DrareriaLog.logE(this, e);
			}
		}
	}

	@Override
	public void showOverFlowErrorDialog(boolean showRCTitleText) {
		FlowCalibrationActivity.showOverFlowErrorDialog(this, isMetric, showRCTitleText, getViewModel());
	}

	@Override
	public void showZeroReadingErrorDialog(boolean showRCTitleText) {
		FlowCalibrationActivity.showZeroReadingErrorDialog(this, showRCTitleText, getViewModel());
	}

	@Override
	public void showCommunicationErrorDialog() {
		FlowCalibrationActivity.showCommunicationErrorDialog(this, getViewModel());
	}

	@Override
	public void showDripLineZeroReadingErrorDialog(boolean showRCTitleText, String zoneId) {
		// Stored so getZoneId reports the zone whose drip line read zero.
		this.zoneId = zoneId;
		FlowCalibrationActivity.showDripLineZeroReadingErrorDialog(this, isMetric, getSetBaselineViewModel(), this, zoneId, showRCTitleText, getViewModel());
	}

	@Override
	public void launchAccessories() {
		AccessoriesActivity.start(this, getControllerId(), getLocationId());
		// This activity finishes after starting accessories, so back from accessories does not
		// return into calibration.
		finish();
	}

	@Override
	public void launchDashboard() {
		EntryBehaviour.goToDashboard(this, getLocationId(), DashboardAction.ZONES);
	}

	@Override
	public void showSetBaselineDialog() {
		showDialogFragment(setBaselineDialogFragment = new SetBaselineDialogFragment());
	}

	@Override
	public void onSetBaselineCancelClicked() {
		setBaselineComplete();
	}

	@Override
	public void onSetBaselineSuccess(ZoneDetail zoneDetail) {
		// The current zone is marked as manually set and given the baseline value from zoneDetail
		// before the dialog closes.
		final FlowCalibrationZoneModel model = getViewModel().currentZone.get();
		model.setManuallySet(true);
		model.setFlowCalibration(zoneDetail.getFlowBaseline().getValue());

		setBaselineComplete();
	}

	@Override
	public double getFlowBaseline() {
		// Returns 1.9 when isMetric was set in onCreate, otherwise 0.5.
		if(isMetric){
			return 1.9;
		} else {
			return 0.5;
		}
	}

	/**
	 * Both cancel and success end here. setBaselineDialogFragment is assigned only in
	 * showSetBaselineDialog, so that must have run first. A single-zone calibration closes the
	 * activity; otherwise skipZone moves the flow past this zone.
	 */
	private void setBaselineComplete() {
		setBaselineDialogFragment.dismiss();
		if (setBaselineViewModel.isCalibrateSingleZone()) {
			finish();
		} else {
			getViewModel().skipZone();
		}
	}


}
