/*
 * Hosts a flow calibration run: start packs the device, location, chosen zones and options into
 * the launch intent, onCreate hands them to the activity-scoped view model, and the calibration
 * fragment is shown first. Zone completion events from the core service are forwarded to the view
 * model. The navigator methods implemented here move on to other screens or show one of several
 * error dialogs, whose buttons lead back into the view model to retry or skip a zone, or else
 * finish the activity. Back is intercepted until the view model reports calibration complete.
 */
package com.drareria.iro.ui.flow.calibration.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity;
import com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.flow.calibration.navigator.FlowCalibrationNavigator;
import com.drareria.iro.ui.flow.calibration.viewmodel.FlowCalibrationViewModel;
import com.drareria.iro.ui.utils.NavigationBehaviour;

import java.util.List;

import org.parceler.Parcels;

public class FlowCalibrationActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelFlowFragment<?>, FlowCalibrationViewModel> implements BaseActivity.AnimatesInFromRight, FlowCalibrationNavigator {

    /**
     * Each extra written here is read back under the same key: zones, calibrate-all and pressurize
     * time in onCreate, the wireless flag in showErrorDialog, so keys and types must stay in step;
     * zones travel wrapped by Parceler.
     */
    public static void start(Activity activity, boolean mocked, String deviceId, String locationId, List<FlowCalibrationZoneModel> selectedZones, boolean isCalibrateAll, boolean isWirelessFlowMeterSelectedZone, int pressurizeTime) {
        Intent intent = new Intent(activity, FlowCalibrationActivity.class);

        intent.putExtra("mocked", mocked);
        putDeviceId(intent, deviceId);
        putLocationId(intent, locationId);
        intent.putExtra(EXTRA_ZONES, Parcels.wrap(selectedZones));
        intent.putExtra(EXTRA_CALIBRATE_ALL, isCalibrateAll);
        intent.putExtra(EXTRA_IS_WIRELESS_FLOW_METER, isWirelessFlowMeterSelectedZone);
        intent.putExtra(EXTRA_PRESSURIZE_TIME, pressurizeTime);
        activity.startActivity(intent);
    }

    private static final String EXTRA_ZONES = "args_extra_zones";
    private static final String EXTRA_CALIBRATE_ALL = "args_calibrate_all";
    private static final String EXTRA_PRESSURIZE_TIME = "args_pressurize_time";
    private static final String EXTRA_IS_WIRELESS_FLOW_METER = "args_is_wireless_flow_meter";

    @Override
    protected BaseViewModelFragment getInitialFragment() {
        return CalibrationFragment.newInstance();
    }

