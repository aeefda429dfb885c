/*
 * Hosts the flow-meter calibration flow. start packs the controller, location, selected zones and
 * options into an Intent, and onCreate reads them back to set up the shared
 * FlowCalibrationViewModel, with the calibration fragment shown first. The navigator methods open
 * the accessories or dashboard screens and show error dialogs for failed, over-flow, zero-flow,
 * drip-line and lost-connection readings. Each dialog is built by a static helper that takes the
 * activity and an ErrorResolutionCallback, which is the view model cast, so its buttons can retry
 * or skip zones. A drip-line zero reading can open the set-baseline dialog, whose result either
 * finishes the activity or skips to the next zone.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.FlowCalibrationNavigator;
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.SetBaselineNavigator;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.iro.util.StatusBarUtil;

import java.util.ArrayList;

public class FlowCalibrationActivity extends
    BaseViewModelFlowFragment.FragmentViewModelActivity implements
    FlowCalibrationNavigator, SetBaselineNavigator, BaseActivity.AnimatesInFromRight {

  /**
   * Holds the zone passed to showDripLineZeroReadingErrorDialog and is returned by getZoneId. It
   * stays null until that method runs.
   */
  private String zoneId;
  /**
   * Set in onCreate from the user's unit system, this chooses the metric or US flow values and
   * unit strings used by the dialogs and getFlowBaseline.
   */
  private boolean isMetric;
  /**
   * Created by showSetBaselineDialog and dismissed by setBaselineComplete, so that method must not
   * run before a baseline dialog has been shown.
   */
  private SetBaselineDialogFragment setBaselineDialogFragment;
  /**
   * This field is static, so every instance shares it. The over-flow, zero-reading and
   * communication dialogs store the dialog they show here. Their Continue or Retry actions dismiss
   * whatever dialog was stored last, because those dialogs do not dismiss on click.
   */
  private static DrareriaDialogFragment dialogFragment;

  /**
   * The instance methods below cast the view model to this interface, so the view model must
   * implement it or those casts throw ClassCastException.
   */
  public interface ErrorResolutionCallback {

    void calibrateNextZone();

    void skipZone();
  }

  @Override
  protected BaseViewModelFragment getInitialFragment() {
    return FlowCalibrationActivity$$CalibrationFragment.newInstance();
  }

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    StatusBarUtil.setLightStatusBar(this, true);

    FlowCalibrationViewModel viewModel = (FlowCalibrationViewModel) getViewModel();
    // Missing extras fall back to calibrating all zones and a pressurize time of 1. The zone list
    // is null if the intent was not built by start.
    viewModel.setup(
      getControllerId(),
      getIntent()
        .getParcelableArrayListExtra("args_extra_zones"),
      getIntent().getBooleanExtra("args_calibrate_all", true),
      getIntent().getIntExtra("args_pressurize_time", 1)
    );
    isMetric = userState.getUnitSystem() == UserState.UnitSystem.METRIC;

    loadChildViewModels();
    // Feature flags load only when the inherited flag says the child view models still need
    // loading.
    if (isViewModelsNeedLoading) {
      getFeatureFlagViewModel().load(false);
    }
  }

  public static void start(
    Activity activity,
    String controllerId,
    String locationId,
    ArrayList selectedZone,
    boolean calibrateAll,
    boolean isWireless,
    int pressurizeDuration
  ) {
    // The extra keys here must match the ones read in onCreate and in showErrorDialog, which reads
    // the wireless flag from the activity's own intent.
    Intent intent = new Intent(
      activity,
      FlowCalibrationActivity.class
    );
    BaseActivity.putControllerId(intent, controllerId);
    BaseActivity.putLocationId(intent, locationId);
    intent.putParcelableArrayListExtra(
      "args_extra_zones",
      selectedZone
    );
    intent.putExtra("args_calibrate_all", calibrateAll);
    intent.putExtra("args_is_wireless_flow_meter", isWireless);
    intent.putExtra(
      "args_pressurize_time",
      pressurizeDuration
    );
    activity.startActivity(intent);
  }

  @Override
  public void onBackPressed() {
    final FlowCalibrationViewModel viewModel = (FlowCalibrationViewModel) getViewModel();
    // Once calibration is complete, back works normally. Otherwise the user must confirm: Yes only
    // asks the view model to stop calibration rather than leaving directly, and No just closes the
    // dialog.
    if (viewModel.isCalibrationComplete()) {
      super.onBackPressed();
      return;
    }
    new DrareriaDialogFragment.Builder(this)
      .setMessage(getString(R.string.flow_go_back_dialog_message))
      .setNegativeButton(
        R.string.no,
        null
      )
      .setPositiveButton(
        R.string.yes,
        () -> viewModel.stopCalibration()
      )
      .show();
  }

  @Override
  public void launchAccessories() {
    AccessoriesActivity.start(
      this,
      getControllerId(),
      getLocationId()
    );
    // Finishing after starting the accessories screen removes calibration from the task, unlike
    // launchDashboard, which leaves this activity open.
    FlowCalibrationActivity.this.finish();
  }

  @Override
  public void launchDashboard() {
    EntryBehaviour.goToDashboard(
      FlowCalibrationActivity.this,
      getLocationId(),
      DashboardAction.ZONES
    );
  }

  @Override
  public void finishAccessoriesActivity() {
    // The accessories screen is reached through its static instance, which is null when none
    // exists. Any failure while finishing it is logged rather than thrown.
    if (AccessoriesActivity.Companion.getInstance() != null) {
      try {
        AccessoriesActivity.Companion
          .getInstance()
          .finish();
      } catch (Exception e) {
        DrareriaLog.logE(this, e);
      }
    }
  }

  public static void showErrorDialog(
    BaseActivity activity,
    boolean skipEnable,
    ErrorResolutionCallback callback
  ) {
    // Every dialog helper here returns without showing anything when the activity is already
    // finishing.
    if (activity.isFinishing()) {
      return;
    }
    final DrareriaDialogFragment.Builder builder = new DrareriaDialogFragment.Builder(
      activity
    )
      .setTitle(
        activity.getString(R.string.flow_error_dialog_title)
      )
      .setNegativeButton(R.string.close, () -> activity.finish())
      .setPositiveButton(
        R.string.retry,
        callback::calibrateNextZone
      );
    // The wireless flag defaults to false, so an activity started without this extra gets the
    // wired message.
    final boolean isWireless = activity
      .getIntent()
      .getBooleanExtra(
        "args_is_wireless_flow_meter",
        false
      );
    if (isWireless) {
      builder.setMessage(
        activity.getString(
          R.string.flow_error_wireless_dialog_message
        )
      );
    } else {
      builder.setMessage(
        activity.getString(
          R.string.flow_error_dialog_message
        )
      );
    }
    // Next, which skips the zone, appears only when skipEnable is true. Retry always asks the
    // callback to calibrate the next zone, and Close finishes the activity.
    if (skipEnable) {
      builder.setNeutralButton(
        R.string.next,
        () -> callback.skipZone()
      );
    }
    builder.show();
  }

  @Override
  public void showErrorDialog(boolean skipEnable) {
    FlowCalibrationActivity.showErrorDialog(this, skipEnable, (ErrorResolutionCallback) getViewModel());
  }

  protected static void showOverFlowErrorDialog(
    BaseActivity activity,
    boolean isMetric,
    boolean isCalibratingSingleZone,
    ErrorResolutionCallback callback
  ) {
    if (activity.isFinishing()) {
      return;
    }
    // The value in the title is chosen by unit system and formatted with the matching units
    // string. For example, metric yields "95.0", because String.valueOf of a double keeps the
    // decimal.
    final double flowRate = isMetric ? 95 : 25;
    final String units = activity.getString(
      isMetric
        ? R.string.units_flow_metric
        : R.string.units_flow_us
    );
    // Because the dialog is neither cancellable nor dismissed on click, the Continue action must
    // close it through dialogFragment.
    final DrareriaDialogFragment.Builder builder = new DrareriaDialogFragment.Builder(
      activity
    )
      .setTitle(
        String.format(
          activity.getString(
            R.string.flow_error_over_flow_dialog_title
          ),
          String.valueOf(flowRate),
          units
        )
      )
      .setCancellable(false)
      .setDismissOnClick(false);
    // With a single zone there is nothing to skip to, so the only way on is Exit, which finishes
    // the activity. With more zones, Continue skips this one.
    if (isCalibratingSingleZone) {
      builder.setMessage(
        R.string.flow_error_over_flow_single_zone_dialog_message
      );
      builder.setPositiveButton(
        R.string.exit,
        () -> activity.finish()
      );
    } else {
      builder.setMessage(
        R.string.flow_error_over_flow_dialog_message
      );
      builder.setPositiveButton(R.string.cont, () -> {
        callback.skipZone();
        if (dialogFragment != null) {
          dialogFragment.dismiss();
        }
      });
    }
    // Help opens a support article in a custom tab and leaves the dialog up, since clicks do not
    // dismiss it.
    builder.setNegativeButton(
      R.string.help,
      () ->
        activity.launchCustomTab(
          Uri.parse(
            "https://support.example/en_us/flow-calibration-error-flow-over-25-gpm-during-calibration-HJxydIJYP"
          )
        )
    );
    // The dialog is stored so the Continue action above can dismiss it.
    dialogFragment = builder.show();
  }

  @Override
  public void showOverFlowErrorDialog(boolean isCalibratingSingleZone) {
    FlowCalibrationActivity.showOverFlowErrorDialog(
      this,
      this.isMetric,
      isCalibratingSingleZone,
      (ErrorResolutionCallback) getViewModel()
    );
  }

  static void showZeroReadingErrorDialog(
    BaseActivity activity,
    boolean isCalibratingSingleZone,
    ErrorResolutionCallback callback
  ) {
    if (activity.isFinishing()) {
      return;
    }
    final DrareriaDialogFragment.Builder builder = new DrareriaDialogFragment.Builder(
      activity
    )
      .setTitle(R.string.flow_error_no_flow_dialog_title)
      .setCancellable(false)
      .setDismissOnClick(false);
    // This follows the over-flow dialog's pattern without a unit-dependent title. The single-zone
    // case again offers only Exit.
    if (isCalibratingSingleZone) {
      builder.setMessage(
        R.string.flow_error_no_flow_single_zone_dialog_message
      );
      builder.setPositiveButton(
        R.string.exit,
        () -> activity.finish()
      );
    } else {
      builder.setMessage(
        R.string.flow_error_no_flow_dialog_message
      );
      builder.setPositiveButton(R.string.cont, () -> {
        callback.skipZone();
        if (dialogFragment != null) {
          dialogFragment.dismiss();
        }
      });
    }
    builder.setNegativeButton(
      R.string.help,
      () ->
        activity.launchCustomTab(
          Uri.parse(
            "https://support.example/en_us/flow-calibration-error-zero-flow-detected-during-calibration-SJyuUkFw"
          )
        )
    );
    dialogFragment = builder.show();
  }

  @Override
  public void showZeroReadingErrorDialog(boolean isCalibratingSingleZone) {
    FlowCalibrationActivity.showZeroReadingErrorDialog(
      this,
      isCalibratingSingleZone,
      (ErrorResolutionCallback) getViewModel()
    );
  }

  static void showDripLineZeroReadingErrorDialog(
    BaseActivity activity,
    boolean isMetric,
    SetBaselineViewModel setBaselineViewModel,
    SetBaselineNavigator setBaselineNavigator,
    String zoneId,
    boolean isCalibratingSingleZone,
    ErrorResolutionCallback callback
  ) {
    if (activity.isFinishing()) {
      return;
    }
    // These are the values getFlowBaseline returns. For example, US units put "0.5" into the
    // message.
    final double flowRate = isMetric
      ? 1.9
      : 0.5;
    final String units = activity.getString(
      isMetric
        ? R.string.units_flow_metric
        : R.string.units_flow_us
    );
    // This is recorded on the set-baseline view model so that setBaselineComplete later knows
    // whether to finish the activity or skip the zone.
    setBaselineViewModel.setCalibrateSingleZone(
      isCalibratingSingleZone
    );
    // Manually setting the baseline goes through the navigator, which opens the set-baseline
    // dialog. Help appears as a link here rather than as a button. This dialog is not stored in
    // dialogFragment.
    final DrareriaDialogFragment.Builder builder = new DrareriaDialogFragment.Builder(
      activity
    )
      .setTitle(
        R.string.flow_error_no_flow_drip_new_dialog_title
      )
      .setMessage(
        String.format(
          activity.getString(
            R.string.flow_error_no_flow_drip_new_dialog_message
          ),
          String.valueOf(flowRate),
          units
        )
      )
      .setPositiveButton(
        R.string.zone_flow_manually_set_baseline,
        setBaselineNavigator::showSetBaselineDialog
      )
      .setLinkClickListener(view ->
          activity.launchCustomTab(
            Uri.parse(
              "https://support.example/en_us/flow-calibration-error-zero-flow-detected-during-calibration-SJyuUkFw"
            )
          )
        )
      .setLink(R.string.help);
    // In this dialog the negative button, not the positive one, carries Exit or Continue.
    if (isCalibratingSingleZone) {
      builder.setNegativeButton(
        R.string.exit,
        () -> activity.finish()
      );
    } else {
      builder.setNegativeButton(
        R.string.cont,
        () -> callback.skipZone()
      );
    }
    builder.show();
  }

  @Override
  public void showDripLineZeroReadingErrorDialog(
    boolean isCalibratingSingleZone,
    String zoneId
  ) {
    // The zone is saved before the dialog opens so the set-baseline dialog can read it through
    // getZoneId.
    this.zoneId = zoneId;
    FlowCalibrationActivity.showDripLineZeroReadingErrorDialog(
      this,
      isMetric,
      getSetBaselineViewModel(),
      this,
      zoneId,
      isCalibratingSingleZone,
      (ErrorResolutionCallback) getViewModel()
    );
  }

  static void showCommunicationErrorDialog(
    BaseActivity activity,
    ErrorResolutionCallback callback
  ) {
    if (activity.isFinishing()) {
      return;
    }
    // Retry asks for the next zone and then dismisses this dialog itself, since it is neither
    // cancellable nor dismissed on click. Exit finishes the activity.
    dialogFragment =
      new DrareriaDialogFragment.Builder(activity)
        .setTitle(R.string.flow_error_communication_dialog_title)
        .setMessage(
          R.string.flow_error_communication_dialog_message
        )
        .setPositiveButton(
          R.string.retry,
          () -> {
            callback.calibrateNextZone();
            dialogFragment.dismiss();
          }
        )
        .setNeutralButton(
          R.string.exit,
          () -> activity.finish()
        )
        .setNegativeButton(
          R.string.help,
          () ->
            activity.launchCustomTab(
              Uri.parse(
                "https://support.example/en_us/flow-calibration-error-lost-connection-to-controller-during-calibration-BJlkOIkFw"
              )
            )
        )
        .setCancellable(false)
        .setDismissOnClick(false)
        .show();
  }

  @Override
  public void showCommunicationErrorDialog() {
    FlowCalibrationActivity.showCommunicationErrorDialog(
      this,
      (ErrorResolutionCallback) getViewModel()
    );
  }

  @Override
  public String getZoneId() {
    return zoneId;
  }

  @Override
  public void showSetBaselineDialog() {
    // A new fragment is created each time and replaces the reference that setBaselineComplete
    // dismisses.
    setBaselineDialogFragment = new SetBaselineDialogFragment();
    showDialogFragment(setBaselineDialogFragment);
  }

  @Override
  public void onSetBaselineCancelClicked() {
    // Cancelling is handled like success but without updating any zone: the dialog closes, then
    // the activity finishes or the zone is skipped.
    setBaselineComplete();
  }

  @Override
  public void onSetBaselineSuccess(ZoneDetail zoneDetail) {
    final FlowCalibrationViewModel viewModel = (FlowCalibrationViewModel) getViewModel();
    // This updates the zone one index past getZoneCalibrating. For example, a value of 2 marks the
    // zone at index 3 as manually set, with the returned baseline as its flow calibration.
    final FlowCalibrationZoneModel zoneModel = (FlowCalibrationZoneModel) viewModel
      .getZones()
      .get(viewModel.getZoneCalibrating() + 1);
    zoneModel.setManuallySet(true);
    zoneModel.setFlowCalibration(
      zoneDetail.getFlowBaseline().getValue()
    );
    setBaselineComplete();
  }

  // Minimum drip flow baseline in the user's unit system
  @Override
  public double getFlowBaseline() {
    return (
      (isMetric)
      ? 1.9
      : 0.5
    );
  }

  private void setBaselineComplete() {
    setBaselineDialogFragment.dismiss();
    // This reads the single-zone flag set when the drip-line dialog opened. A single-zone run ends
    // the activity, while a multi-zone run skips on through the view model.
    if (setBaselineViewModel.isCalibrateSingleZone()) {
      finish();
    } else {
      FlowCalibrationViewModel viewModel = (FlowCalibrationViewModel) getViewModel();
      viewModel.skipZone();
    }
  }
}
