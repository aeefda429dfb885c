/*
 * Loads the feature list of the selected controller and exposes one bindable flag for each feature
 * it knows. chainLoad fetches the features through MiscHelper, passes the response to updateFrom,
 * marks the fetch done with afterFetch and maps failures to a false emission.
 */
package com.drareria.iro.ui.controller.dashboard.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.drareria.api.device.Feature;
import com.drareria.api.device.GetDeviceFeaturesResponse;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.MiscHelper;
import com.drareria.iro.framework.navigator.BaseNavigator;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.Exceptions;

public class FeatureFlagViewModel extends RefreshableViewModel<BaseNavigator> {
  public final ObservableBoolean flexDailyEnabled = new ObservableBoolean();
  public final ObservableBoolean wirelessFlowMeterEnabled = new ObservableBoolean();
  public final ObservableBoolean yardMapEnabled = new ObservableBoolean();
  public final ObservableBoolean amperageMonitoringEnabled = new ObservableBoolean();
  /**
   * Unlike the four ObservableBoolean fields, this flag is LiveData and stays null until the
   * weather-adjust feature appears in a response.
   */
  public final MutableLiveData adjustWateringEnabled = new MutableLiveData();

  @Override public Observable chainLoad(boolean ignoreCache) {
    String controllerId = getNavigator().getControllerId();

    // Without a selected controller nothing is fetched and the chain emits false.
    if (controllerId == null) {
      return Observable.just(false);
    }

    if (tryBeforeFetch()) {
      return MiscHelper.getFeatureFlag(coreService, controllerId, ignoreCache).compose(RxUtil.composeThreads())
          .doOnNext(data -> updateFrom((GetDeviceFeaturesResponse) data))
          .map(x -> true)
          .doOnNext(data -> afterFetch())
          .onErrorReturn(throwable -> {
            // Errors that shouldAbort accepts are rethrown; all others are logged, reported
            // through onFetchFailed and become a false emission.
            if (MiscServerUtils.shouldAbort(throwable)) {
              Exceptions.propagate(throwable);
            }

            DrareriaLog.logE(this, throwable);
            onFetchFailed();

            return false;
          });
    } else {
      return Observable.just(false);
    }
  }

  public void updateFrom(GetDeviceFeaturesResponse response) {
    // Flags are only ever set to true and never reset, so a feature missing from a later response
    // stays enabled; feature names not listed are ignored.
    for (Feature feature : response.getFeaturesList()) {
      switch (feature.getName()) {
        case FLEX_DAILY_SCHEDULE:
          flexDailyEnabled.set(true);
          break;
        case WIRELESS_FLOW_SENSOR:
          wirelessFlowMeterEnabled.set(true);
          break;
        case YARD_MAP:
          yardMapEnabled.set(true);
          break;
        case AMPERAGE_MONITORING:
          amperageMonitoringEnabled.set(true);
          break;
        case WEATHER_ADJUST:
          adjustWateringEnabled.setValue(true);
          break;
      }
    }
  }
}