    @Override
    protected synchronized String getDefaultTitle() {
        return getString(R.string.flow_calibration_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras fall back to calibrating all zones with a pressurize time of 1; the
        // wireless flag is not passed here and is read only when building the generic error
        // dialog.
        getViewModel().setup(getDeviceId(),
                             Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ZONES)),
                             getIntent().getBooleanExtra(EXTRA_CALIBRATE_ALL, true),
                             getIntent().getIntExtra(EXTRA_PRESSURIZE_TIME, 1));
    }

    @Override
    public void onCoreServiceEventOnUiThread(CoreServiceAPI.CoreServiceEvent event, Bundle extra) {
        super.onCoreServiceEventOnUiThread(event, extra);
        // Only a finished zone run is acted on; the zone id taken from the extras tells the view
        // model which zone finished, and every other event is left to the base class.
        if (event == CoreServiceAPI.CoreServiceEvent.CALIBRATION_ZONE_RUN_COMPLETED) {
            String completedZoneId = CoreServiceAPI.CoreServiceEvent.getZoneId(extra);
            getViewModel().zoneCompletedEvent(completedZoneId);
        }
    }

    @Override
    public void onBackPressed() {
        // Until calibration is complete, back asks for confirmation; no only dismisses, and yes
        // stops the calibration through the view model without finishing the activity here.
        if (getViewModel().isCalibrationComplete()) {
            super.onBackPressed();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.cancel_calibration))
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, (d, w) -> getViewModel().stopCalibration())
                    .show();
        }
    }

    @Override
    public void launchAccessories() {
        AccessoriesActivity.start(this, mocked, getDeviceId(), getLocationId());
        // Finishing after starting the next screen takes calibration off the back stack, so back
        // from there does not return here.
        finish();
    }

    @Override
    public void launchDashboard() {
        NavigationBehaviour.goToMainScreen(this, false, mocked, getLocationId(), true);
        finish();
    }

    @Override
    public void finishAccessoriesActivity() {
        // AccessoriesActivity exposes a static instance that may be null; any exception from
        // finishing it is logged and swallowed so the flow carries on.
        if (AccessoriesActivity.instance != null) {
            try {
                AccessoriesActivity.instance.finish();
            } catch (Exception e) {
                DrareriaLog.logE(this, e);
            }
        }
    }

    @Override
    public void showErrorDialog(boolean shouldAllowSkipping) {
        // Results may arrive after the activity starts finishing, and showing a dialog then would
        // attach it to a window that is going away.
        if (isFinishing()) {
            return;
        }


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.flow_calibration_result_title_error))
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> finish())
                .setPositiveButton(R.string.flow_calibration_result_button_try_again, (dialogInterface, i) -> {
                    // Try again asks the view model for calibrateNextZone, the same retry the
                    // communication error dialog uses.
                    getViewModel().calibrateNextZone();
                });
            // The message depends on the wireless flag from the launch intent, falling back to the
            // hardwired text when the extra is absent.
            if(getIntent().getBooleanExtra(EXTRA_IS_WIRELESS_FLOW_METER, false)) {
                alertDialogBuilder.setMessage(getString(R.string.flow_calibration_result_error_wireless));
            } else {
                alertDialogBuilder.setMessage(getString(R.string.flow_calibration_result_error_hardwired));
            }

        if(shouldAllowSkipping){
            // Skip appears only when the caller allows it, moving the view model past the failed
            // zone through skipZone.
            alertDialogBuilder.setNeutralButton(R.string.flow_calibration_skip, (dialogInterface, i) -> {
                getViewModel().skipZone();
            });
        }

        alertDialogBuilder.show();
    }


    @Override
    public void showOverFlowErrorDialog(boolean isFinalZone) {
        if (isFinishing()) {
            return;
        }

        // Not cancelable, so the user must choose a button; on the final zone the positive button
        // finishes the activity, otherwise it skips to the next zone.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                .setTitle(R.string.flow_calibration_result_title_overflow)
                .setCancelable(false);

        if(isFinalZone){
            alertDialogBuilder.setMessage(R.string.flow_calibration_result_overflow_message_done);
            alertDialogBuilder.setPositiveButton(R.string.flow_calibration_result_button_done, (dialogInterface1, i1) -> finish());
            alertDialogBuilder.setNegativeButton(R.string.go_back, null);
        }else {
            alertDialogBuilder.setMessage(R.string.flow_calibration_result_overflow_message);
            alertDialogBuilder.setPositiveButton(R.string.flow_calibration_result_button_next_zone, (dialogInterface1, i1) -> getViewModel().skipZone());
            alertDialogBuilder.setNegativeButton(R.string.go_back, null);
        }

        final AlertDialog dialog = alertDialogBuilder.create();
        // Setting the negative button's click listener after the dialog shows replaces its
        // dismissing behaviour, so the go_back button leaves the dialog open and opens a help
        // article through ACTION_VIEW instead.
        dialog.setOnShowListener(a -> {
            Button neutral = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            neutral.setOnClickListener(onClick -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/articles/360005420933"))));
        });
        dialog.show();
    }

    @Override
    public void showZeroReadingErrorDialog(boolean isFinalZone) {
        if (isFinishing()) {
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.flow_calibration_result_title_zero))
                .setNegativeButton(R.string.go_back, null)
                .setCancelable(false);


        // Same pattern as the overflow dialog: the final zone finishes on the positive button,
        // earlier zones skip, and go_back again opens a help article without dismissing.
        if(isFinalZone){
            alertDialogBuilder.setMessage(R.string.flow_calibration_result_harwired_zero_message_done);
            alertDialogBuilder.setPositiveButton(R.string.flow_calibration_result_button_done, (dialogInterface, i) -> finish());
        }else {
            alertDialogBuilder.setMessage(R.string.flow_calibration_result_hardwired_zero_message);
            alertDialogBuilder.setPositiveButton(R.string.flow_calibration_result_button_next_zone, (dialogInterface, i) -> getViewModel().skipZone());
        }

        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.setOnShowListener(a -> {
            Button neutral = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            neutral.setOnClickListener(onClick -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/articles/360005420773"))));
        });

        dialog.show();
    }

    @Override
    public void showDripLineZeroReadingErrorDialog(boolean isFinalZone) {
        if (isFinishing()) {
            return;
        }

        // Unlike the other zero-reading dialog there is no go_back or help link; it is not
        // cancelable, so the single button either finishes or skips the zone.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.flow_calibration_result_title_zero))
                .setCancelable(false);

        if(isFinalZone){
            alertDialogBuilder.setMessage(R.string.flow_calibration_result_wireless_zero_message_done);
            alertDialogBuilder.setPositiveButton(R.string.ok, (dialogInterface, i) -> finish());
        }else {
            alertDialogBuilder.setMessage(R.string.flow_calibration_result_wireless_zero_message);
            alertDialogBuilder.setPositiveButton(R.string.flow_calibration_result_button_i_understand, (dialogInterface, i) -> getViewModel().skipZone());
        }

        alertDialogBuilder.show();
    }


    @Override
    public void showCommunicationErrorDialog() {
        if (isFinishing()) {
            return;
        }

        // Three ways out: retry through calibrateNextZone, done finishes, and go_back is rewired
        // on show to open a help article while the dialog stays up.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.flow_calibration_result_title_comm_error)
                .setMessage(R.string.flow_calibration_result_comm_error_message)
                .setPositiveButton(R.string.flow_calibration_result_button_try_again, (dialogInterface, i) -> getViewModel().calibrateNextZone())
                .setNeutralButton(R.string.flow_calibration_result_button_done, (dialogInterface, i) -> finish())
                .setNegativeButton(R.string.go_back, null)
                .setCancelable(false).create();

        dialog.setOnShowListener(a -> {
            Button neutral = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            neutral.setOnClickListener(onClick -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/articles/360005420833"))));
        });

        dialog.show();
    }
}
