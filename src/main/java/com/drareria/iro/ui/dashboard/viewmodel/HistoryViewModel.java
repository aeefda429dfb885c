/*
 * Keeps a paged, observable list of past events for the navigator's current location, fetched
 * through EventHelper in pages of 50. load either replaces the list starting from offset 0 or
 * appends the next page starting at the current list size. Failures go to onFetchFailed and
 * completion to afterFetch. getFutureEvents returns null here.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.EventHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;

public class HistoryViewModel extends RefreshableStatePiece<DashboardNavigator> implements StateWithEvents
{
  public final ObservableArrayList<HistoricEvent> events = new ObservableArrayList<>();

  @Override public void load(boolean forceReload)
  {
    String locationId = getNavigator().getLocationId();
    if (TextUtils.isEmpty(locationId))
    {
      return;
    }

    // a stale list is replaced, otherwise the fetched events are appended after the current ones
    boolean wasStale = stale;
    // stale is read into a local before tryBeforeFetch, so the refresh flag, the offset and the
    // clear in the callback all use the value from when the load started.
    if (tryBeforeFetch())
    {
      // Example: with 120 events loaded and no stale flag, this asks for 50 events from offset
      // 120. When stale, it asks from offset 0 and forces a reload.
      registerLoader(EventHelper.fetchAllHistoryEvents(coreService, locationId,
          forceReload || wasStale, !wasStale ? events.size() : 0, 50)
          .compose(RxUtil.composeThreads())
          .doOnDispose(this::onLoadingPossiblyCancelled)
        .subscribe(h ->
        {
          if (wasStale)
          {
            // The clear happens only once results arrive, so the old list stays on screen while
            // the request runs.
            events.clear();
          }
          events.addAll(h);
        }, (e) ->
        {
          DrareriaLog.logE(this, e);
          onFetchFailed();
        }, this::afterFetch));
    }
  }

  @Override public ObservableList<HistoricEvent> getHistoryEvents()
  {
    return events;
  }

  @Override public ObservableList<FutureEvent> getFutureEvents()
  {
    return null;
  }
}
