/*
 * Drives the dashboard's quick-run panel. It turns a zone list into one single-zone QuickRun per
 * enabled zone, sorted by zone number, and queues manual watering runs for the navigator's device.
 * Custom runs and the test-all-zones action first open an AddMinutesFragment. The chosen duration
 * is written into the jobs, the overlay switches from the quick-run panel to the remote player,
 * the RemoteViewModel is updated and a request is queued. If the request fails, the remote is set
 * back to idle. The custom-run, test-all and remote-started paths all consult isOffline first.
 * isOffline shows an offline dialog instead of acting when the controller is offline, extended
 * offline or provisioning.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.os.Handler;

import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ManualZoneRun;
import com.drareria.api.device.SetManualScheduleRequest;
import com.drareria.api.device.SetManualScheduleResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.RemoteHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.dashboard.activity.DashboardActivity$$GlobalOverlayFragment;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.devices.DeviceCommon$$ControllerState;
import com.drareria.iro.ui.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.remote.handlers.QuickRunHandlers;
import com.drareria.iro.ui.remote.model.QuickRun;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuickRunViewModel extends BaseViewModel<DashboardNavigator>
  implements QuickRunHandlers
{
  /**
   * Holds the zone numbers of enabled zones, index-aligned with quickRuns. onTestAllZones queues
   * one run per entry.
   */
  private ArrayList<Integer> zoneNumbers = new ArrayList<>();

  public ArrayList<QuickRun> quickRuns = new ArrayList<>();

  private boolean expanded;

  public void updateFrom(ListZonesResponse response)
  {
    // create a new list (dont mutate the given list)
    List<ZoneSummary> zoneSummaries = new ArrayList<>(response.getZoneSummaryList());

    // sort the list by zone number
    Collections.sort(zoneSummaries, (lhs, rhs) -> Double.valueOf(lhs.getZoneDetail().getZoneNumber()).compareTo(Double.valueOf(rhs.getZoneDetail().getZoneNumber())));

    // Both lists are cleared and refilled together, so they stay the same length and order. The
    // sort above compares numerically, e.g. zones 2, 10, 1 become 1, 2, 10.
    zoneNumbers.clear();
    quickRuns.clear();

    for (ZoneSummary z : zoneSummaries)
    {
      // A disabled zone gets neither a zone number nor a quick run.
      if (!z.getZoneDetail().getEnabled())
      {
        continue;
      }

      ZoneDetail detail = z.getZoneDetail();

      zoneNumbers.add(detail.getZoneNumber());

      ArrayList<QuickRun.Job> jobs = new ArrayList<>();
      jobs.add(new QuickRun.Job(detail.getZoneNumber()));

      // Each QuickRun holds exactly one job, for its own zone. Durations are filled in later, when
      // a run starts.
      quickRuns.add(new QuickRun(detail.getName(), jobs, false, detail.getId(), detail.getPhotoId()));
    }

    notifyPropertyChanged(201);
  }


  @Override public void onAddCustomRun()
  {
    getNavigator().startQuickRunWizard();
  }

  private void showRemotePlayer()
  {
    // The player is posted with a 200 ms delay on a new Handler, so it appears after the quick-run
    // overlay has been hidden.
    new Handler().postDelayed(() ->
    {
      ((DashboardActivity$$GlobalOverlayFragment) getNavigator().getGlobalOverlayFragment()).showRemoteplayer();
    }, 200);
  }

  public void onRemoteStarted(QuickRun quickRun)
  {
    ((DashboardActivity$$GlobalOverlayFragment) getNavigator().getGlobalOverlayFragment()).hideQuickrun();

    // isOffline shows the offline dialog itself, so an offline controller gets only that dialog
    // and no player.
    if (!isOffline())
    {
      showRemotePlayer();

      getNavigator().getRemoteViewModel().updateFrom(quickRun);
    }
  }

  @Override public void onRunCustomRun(QuickRun quickRun)
  {
    AddMinutesFragment fragment = new AddMinutesFragment();
    // This callback runs only once the fragment reports a duration. The dialog itself is shown
    // last, by showCustomRunDialog.
    fragment.bind(duration ->
    {
      ((DashboardActivity$$GlobalOverlayFragment) getNavigator().getGlobalOverlayFragment()).hideQuickrun();

      if (!isOffline())
      {
        for (QuickRun.Job job : quickRun.jobs)
        {
          // The duration is written into the QuickRun passed to the remote view model, so the
          // player shows the chosen duration.
          job.duration = duration;
        }

        showRemotePlayer();


        RemoteViewModel remoteViewModel = getNavigator().getRemoteViewModel();

        // The remote view is updated once before the request, so the player shows at once. It is
        // updated again on success, before the live card is shown.
        remoteViewModel.updateFrom(quickRun);

        registerLoader(RemoteHelper.startCustomRun(coreService,
            getNavigator().getDeviceId_2(), quickRun, duration).compose(RxUtil.composeThreads())
          .subscribe(s ->
          {
            remoteViewModel.updateFrom(quickRun);

            getNavigator().showRemoteLiveCard();
          }, e ->
          {
            DrareriaLog.logE(this, e);

            // if there was an exception here, revert transition to IDLE.
            remoteViewModel.setIdle();
          }));
      }

    });
    getNavigator().showCustomRunDialog(fragment);
  }

  @Override public void onTestAllZones()
  {
    AddMinutesFragment fragment = new AddMinutesFragment();
    fragment.bind(duration ->
    {
      ((DashboardActivity$$GlobalOverlayFragment) getNavigator().getGlobalOverlayFragment()).hideQuickrun();

      // Nothing is run without at least one enabled zone. Because zoneNumbers and quickRuns are
      // filled together, quickRuns.get(0) then has an element.
      if (!isOffline() && zoneNumbers.size() > 0)
      {
        showRemotePlayer();

        RemoteViewModel remoteViewModel = getNavigator().getRemoteViewModel();

        // The remote view receives only the first zone's quick run, while the request below lists
        // every enabled zone.
        QuickRun quickRun = quickRuns.get(0);

        for (QuickRun.Job job : quickRun.jobs)
        {
          job.duration = duration;
        }

        remoteViewModel.updateFrom(quickRun);

        SetManualScheduleRequest.Builder builder = SetManualScheduleRequest.newBuilder();
        builder.setDeviceId(getNavigator().getDeviceId_2());

        // Queues one ManualZoneRun per enabled zone with the same duration, e.g. zones 1, 2 and 5
        // with duration 10 give three runs of 10.
        for (Integer zoneNumber : zoneNumbers)
        {
          builder.addRuns(ManualZoneRun.newBuilder().setZoneNumber(zoneNumber).setDuration(duration).build());
        }

        // A success changes nothing. Only a failure changes state, by setting the remote idle.
        registerLoader(RxUtil.<SetManualScheduleResponse>wrapRequest(c -> coreService.queueRequest(builder.build(), c)).compose(RxUtil.composeThreads()).subscribe(r ->
        {
        }, e ->
        {
          DrareriaLog.logE(this, e);

          // if there was an exception here, revert transition to IDLE.
          remoteViewModel.setIdle();
        }));
      }
    });
    getNavigator().showCustomRunDialog(fragment);
  }

  @Override public void onConfigureCustomRun()
  {

  }

  @Override public void onQuickRunClicked()
  {
    ((DashboardActivity$$GlobalOverlayFragment) getNavigator().getGlobalOverlayFragment()).showQuickrun();
  }

  private boolean isOffline()
  {
    LocationViewModel location = getNavigator().getLocationViewModel();
    DeviceCommon$$ControllerState controllerState = location.controllerState;
    // When this returns true, the offline dialog has already been shown with the location's name.
    if (controllerState == DeviceCommon$$ControllerState.OFFLINE
        || controllerState == DeviceCommon$$ControllerState.EXTENDED_OFFLINE
        || controllerState == DeviceCommon$$ControllerState.PROVISIONING)
    {
      getNavigator().showControllerOfflineDialog(location.getName());
      return true;
    }

    return false;
  }

  public void runZone(int zoneNumber)
  {
    // Queues a single zone with a fixed duration of 180, without the offline check or remote
    // player used by the other run paths.
    SetManualScheduleRequest request = SetManualScheduleRequest.newBuilder()
      .setDeviceId(getNavigator().getDeviceId_2())
      .addRuns(ManualZoneRun.newBuilder().setZoneNumber(zoneNumber).setDuration(180).build())
      .build();

    registerLoader(RxUtil.<SetManualScheduleResponse>wrapRequest(c -> coreService.queueRequest(request, c))
      .compose(RxUtil.composeThreads()).subscribe(response -> {}, e -> DrareriaLog.logE(this, e)));
  }

  public void setExpanded(boolean expanded)
  {
    this.expanded = expanded;
  }

  public boolean isExpanded()
  {
    return expanded;
  }
}
