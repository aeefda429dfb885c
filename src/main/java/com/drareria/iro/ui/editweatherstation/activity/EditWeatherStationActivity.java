/*
 * Hosts the edit weather station screen, opened for a result with a property id and starting on
 * the overview fragment. It implements the navigator callbacks: moving the map as the bottom sheet
 * slides, opening links, and showing the weather-source dialog. On finish it returns the chosen
 * station id to the caller when one is selected.
 */
package com.drareria.iro.ui.editweatherstation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.drareria.android.compiler.annotations.EntryPoint;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.viewpager.adapters.DrareriaChainFragmentStateAdapter;
import com.drareria.iro.ui.editweatherstation.navigator.EditWeatherStationNavigator;
import com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel;
import com.drareria.iro.util.ScaleUtil;
import com.drareria.iro.util.StatusBarUtil;

/**
 * Edit weather station screen
 */
@EntryPoint
public class EditWeatherStationActivity extends BaseViewModelEditWeatherStationFragment.FragmentViewModelActivity implements BaseActivity.AnimatesInFromRight, EditWeatherStationNavigator {

    /**
     * Sizes in dp used by bottomSheetSliding; both are converted to pixels for the current display
     * before use.
     */
    private static final float MAP_VIEW_SCALE = 225;
    private static final float MAP_VIEW_SAFE = 65;

    public static void start(final BaseActivity activity, final String propertyId, final int requestCode) {
        final Intent intent = new Intent(activity, EditWeatherStationActivity.class);
        intent.putExtra(BaseActivity.EXTRA_PROPERTYID, propertyId);
        // The caller's request code is passed through, so the station id set in finish arrives in
        // that caller's onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    public EditWeatherStationActivity() {
    }

    @Override
    protected BaseViewModelEditWeatherStationFragment getInitialFragment() {
        return EditWeatherStationActivity$$OverviewFragment.newInstance();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTranslucentStatusBar(this);
    }

    /**
     * Adapter for the national and personal station pages
     *
     */
    public static DrareriaChainFragmentStateAdapter getOverviewAdapter(final Context context) {
        // The context must be this activity or the cast throws ClassCastException; each call
        // builds a new chain for the adapter.
        return new DrareriaChainFragmentStateAdapter(((EditWeatherStationActivity)context), new EditWeatherStationActivity$$WeatherStationsFragmentChain());
    }

    /**
     * Moves the map up as the bottom sheet slides, never below its resting position
     */
    @Override
    public void bottomSheetSliding(final View bottomSheet, final float slideOffset) {
        // Treating the converted values as 65 and 225 pixels, an offset of 0 gives 65 - 225 = -160
        // and an offset of 1 gives 65 - 450 = -385. An offset of -1 gives 65, which the min then
        // clamps to 0.
        final float yValue = ScaleUtil.convertDpToPixel(MAP_VIEW_SAFE, this) - (ScaleUtil.convertDpToPixel(MAP_VIEW_SCALE, this) * (1 + slideOffset));
        final float yValueToUse = Math.min(yValue, 0);
        final View mapView = findViewById(R.id.map_view);
        // When the current layout has no map view, the slide is ignored.
        if (mapView != null) {
            mapView.setTranslationY(yValueToUse);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes through finish so the selected station is still returned.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        // With no selected station no result is set, so the caller receives the default
        // RESULT_CANCELED.
        if (getViewModel().selectedStationId != null) {
            final Intent intent = new Intent();
            intent.putExtra("stationid", getViewModel().selectedStationId);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void showMoreLink(final String link) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);
    }

    @Override
    public void showSetUpdateWeatherSourceDialog(final DrareriaDialogFragment.DrareriaDialogClickListener confirmClickListener) {
        new DrareriaDialogFragment.Builder(this)
                .setTitle(R.string.weatherintelligence_weathersource_label)
                .setMessage(R.string.weatherintelligence_weathersource_description)
                .setPositiveButton(R.string.update_button, confirmClickListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
