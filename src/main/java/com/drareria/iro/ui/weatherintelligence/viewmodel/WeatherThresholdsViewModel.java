/*
 * Loads a location's weather thresholds and keeps three skip values (rain, wind and freeze) in
 * step with the server. onCreate runs loadThresholds, then fetches the location summary for each
 * emission and copies its thresholds into the inherited values through updateFrom. saveThreshold
 * shows the new value at once and sends an update request. The response then overwrites the
 * values, or an error puts the earlier value back. The updating flags and thresholdsLoaded tell
 * bindings and getParameters what state the screen is in.
 */
package com.drareria.iro.ui.weatherintelligence.viewmodel;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;

import com.drareria.api.location.LocationSummary;
import com.drareria.api.location.LocationThreshold;
import com.drareria.api.location.ThresholdName;
import com.drareria.api.location.UpdateLocationThresholdRequest;
import com.drareria.api.location.UpdateLocationThresholdResponse;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherThresholdsActivity$$Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class WeatherThresholdsViewModel extends BaseWeatherThresholdsViewModel<BaseFragmentNavigator> {

	/**
	 * Set true on each emission of loadThresholds, before the summary is fetched; getParameters
	 * returns nothing until then.
	 */
	public ObservableBoolean thresholdsLoaded = new ObservableBoolean();

	/**
	 * Each flag is true from saveThreshold until updateFrom handles that threshold, from either
	 * the response or the rollback.
	 */
	public boolean rainSkipUpdating = false;
	public boolean freezeSkipUpdating = false;
	public boolean windSkipUpdating = false;
	
	@Override
	public void onCreate() {
		refreshLocation();
	}
	
	private void refreshLocation() {
		// flatMap fetches a fresh summary for every loadThresholds emission. Any error in the
		// chain is logged and the navigator is finished.
		registerLoader(loadThresholds()
				.doOnNext(r -> thresholdsLoaded.set(true))
				.flatMap(r -> LocationServiceHelper.getLocationSummary(coreService, getNavigator().getLocationId(), false))
				.compose(RxUtil.composeThreads())
				.subscribe(r -> updateFrom(r), t -> {
					DrareriaLog.logE(this, t);
					getNavigator().finish();
				})
		);
	}
	
	private void updateFrom(LocationSummary status) {
		updateFrom(status.getLocation().getThresholdList());
	}
	
	// The numeric arguments to notifyPropertyChanged are data binding property ids
	private void updateFrom(Collection<LocationThreshold> thresholds) {
		// Names other than the three are ignored; if a name repeats, its last entry wins. The temp
		// value is reset to the same value so later edits start from it.
		for (LocationThreshold threshold : thresholds) {
			ThresholdName name = threshold.getName();
			if (name.equals(ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION)) {
				setRainSkipValue(threshold.getValue());
				rainSkipUpdating = false;
				notifyPropertyChanged(350);
				
				setTempRainSkipValue(threshold.getValue());
			}
			
			if (name.equals(ThresholdName.IRRIGATION_CONTROLLER_WIND)) {
				setWindSkipValue(threshold.getValue());
				windSkipUpdating = false;
				notifyPropertyChanged(583);
				
				setTempWindSkipValue(threshold.getValue());
			}
			
			if (name.equals(ThresholdName.IRRIGATION_CONTROLLER_TEMPERATURE)) {
				setFreezeSkipValue(threshold.getValue());
				freezeSkipUpdating = false;
				notifyPropertyChanged(202);
				
				setTempFreezeSkipValue(threshold.getValue());
			}
		}
	}
	
	@Override
	public void saveThreshold(ThresholdName name, double value) {
		// Cleared again in doAfterTerminate, after either success or error.
		getBusy().setValue(true);
		// The value shown before, put back if the save fails.
		final double shown = name == ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION ? rainSkipValue
				: name == ThresholdName.IRRIGATION_CONTROLLER_WIND ? windSkipValue : freezeSkipValue;
		
		// The new value is shown and its updating flag raised before the request is sent; a
		// response clears the flag, and an error puts the value shown before back and tells the user.
		switch (name) {
		case IRRIGATION_CONTROLLER_PRECIPITATION:
			setRainSkipValue(value);
			rainSkipUpdating = true;
			notifyPropertyChanged(350);
			break;
			
		case IRRIGATION_CONTROLLER_WIND:
			setWindSkipValue(value);
			windSkipUpdating = true;
			notifyPropertyChanged(583);
			break;
			
		case IRRIGATION_CONTROLLER_TEMPERATURE:
			setFreezeSkipValue(value);
			freezeSkipUpdating = true;
			notifyPropertyChanged(202);
			break;

		// Any other name throws here, before a request is built or sent.
		default:
			throw new IllegalArgumentException();
		}

		final UpdateLocationThresholdRequest request = UpdateLocationThresholdRequest.newBuilder()
		.setLocationId(getNavigator().getLocationId())
		.setLocationThreshold(LocationThreshold.newBuilder()
		.setName(name)
		.setValue(value)
		.build()).build();
		
		// The rollback wraps the saved name with the earlier value, so updateFrom restores the
		// display and clears the flag. For example, if rain is 0.5 and the user saves 0.8, an
		// error brings back 0.5.
		registerLoader(RxUtil.<UpdateLocationThresholdResponse>wrapRequest(c -> coreService.queueRequest(request, c))
		.compose(RxUtil.composeThreads())
		.doAfterTerminate(() -> getBusy().setValue(false))
		.doOnNext(r -> updateFrom(r.getLocation().getThresholdList()))
		.doOnError(t -> {
			updateFrom(Collections.singletonList(request.getLocationThreshold().toBuilder().setValue(shown).build()));
			getNavigator().handleGenericError(t);
		})
		.subscribe());

		// Runs right after subscribing, without waiting for the response.
		resetTempValues();
	}	
	
	/**
	 * Returns an empty list until thresholds have loaded, then every parameter in declaration
	 * order.
	 */
	public List getParameters() {
		List list = new ArrayList();
		for (WeatherThresholdsActivity$$Parameter parameter : WeatherThresholdsActivity$$Parameter.values()) {
			if (thresholdsLoaded.get()) {
				list.add(parameter);
			}
		}
		return list;
	}
	
	@Override
	public boolean shouldConvertValue() {
		return false;
	}
	
	/**
	 * Opens the help page in a custom tab through the navigator.
	 */
	public void onLearnMoreClicked() {
		getNavigator().launchCustomTab(Uri.parse("https://support.example/B153wIJKD"));
	}
}
