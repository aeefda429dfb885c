package com.drareria.iro.ui.weatherintelligence.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.drareria.api.location.GetAvailableThresholdValuesResponse;
import com.drareria.api.location.ThresholdName;
import com.drareria.core.UserState;
import com.drareria.iro.R;
import com.drareria.iro.framework.helpers.MiscHelper;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.utils.UnitFormatter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/*
WeatherThresholds docs:

We expose two types of thresholds variables to the views.

1. Expose "temp...SkipValue" variables for UI only.
  - When the user is editing the value of the threshold in the dialog, they are editing the temp
    variables only. The real values remain unchanged.
2. Expose the real "...SkipValue" variables for the values shown outside the dialogs.
  - Cancelling a dialog resets the temp variables to the real values.
 */
public abstract class BaseWeatherThresholdsViewModel<T extends BaseFragmentNavigator> extends
        BaseViewModel<T> {

    /**
     * Read once at construction, so a unit change made later is not seen by this instance.
     */
    public UserState.UnitSystem unitSystem;

    // These values appear as text in outside views like the recycler / stats / etc.
    public double rainSkipValue;
    public double freezeSkipValue;
    public double windSkipValue;

    // These values update as the user interacts with the dialog views.
    // They are only saved and sent to the server after the user selects a new level and saves.
    public double tempRainSkipValue;
    public double tempFreezeSkipValue;
    public double tempWindSkipValue;

    // Available threshold values, loaded from the server
    public final List<Double> windThresholds;
    public final List<Double> freezeThresholds;
    public List<Double> precipThresholds;

    public BaseWeatherThresholdsViewModel() {
        unitSystem = UserState.getInstance().getUnitSystem();
        // Temp values start at -1 while the real values start at 0, so the two differ until they
        // are copied across.
        tempRainSkipValue = -1;
        tempFreezeSkipValue = -1;
        tempWindSkipValue = -1;

        // The lists are filled in place by updateFrom and never replaced, so views bound to these
        // instances see each reload.
        windThresholds = new ObservableArrayList<>();
        freezeThresholds = new ObservableArrayList<>();
        precipThresholds = new ObservableArrayList<>();
    }

    /**
     * Fetches run one after another: precipitation, then wind, then temperature. Each list is
     * filled as its own response arrives, so a failure later in the chain leaves the earlier lists
     * already updated. The observable emits the temperature response, once per upstream emission.
     */
    protected Observable<GetAvailableThresholdValuesResponse> loadThresholds() {
        return MiscHelper.fetchAvailableThresholdValues(coreService, ThresholdName
        .IRRIGATION_CONTROLLER_PRECIPITATION)
                .doOnNext(res -> updateFrom(ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION, res))
                .flatMap((res) -> MiscHelper.fetchAvailableThresholdValues(coreService, ThresholdName
                        .IRRIGATION_CONTROLLER_WIND)
                        .doOnNext(res2 -> updateFrom(ThresholdName.IRRIGATION_CONTROLLER_WIND, res2)))
                .flatMap((res) -> MiscHelper.fetchAvailableThresholdValues(coreService, ThresholdName
                        .IRRIGATION_CONTROLLER_TEMPERATURE)
                        .doOnNext(res2 -> updateFrom(ThresholdName.IRRIGATION_CONTROLLER_TEMPERATURE,
                                res2)));
    }

    private void updateFrom(ThresholdName which, GetAvailableThresholdValuesResponse
            availableValues) {
        // Clear then addAll swaps the contents without swapping the list object. Any threshold
        // name other than these three is rejected.
        switch(which) {
            case IRRIGATION_CONTROLLER_PRECIPITATION:
                precipThresholds.clear();
                precipThresholds.addAll(availableValues.getValueList());
                break;
            case IRRIGATION_CONTROLLER_WIND:
                windThresholds.clear();
                windThresholds.addAll(availableValues.getValueList());
                break;
            case IRRIGATION_CONTROLLER_TEMPERATURE:
                freezeThresholds.clear();
                freezeThresholds.addAll(availableValues.getValueList());
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    // If its not the value set previously or haven't selected a new value, do nothing
    // If new value save the value and send a request to server
    public void showRainSkipDialog() {
        getNavigator().createDialogBuilder()
                .setTitle(R.string.weatherintelligence_rainskip)
                .setTitleStyle(R.style.Drareria_Text_Heading1)
                .setContent(R.layout.snippet_weatherthreshold_rainskip)
                .setContentViewModel(this)
                .setPositiveButton(R.string.save, () -> {
                    // Exact double comparison: saving is skipped only when the edited value equals
                    // the current one. The real value is not changed here; saveThreshold is
                    // responsible for that.
                    if (rainSkipValue != tempRainSkipValue) {
                        saveThreshold(ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION, tempRainSkipValue);
                    }
                })
                .setCancellable(false)
                .setNegativeButton(R.string.cancel, this::resetTempValues)
                .show();
    }

    public void showWindSkipDialog() {
        getNavigator().createDialogBuilder()
                .setTitle(R.string.weatherintelligence_windskip)
                .setTitleStyle(R.style.Drareria_Text_Heading1)
                .setContent(R.layout.snippet_weatherthreshold_windskip)
                .setContentViewModel(this)
                .setPositiveButton(R.string.save, () -> {
                    if (windSkipValue != tempWindSkipValue) {
                        saveThreshold(ThresholdName.IRRIGATION_CONTROLLER_WIND, tempWindSkipValue);
                    }
                })
                .setCancellable(false)
                .setNegativeButton(R.string.cancel, this::resetTempValues)
                .show();
    }

    public void showFreezeSkipDialog() {
        getNavigator().createDialogBuilder()
                .setTitle(R.string.weatherintelligence_freezeskip)
                .setTitleStyle(R.style.Drareria_Text_Heading1)
                .setContent(R.layout.snippet_weatherthreshold_freezeskip)
                .setContentViewModel(this)
                .setPositiveButton(R.string.save, () -> {
                    if (freezeSkipValue != tempFreezeSkipValue) {
                        saveThreshold(ThresholdName.IRRIGATION_CONTROLLER_TEMPERATURE, tempFreezeSkipValue);
                    }
                })
                .setCancellable(false)
                .setNegativeButton(R.string.cancel, this::resetTempValues)
                .show();
    }

    public String getRainSuffix(double value) {
        // indexOf boxes the double and compares with equals, so only an exact match with an
        // available value gets a suffix. Only positions 0, 2 and 4 are labelled. For a five-value
        // list, a value equal to the third entry gives index 2 and the well watered text.
        switch (precipThresholds.indexOf(value)) {
            case 0:
                return getNavigator().getString(R.string.weatherintelligence_wet);
            case 2:
                return getNavigator().getString(R.string.weatherintelligence_well_watered);
            case 4:
                return getNavigator().getString(R.string.weatherintelligence_soaked);
            default:
                return ""; //no suffix when no exact matching
        }
    }

    public String getWindSuffix(double value) {
        // Same exact-match rule as the rain suffix; only positions 0, 3 and 6 are labelled, so a
        // list shorter than seven values never reaches the last label.
        switch (windThresholds.indexOf(value)) {
            case 0:
                return getNavigator().getString(R.string.weatherintelligence_light_breeze);
            case 3:
                return getNavigator().getString(R.string.weatherintelligence_strong_breeze);
            case 6:
                return getNavigator().getString(R.string.weatherintelligence_strong_wind);
            default:
                return ""; //no suffix when no exact matching
        }
    }
    
    protected void setRainSkipValue(double rainSkipValue) {
        this.rainSkipValue = rainSkipValue;
        notifyPropertyChanged(351);
    }

    protected void setTempRainSkipValue(double tempRainSkipValue) {
        this.tempRainSkipValue = tempRainSkipValue;
        notifyPropertyChanged(488);
    }

    protected void setFreezeSkipValue(double freezeSkipValue) {
        this.freezeSkipValue = freezeSkipValue;
        notifyPropertyChanged(203);
    }

    protected void setTempFreezeSkipValue(double tempFreezeSkipValue) {
        this.tempFreezeSkipValue = tempFreezeSkipValue;
        notifyPropertyChanged(487);
    }

    protected void setWindSkipValue(double windSkipValue) {
        this.windSkipValue = windSkipValue;
        notifyPropertyChanged(584);
    }

    protected void setTempWindSkipValue(double tempWindSkipValue) {
        this.tempWindSkipValue = tempWindSkipValue;
        notifyPropertyChanged(489);
    }

    public abstract void saveThreshold(ThresholdName thresholdName, double value);

    /**
     * Changes only the temp value shown in the dialog; the real value stays until saveThreshold
     * runs. Other threshold names throw.
     */
    public void updateThreshold(ThresholdName which, double value) {
        switch(which) {
            case IRRIGATION_CONTROLLER_PRECIPITATION:
                setTempRainSkipValue(value);
                break;
            case IRRIGATION_CONTROLLER_WIND:
                setTempWindSkipValue(value);
                break;
            case IRRIGATION_CONTROLLER_TEMPERATURE:
                setTempFreezeSkipValue(value);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public abstract boolean shouldConvertValue();

    /**
     * A rain amount in the user's units, with its unit: values that need converting are
     * millimetres, shown in inches to US users.
     */
    public String formatRain(Context context, double value) {
        return UnitFormatter.formatPrecip(context, shouldConvertValue() && unitSystem == UserState.UnitSystem.US ? value / 25.4 : value, true);
    }

    /**
     * Assigns the fields directly and then notifies the three temp properties, so the real values
     * are left untouched.
     */
    protected void resetTempValues() {
        tempRainSkipValue = rainSkipValue;
        tempWindSkipValue = windSkipValue;
        tempFreezeSkipValue = freezeSkipValue;
        notifyPropertyChanged(488);
        notifyPropertyChanged(489);
        notifyPropertyChanged(487);
    }
}
