/*
 * Feeds a RecyclerView with zone rows and defines the zone state each row shows. Zone builds
 * itself from a device summary, keeping run times, alert text, moisture and flow values in
 * observable fields for data binding. The adapter shows only some zones, keeping a
 * position-to-index mapping that is rebuilt on each propertyChanged call and diffed against the
 * previous one, so the list receives inserts, removals and moves instead of a full reload.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.support.v7.util.DiffUtil;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.api.device.Alert;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneDisabledReason;
import com.drareria.api.device.ZoneState;
import com.drareria.api.device.ZoneSummary;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.state.ObservableString;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.utils.TimeStampUtils;
import com.drareria.iro.ui.zones.ZoneCommon;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ZoneAdapter extends ZoneAdapter$$ZoneViewHolder.ObservableAdapter<ZoneAdapter.State>
  implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  public interface State extends com.drareria.iro.ui.zones.ZoneState<Zone> {
    boolean isShowDisabledZones();
  }

  public interface Handlers {
    void onZoneSelected(View v, View thumbnail, Zone zone);
    void quickRun(Zone zone);
  }

  public static class Zone extends com.drareria.iro.state.zone.Zone {
    public final ObservableString alert = new ObservableString();
    public final ObservableBoolean hasMoistureData = new ObservableBoolean();
    public final ObservableDouble soilMoisture = new ObservableDouble();
    public final ObservableBoolean flowCalibrated = new ObservableBoolean();
    public final ObservableDouble flowBaseLine = new ObservableDouble();
    public final TimeZone timeZone;

    private Date lastRun, nextRun;
    private boolean disabledFromFLow;

    public Zone(String id, boolean enabled, String name, int zoneNumber, TimeZone timeZone) {
      super(id, zoneNumber, enabled, name);
      this.timeZone = timeZone;
    }

    /**
     * Builds the zone from the detail's identity fields, then runs the full update so a new zone
     * starts with the same state an update would give.
     */
    public static Zone from(ZoneSummary summary, TimeZone timeZone) {
      final ZoneDetail zoneDetail = summary.getZoneDetail();
      Zone z = new Zone(zoneDetail.getId(), zoneDetail.getEnabled(), zoneDetail.getName(), zoneDetail.getZoneNumber(), timeZone);
      z.updateFrom(summary);
      return z;
    }

    @Override
    public void updateFrom(ZoneSummary summary) {
      super.updateFrom(summary);
      setRuns(summary.getZoneState());
      updateFrom(summary.getZoneDetail());
    }

    public void updateFrom(ZoneDetail detail) {
      setAlerts(detail.getAlertsList(), detail.getZoneDisabledReason());
      setDisabledFromFlow(detail.getZoneDisabledReason());
      hasMoistureData.set(detail.getHasMoistureData());
      // Scales the reported level by 100, so 0.42 is stored as 42.0.
      soilMoisture.set(detail.getSoilMoistureLevelAtEndOfDayPct() * 100);
      flowBaseLine.set(detail.getFlowBaseline().getValue());
      flowCalibrated.set(detail.getFlowCalibrated());
    }

    /**
     * A null timestamp, or one with zero or negative seconds, leaves the earlier value in place,
     * so a zone keeps its last known run times across updates; both property notifications go out
     * whether or not a time changed.
     */
    private void setRuns(ZoneState zoneState) {
      if (zoneState.getLastRun() != null) {
        if (zoneState.getLastRun().getSeconds() > 0) {
          lastRun = TimeStampUtils.timeStampToDate(zoneState.getLastRun());
        }
      }

      if (zoneState.getNextRun() != null) {
        if (zoneState.getNextRun().getSeconds() > 0) {
          nextRun = TimeStampUtils.timeStampToDate(zoneState.getNextRun());
        }
      }

      notifyPropertyChanged(128);
      notifyPropertyChanged(168);
    }

    /**
     * Formats the date in the zone's own time zone into a string resource; with no date known it
     * returns a fallback resource string.
     */
    public String getLastRun() {
      if (lastRun != null) {
        return DrareriaApplication.getInstance().getString(2131690879, DateFormatter.wateringDateTime(lastRun, timeZone));
      } else {
        return DrareriaApplication.getInstance().getString(2131689854);
      }
    }

    public String getNextRun() {
      if (nextRun != null) {
        return DrareriaApplication.getInstance().getString(2131690880, DateFormatter.wateringDateTime(nextRun, timeZone));
      } else {
        return DrareriaApplication.getInstance().getString(2131689855);
      }
    }

    private void setAlerts(List<Alert> list, ZoneDisabledReason zoneDisabledReason) {
      alert.set(ZoneCommon.setAlerts(list, zoneDisabledReason, true));
    }

    private void setDisabledFromFlow(ZoneDisabledReason zoneDisabledReason) {
      disabledFromFLow = ZoneCommon.setDisabledFromFlow(zoneDisabledReason);
    }

  }

  // maps adapter position to the index in the state's zone list
  private SparseIntArray mapping = new SparseIntArray();

  private final State state;
  private final Handlers handlers;

  private ZoneAdapter(State state, Handlers handlers) {
    super(state);
    this.state = state;
    this.handlers = handlers;
    // Built before the first count or bind, since both read only the mapping.
    calculateMapping();
  }

  public static ZoneAdapter createAdapter(State state, Handlers handlers) {
    return new ZoneAdapter(state, handlers);
  }

  @Override
  public void onBindViewHolder(ZoneAdapter$$ZoneViewHolder holder, int position) {
    // Translates the row position to the zone list index, so hidden zones never reach a holder.
    int index = mapping.get(position);
    holder.bind(state.getZones().get(index), handlers);
  }

  @Override
  public int getItemCount() {
    return mapping.size();
  }

  /**
   * Replaces the mapping with a new object instead of clearing it, because propertyChanged keeps
   * the old one for the diff. Example: zones A (enabled), B (disabled, not by flow) and C
   * (disabled by flow) with disabled zones hidden give {0→0, 1→2}, two rows with row 1 showing C;
   * showing disabled zones gives three rows.
   */
  private void calculateMapping() {
    mapping = new SparseIntArray();
    List<Zone> zones = state.getZones();
    int index = 0;
    // A null zone list yields an empty mapping and zero rows.
    if (zones != null) {
      for (int i = 0; i < zones.size(); i++) {
        Zone zone = zones.get(i);
        if (state.isShowDisabledZones() || zone.isZoneEnabled() || zone.disabledFromFLow) {
          mapping.append(index++, i);
        }
      }
    }
  }

  @Override
  protected boolean isDumb() {
    return false;
  }

  @Override
  protected boolean shouldNotify(int propertyId) {
    return propertyId == 321 || propertyId == 233;
  }

  @Override
  protected void propertyChanged(int propertyId) {
    super.propertyChanged(propertyId);
    // The old mapping is captured before recomputing; otherwise both sides of the diff would read
    // the new one.
    final SparseIntArray oldMapping = mapping;
    calculateMapping();
    DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override
      public int getOldListSize() {
        return oldMapping.size();
      }

      @Override
      public int getNewListSize() {
        return mapping.size();
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows match when they point at the same zone list index.
        return oldMapping.get(oldItemPosition) == mapping.get(newItemPosition);
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses the same index test, so the diff reports moves, inserts and removals but never an
        // in-place change.
        return oldMapping.get(oldItemPosition) == mapping.get(newItemPosition);
      }
    }).dispatchUpdatesTo(this);
  }
}
