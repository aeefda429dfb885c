/*
 * Loads history events for the navigator's location and keeps them in an observable list for data
 * binding and for EventAdapter. Each fetched batch is appended and then announced with the
 * history-events property id, which EventAdapter listens for. Scrolling to the bottom starts
 * another load, but only once loaded is true.
 */
package com.drareria.iro.ui.controller.history.viewmodel;

import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.EventHelper;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;

public class HistoryViewModel extends RefreshableViewModel<BaseFragmentNavigator> implements StateWithEvents {

   public final ObservableArrayList<HistoricEvent> events = new ObservableArrayList<>();


   @SuppressWarnings("unused")
   @Override
   public void refresh() {
      // Clears the held events before the superclass refresh runs, so the list is empty while that
      // refresh runs.
      events.clear();
      super.refresh();
   }

   @SuppressWarnings("CheckResult")
   @Override
   public void load(boolean now) {
      final String locationId = getNavigator().getLocationId();
      // A null or empty location id means nothing is fetched.
      if (TextUtils.isEmpty(locationId)) {
         return;
      }

      // With 50 events held and loaded true, load(false) passes false and 50; when loaded is not
      // true it passes true and 0.
      boolean previouslyLoaded = Boolean.TRUE.equals(loaded.getValue());
      if (tryBeforeFetch()) {
         registerLoader(EventHelper
            .fetchAllHistoryEvents(coreService, locationId,
               now || !previouslyLoaded, previouslyLoaded ? events.size() : 0, 50)
            .compose(RxUtil.composeThreads())
            .doOnNext(historicEvents -> {
               // Appending happens before notifying, so the adapter reads the updated list when it
               // reacts.
               events.addAll(historicEvents);
               // binding property id of the history events
               notifyPropertyChanged(174);
            })
            .doOnNext(__ -> afterFetch())
            .doOnError(e -> {
               DrareriaLog.logE(this, e);
               onFetchFailed();
            })
            .subscribe());
      }
   }

   public ObservableList getHistoryEvents() {
      return events;
   }

   @SuppressWarnings({"unused"})
   public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      int scrolledHeight = scrollY;
      // Bottom check: a 2000 px child in an 800 px view gives 1200, so a scrollY of 1200 or more
      // counts as reaching the end.
      int totalHeight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
      if (scrolledHeight >= totalHeight) {
         if (Boolean.TRUE.equals(loaded.getValue())) {
            load();
         }
      }
   }

   @SuppressWarnings("ConstantConditions")
   public boolean empty() {
      // True only once loaded is true and no events are held, so the empty state does not show
      // before a load finishes.
      return Boolean.TRUE.equals(loaded.getValue())
         && getHistoryEvents().isEmpty();
   }
}
