/*
 * Hosts the weather-intelligence flow for one property, opening on the overview screen and pushing
 * the tempest selection screen on demand. It carries out the view model's navigation requests by
 * opening the station editor, showing dialogs and a snackbar, and moving between fragments. A
 * station picked in the editor is written back into the view model. Whenever finish runs, the
 * caller receives RESULT_OK with the view model's current station id and weather source.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.ui.editweatherstation.activity.EditWeatherStationActivity;
import com.drareria.iro.ui.weatherintelligence.navigator.WeatherIntelligenceNavigator;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;
import com.drareria.iro.util.RequestCodeGenerator;

public class WeatherIntelligenceActivity
    extends BaseViewModelWeatherIntelligenceFragment.FragmentViewModelActivity
    implements WeatherIntelligenceNavigator, BaseActivity.AnimatesInFromRight {

  /**
   * Assigned once, when the class loads, from a shared generator. This lets the editor's result be
   * told apart from any other result arriving here.
   */
  private static final int REQ_EDITWEATHERSTATE = RequestCodeGenerator.createRequestCode();

  /**
   * The caller receives this activity's result under requestCode, so it must handle
   * onActivityResult for that code.
   */
  public static void start(BaseActivity activity, String propertyId, int requestCode) {
    Intent intent = new Intent(activity, WeatherIntelligenceActivity.class);
    intent.putExtra(BaseActivity.EXTRA_PROPERTYID, propertyId);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super, so the base setup is complete before the hook is called.
    loadChildViewModels();
  }

  @Override
  protected synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful return from the station editor counts; cancelled or unrelated results
    // leave the view model unchanged. The result set here is later replaced by the one finish
    // sets.
    if (requestCode == REQ_EDITWEATHERSTATE && resultCode == Activity.RESULT_OK) {
      getViewModel()
          .setWeatherStationId(data.getStringExtra("stationid"));
      setResult(Activity.RESULT_OK, data);
    }
  }

  @Override
  public void refresh() {
    super.refresh();
    getViewModel().load(true);
  }

  @Override
  public void finish() {
    // Builds the result from the view model at exit time, so a station or source change made
    // during the session reaches the caller.
    WeatherIntelligenceViewModel viewmodel = getViewModel();
    Intent intent = new Intent();
    intent.putExtra("updated_station_id", viewmodel.weatherStationId);
    intent.putExtra("weather_source", viewmodel.weatherSource);
    setResult(Activity.RESULT_OK, intent);

    super.finish();
  }

  @Override
  protected BaseViewModelFragment getInitialFragment() {
    return WeatherIntelligenceActivity$$OverviewFragment.newInstance();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // Checked after the default back handling has run. If the fragment then reported as current is
    // the selection screen, the view model is told the choice is final.
    if (getCurrentFragment() instanceof WeatherIntelligenceActivity$$SelectDrareriaTempestFragment) {
      getViewModel().onTempestSelectionConfirmed();
    }
  }

  @Override
  public void startEditWeatherStationActivity() {
    EditWeatherStationActivity.start(this, getPropertyId(), REQ_EDITWEATHERSTATE);
  }

  @Override
  public void showUpgradeErrorSnackbar() {
    Snackbar.make(
            findViewById(android.R.id.content),
            R.string.weatherintelligence_upgrade_error_message,
            Snackbar.LENGTH_LONG)
        .show();
  }

  @Override
  public void showSetTempestAsWeatherSourceErrorDialog() {
    new DrareriaDialogFragment.Builder(this)
        .setTitle(R.string.weatherintelligence_tempest_setting_error_dialog_title)
        .setMessage(R.string.weatherintelligence_tempest_setting_error_dialog_description)
        .show();
  }

  @Override
  public void showSetUpdateWeatherSourceDialog(DrareriaDialogFragment.DrareriaDialogClickListener listener) {
    new DrareriaDialogFragment.Builder(this)
        .setTitle(R.string.weatherintelligence_weathersource_label)
        .setMessage(R.string.weatherintelligence_weathersource_description)
        .setPositiveButton(R.string.update_button, listener)
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  @Override
  public void showSelectTempestFragment() {
    // Seeds the pending selection with the station now in use, so the picker starts from it.
    getViewModel().selectedTempestStation =
        getViewModel().currentTempestStation;
    pushForwardFragment(WeatherIntelligenceActivity$$SelectDrareriaTempestFragment.newInstance());
  }

  @Override
  public void showWeatherUpgradeNecessaryModal() {
    // The positive button starts the upgrade and then the set-as-source flow in the view model.
    // The negative button gets no listener, and a close button is shown as well.
    new DrareriaDialogFragment.Builder(this)
        .setTitle(R.string.weatherintelligence_tempest_upgrade_needed_dialog_title)
        .setMessage(R.string.weatherintelligence_tempest_upgrade_needed_dialog_description)
        .setPositiveButton(
            R.string.weatherintelligence_tempest_upgrade_needed_positive_button_label,
            () ->
                getViewModel()
                    .upgradeToWeatherV2AndBeginSetTempestAsWeatherSourceFlow())
        .setNegativeButton(
            R.string.weatherintelligence_tempest_upgrade_needed_negative_button_label, null)
        .setShowCloseButton(true)
        .show();
  }
}
