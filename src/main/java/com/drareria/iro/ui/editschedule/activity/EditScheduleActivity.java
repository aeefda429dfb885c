/*
 * Edits one existing schedule. Loading fills a State from several service calls in turn: location
 * time zone, zones together with all device schedules, device details, then the schedule itself.
 * After loading, the overview fragment is shown. Choosing a parameter freezes the State and pushes
 * an editor fragment for it. Cancel, back and a failed save revert to that frozen copy, while a
 * successful save sends an UpdateScheduleRequest, commits the copy and sets RESULT_OK. The State
 * keeps the edited schedule next to originalSchedule, both built from the same server data.
 * Handlers is bound into every fragment layout and drives navigation and saving.
 */
package com.drareria.iro.ui.editschedule.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;

import com.google.protobuf.BoolValue;
import com.google.protobuf.StringValue;
import com.drareria.api.core.Time;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.schedule.DeleteScheduleRequest;
import com.drareria.api.schedule.DeleteScheduleResponse;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.RunScheduleRequest;
import com.drareria.api.schedule.Schedule;
import com.drareria.api.schedule.ScheduleCriteria;
import com.drareria.api.schedule.ScheduleRestrictionCriteria;
import com.drareria.api.schedule.ScheduleType;
import com.drareria.api.schedule.ScheduleZoneInfo;
import com.drareria.api.schedule.UpdateScheduleRequest;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.core.api.ResultCallback;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentWithActionBarActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.helpers.ScheduleHelper;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.notification.AmazonLiveCard;
import com.drareria.iro.framework.pickers.DrareriaRadialTimePickerDialogFragment;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.handlers.EnableableHandlers;
import com.drareria.iro.state.EnableableState;
import com.drareria.iro.state.zone.StateWithZoneDurations;
import com.drareria.iro.ui.createschedule.CycleAndSoakHandlers;
import com.drareria.iro.ui.createschedule.IntervalHandlers;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity.State.SmartOption;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity.State.Zone;
import com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter;
import com.drareria.iro.ui.createschedule.adapter.RunTimeModifierAdapter;
import com.drareria.iro.ui.createschedule.adapter.RunTimeModifierAdapter$$RunTimeModifier;
import com.drareria.iro.ui.createschedule.adapter.TypeAdapter;
import com.drareria.iro.ui.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.editschedule.adapter.ScheduleParameterAdapter$$ScheduleParameter;
import com.drareria.iro.ui.editschedule.handlers.QuickActionHandlers;
import com.drareria.iro.ui.remote.model.QuickRun;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.schedules.ScheduleCommon$$CycleAndSoakMode;
import com.drareria.iro.ui.schedules.ScheduleCommon$$ScheduleType;
import com.drareria.iro.ui.wizard.BottomInterstitialFragment;
import com.drareria.iro.ui.wizard.FailureFragment;
import com.drareria.iro.ui.wizard.InterstitialFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Edits an existing schedule, each parameter in its own fragment.
 *
 * @see CreateScheduleActivity
 */
public class EditScheduleActivity
    extends FragmentWithActionBarActivity<BaseEditScheduleFragment<?>,
                                          EditScheduleActivity.State,
                                          EditScheduleActivity.Handlers>
    implements BaseActivity.AnimatesInFromRight
{
    /**
     * The three ids go into the intent extras and are read back through the getters in
     * createInitialState and the request builders. The caller receives RESULT_OK only after a
     * successful save or delete.
     */
    public static void start(Activity activity, String locationId, String deviceId, String scheduleId, int requestCode)
    {
        Intent intent = new Intent(activity, EditScheduleActivity.class);
        putLocationId(intent, locationId);
        putDeviceId(intent, deviceId);
        putScheduleId(intent, scheduleId);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseFragment getInitialFragment()
    {
        // The bottom interstitial covers the screen while the State is busy loading.
        // onCoreServiceReadyOnUiThread later replaces it with the overview.
        return new BottomInterstitialFragment<>();
    }

    @Override
    protected Handlers getHandlers()
    {
        return new Handlers();
    }

    @Override
    protected State createInitialState()
    {
        // Starts busy because nothing is loaded yet. The schedule id is copied into both copies
        // because the load chain fetches the schedule by state.getSchedule().id.
        EditScheduleActivity.State state = new EditScheduleActivity.State();
        state.setBusy(true);
        state.deviceId = getDeviceId_2();
        state.getSchedule().id = getScheduleId();
        state.originalSchedule.id = getScheduleId();
        return state;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_id_close);

        AmazonLiveCard.showLiveCard(this, getString(R.string.amazon_alert_edit_schedule), getString(R.string.amazon_alert_edit_success));
    }

    @Override
    protected void populateMockData(State state)
    {
        // Used only in mocked mode; it gives the overview a name, a flex-daily type and fake zones
        // without any service call.
        super.populateMockData(state);

        ScheduleCommon.Schedule schedule = state.getSchedule();
        schedule.setName("A Mock Schedule");
        schedule.setUiType(ScheduleCommon$$ScheduleType.FLEX_DAILY);
        schedule.setZones(ScheduleCommon.createFakeZones(true));
    }

    /**
     * Asks for confirmation first. Cancel only closes the dialog, while Delete pushes an
     * interstitial. When mocked, the activity finishes after 5000 ms with no result set. Otherwise
     * it sends a DeleteScheduleRequest: success sets RESULT_OK and finishes, and failure pops the
     * interstitial back to the previous screen.
     */
    private void deleteSchedule()
    {
        new AlertDialog.Builder(this).setMessage(R.string.delete_schedule_confirm).
                                      setPositiveButton(R.string.delete, new DialogInterface.OnClickListener()
                                      {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which)
                                          {
                                              pushFragment(new InterstitialFragment<>());

                                              if (mocked)
                                              {
                                                  handler.postDelayed(() -> finish(), 5000);
                                              }
                                              else
                                              {
                                                  DeleteScheduleRequest request = DeleteScheduleRequest.newBuilder()
                                                                                                       .setScheduleId(getScheduleId())
                                                                                                       .build();

                                                  coreService.queueRequest(request, new BaseActivity.ServiceCallback<DeleteScheduleResponse>()
                                                  {
                                                      @Override
                                                      public void onSuccessOnUiThread(DeleteScheduleResponse response)
                                                      {
                                                          setResult(RESULT_OK);
                                                          finish();
                                                      }

                                                      @Override
                                                      public void onFailureOnUiThread(ResultCallback.Error e)
                                                      {
                                                          popFragment();
                                                      }
                                                  });
                                              }
                                          }
                                      }).setNegativeButton(R.string.cancel, null)
                                      .show();
    }

    /**
     * Shows the schedule name as the title. It is called after loading and after every save
     * outcome, replacing the saving-in-progress title set in saveSchedule.
     */
    private void updateToolbar()
    {
        String name = getState().getSchedule().getName();
        getSupportActionBar().setTitle(name);
    }

    @Override
    public void onCoreServiceReadyOnUiThread()
    {
        super.onCoreServiceReadyOnUiThread();

        // Mocked mode skips all service calls and shows the overview at once.
        if (mocked)
        {
            pushFragment(EditScheduleActivity$$OverviewFragment.newInstance(), true);
            updateToolbar();
        }
        else
        {
            final State state = getState();

            // The location is fetched first so the schedule's time zone comes from the location's
            // time zone.
            LocationServiceHelper.getLocation(coreService, getLocationId(), false)
                                 .flatMap(locationResponse ->
                                          {
                                              state.getSchedule().timeZone = TimeZone.getTimeZone(locationResponse.getLocationSummary().getLocation().getTimeZone());
                                              // Zones and the device's schedules are combined by
                                              // zipWith, and updateFrom needs both. It also counts
                                              // the device's ends schedules, which sets
                                              // canCreateEnds and onlyOneEnds.
                                              return ZoneHelper.fetchAllZones(coreService, state.deviceId, false);
                                          })
                                 .zipWith(ScheduleHelper.fetchAllSchedules(coreService, state.deviceId), (zones, schedules) ->
                                 {
                                     state.updateFrom(zones, schedules);
                                     return true;
                                 })
                                 .flatMap(o -> DeviceServiceHelper.getDeviceDetails(coreService, state.deviceId))
                                 .flatMap(deviceResponse ->
                                          {
                                              state.updateFrom(deviceResponse);
                                              // The schedule itself is fetched last. This ordering
                                              // matters because createScheduleFromServerSchedule
                                              // looks zones up by id, and any zone not already
                                              // loaded is skipped.
                                              return ScheduleHelper.fetchSchedule(coreService, state.getSchedule().id);
                                          })
                                 .compose(RxUtil.composeThreads())
                                 .subscribe(schedule -> //onNext
                                            {
                                                // Takes the first schedule in the response. Busy is
                                                // cleared before the overview is pushed so the bound
                                                // views leave the loading state.
                                                state.updateFrom(schedule.getSchedule(0));
                                                state.setBusy(false);
                                                pushFragment(EditScheduleActivity$$OverviewFragment.newInstance(), true);
                                                updateToolbar();
                                            },
                                            e -> //onError
                                            {
                                                // Any failure in the chain only logs and finishes,
                                                // so the caller gets no RESULT_OK.
                                                DrareriaLog.logD(this, e);
                                                finish();
                                            });
        }
    }

    private void saveSchedule()
    {
        // parameterBeingEdited is cleared before saving, so isNextEnabled and isSaveActuallyNext
        // fall back to their default branches.
        final State initialState = getState();
        initialState.parameterBeingEdited = null;
        initialState.setBusy(true);
        getSupportActionBar().setTitle(getString(R.string.saving_schedule));
        // Pops the editor fragment and puts the interstitial in its place. Whatever the outcome,
        // the later popFragment returns to the screen below the editor.
        popFragment();
        pushFragment(new InterstitialFragment());

        if (mocked)
        {
            // When mocked, nothing is sent; the interstitial is removed after 5000 ms.
            handler.postDelayed(() ->
                                {
                                    popFragment();
                                }, 5000);
        }
        else
        {
            // The request is built now from the current edits, before the service is ready, so
            // later changes to the State are not included.
            UpdateScheduleRequest request = initialState.toRequest();
            waitForCoreServiceReady().flatMap(coreService -> ScheduleHelper.updateSchedule(coreService, request))
                                     .compose(RxUtil.composeThreads())
                                     .subscribe(response -> //onNext
                                                {
                                                    State state = getState();
                                                    // The server's returned schedule is applied to the
                                                    // current State, so both schedule copies hold the
                                                    // saved values.
                                                    state.updateFrom(response.getSchedule());
                                                    initialState.setBusy(false);
                                                    popFragment();

                                                    // Committing the frozen copy stops a later cancel or
                                                    // back from rolling back a save that succeeded.
                                                    if (haveFrozenState())
                                                    {
                                                        commitState();
                                                    }

                                                    updateToolbar();
                                                    setResult(RESULT_OK);
                                                },
                                                e -> //onError
                                                {
                                                    DrareriaLog.logE(this, e);
                                                    initialState.setBusy(false);
                                                    popFragment();

                                                    // On failure, the State returns to the frozen copy
                                                    // taken in onParameterSelected, if there is one, so
                                                    // unsaved edits are dropped before the error is
                                                    // reported.
                                                    revertStateIfNeeded();
                                                    updateToolbar();
                                                    handleGenericError(e);
                                                });
        }
    }

    private void revertStateIfNeeded()
    {
        // A frozen copy exists only after onParameterSelected called freezeState and before it was
        // committed or reverted.
        if (haveFrozenState())
        {
            revertState();
        }
    }

    @Override
    public void onBackPressed()
    {
        BaseFragment currentFragment = getCurrentFragment();

        // Only go back when no stacked element (such as a bottom sheet) had to be hidden.
        if (currentFragment != null && !currentFragment.hideStackedElement())
        {
            // When getCurrentFragment returns null, back is ignored entirely. After the pop, the
            // frozen State is restored so edits made in the abandoned editor are discarded.
            super.onBackPressed();
            revertStateIfNeeded();
        }
    }

    @Override
    public void bottomSheetClosed(int resId)
    {
        super.bottomSheetClosed(resId);

        // Only the manual cycle/soak sheet clears the flag. After that, isNextEnabled no longer
        // asks isCycleAndSoakValid to check manual values.
        if (resId == R.id.manual_cycle_soak_sheet)
        {
            getState().manualCycleSoakIsStacked = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_edit_schedule, menu);
        return true;
    }

    @Override
    public String getHelpLabel()
    {
        // Chooses the help label from the current fragment's class. Any other fragment, including
        // interstitials, and a null fragment fall back to the main label.
        BaseFragment fragment = getCurrentFragment();

        if (fragment instanceof EditScheduleActivity$$OverviewFragment)
        {
            return "sdk-edit-schedule-main";
        }
        else if (fragment instanceof EditScheduleActivity$$NameFragment)
        {
            return "sdk-edit-schedule-name";
        }
        else if (fragment instanceof EditScheduleActivity$$TypeFragment)
        {
            return "sdk-edit-schedule-type";
        }
        else if (fragment instanceof EditScheduleActivity$$DurationFragment)
        {
            return "sdk-edit-schedule-duration";
        }
        else if (fragment instanceof EditScheduleActivity$$SmartOptionsFragment)
        {
            return "sdk-edit-schedule-weather-intelligence";
        }
        else if (fragment instanceof EditScheduleActivity$$RunTimeFragment)
        {
            return "sdk-edit-schedule-time";
        }
        else if (fragment instanceof EditScheduleActivity$$CycleAndSoakFragment)
        {
            return "sdk-edit-schedule-cycle-soak";
        }
        else if (fragment instanceof EditScheduleActivity$$IntervalsWeekdaysFragment)
        {
            return "sdk-schedule-daily-interval";
        }
        else if (fragment instanceof EditScheduleActivity$$IntervalsHourlyFragment)
        {
            return "sdk-schedule-hourly-interval";
        }
        else if (fragment instanceof EditScheduleActivity$$IntervalsEveryNDaysFragment)
        {
            return "sdk-schedule-specific-days";
        }
        else if (fragment instanceof EditScheduleActivity$$IntervalsEvenOddFragment)
        {
            return "sdk-schedule-even-odd-interval";
        }
        else if (fragment instanceof EditScheduleActivity$$ZonesFragment)
        {
            return "sdk-edit-schedule-select-zones";
        }

        return "sdk-edit-schedule-main";
    }

    @Override
    public void bottomSheetCollapsed(int sheetId)
    {
        super.bottomSheetCollapsed(sheetId);
        // Collapsing the manual sheet clears the flag in the same way closing it does.
        if (sheetId == R.id.manual_cycle_soak_sheet)
        {
            getState().manualCycleSoakIsStacked = false;
        }
    }

    /**
     * Holds everything the editing screens bind to and the activity saves. schedule is the edited
     * copy, and originalSchedule is rebuilt from the same server data for comparison.
     * parameterBeingEdited selects the validation rules, and the ends flags decide whether an ends
     * schedule may be chosen. Every field is parcelled by EditScheduleActivity$State$$Parcelable,
     * so adding a field means adding it to that class's write and read in the same position.
     */
    public static class State
        extends BaseState
        implements EnableableState, ScheduleCommon.ScheduleState<Zone>
    {
        /**
         * Null on the overview. Each parameter selects a different rule in isNextEnabled.
         */
        public ScheduleParameterAdapter$$ScheduleParameter parameterBeingEdited;
        /**
         * Set when NEXT stacks the duration editor over the zones editor; reset whenever a
         * parameter is selected.
         */
        public boolean durationsIsStacked;
        public boolean manualCycleSoakIsStacked;

        public ScheduleCommon.Schedule originalSchedule;
        /**
         * Final, so the parcel reader must pass a schedule to the constructor.
         */
        public final ScheduleCommon.Schedule schedule;

        /**
         * Set from the count of ends schedules on the device: canCreateEnds when there are none,
         * onlyOneEnds when there is exactly one. originalScheduleWasEnds records whether this
         * schedule is one of them.
         */
        private boolean canCreateEnds;
        private boolean originalScheduleWasEnds;
        private boolean onlyOneEnds;
        public boolean zonesWarningShown;

        /**
         * The mode chosen on the cycle-and-soak screen. It is applied to the schedule immediately
         * for modes that need no extra values, or on SAVE for MANUAL and DELAY.
         */
        public ScheduleCommon$$CycleAndSoakMode newCycleAndSoakMode;
        public String deviceId;
        public boolean enabled;

        public State(ScheduleCommon.Schedule schedule)
        {
            parameterBeingEdited = null;
            durationsIsStacked = false;
            manualCycleSoakIsStacked = false;
            originalSchedule = new ScheduleCommon.Schedule();
            this.schedule = schedule;
            // The schedule is registered with the base state right after it is stored, before any
            // caller can reach it.
            registerChild(schedule, 213);
            registerTrigger(213, 166);
        }

        public State()
        {
            this(new ScheduleCommon.Schedule());
        }

        /**
         * Marks the manual or delay sheet as open and notifies data binding, so views depending on
         * isNextEnabled update.
         */
        public void onManualCycleSoakParametersShown()
        {
            manualCycleSoakIsStacked = true;
            notifyPropertyChanged(166);
        }

        /**
         * Rebuilds a local schedule from a server Schedule. It copies the name and type, dates and
         * runtime modifier, then marks the zones named in the server list as selected with their
         * durations. It sorts zones, chooses the cycle/soak mode and sets smart-option selections.
         * Finally it recomputes the interval type and intervals from the restrictions.
         */
        private static void createScheduleFromServerSchedule(final ScheduleCommon.Schedule schedule, Schedule scheduleObj)
        {
            schedule.id = scheduleObj.getId();
            schedule.setName(scheduleObj.getName());
            schedule.setType(scheduleObj.getScheduleCriteria().getScheduleType());

            ScheduleCriteria criteria = scheduleObj.getScheduleCriteria();

            schedule.getStartDate().set(criteria.getStartDate());
            schedule.getEndDate().set(criteria.getEndDate());

            RunTimeModifierAdapter$$RunTimeModifier runtimeModifier = ScheduleCommon.calculateRuntimeModifier(criteria);
            schedule.setRuntimeModifier(runtimeModifier);

            // Only the two specific-time modifiers carry a clock time. They take the first start
            // time or the first end time respectively, so the server must supply at least one
            // entry.
            switch (runtimeModifier)
            {
                case AFTERSPECIFIC:
                    Time startTime = criteria.getStartTimeSet().getTime(0);
                    schedule.runtime.setRuntime(startTime.getHour(), startTime.getMinute());
                    break;
                case BEFORESPECIFIC:
                    Time endTime = criteria.getEndTimeSet().getTime(0);
                    schedule.runtime.setRuntime(endTime.getHour(), endTime.getMinute());
                    break;
                default:
                    break;
            }

            TreeMap<String, Integer> zoneOrder = new TreeMap<>();

            // Every zone is deselected first, so any zone missing from the server's list ends up
            // unselected.
            for (Zone zone : schedule.zones)
            {
                zone.setSelected(false);
            }

            for (int x = 0; x < scheduleObj.getZoneInfoCount(); x++)
            {
                ScheduleZoneInfo zoneInfo = scheduleObj.getZoneInfo(x);
                Zone zone = schedule.getZoneById(zoneInfo.getZoneId());

                // Server zones with no matching local zone are skipped.
                if (zone != null)
                {
                    zoneOrder.put(zoneInfo.getZoneId(), zoneInfo.getOrderId());
                    zone.setDuration(zoneInfo.getWateringTime());
                    zone.setSelected(true);
                }
            }

            // Zones in the schedule keep their order; all others go after them by zone number.
            Comparator<Zone> sorter = (lhs, rhs) -> Double.compare(zoneOrder.containsKey(lhs.id) ? zoneOrder.get(lhs.id) : 255 + lhs.zoneNumber,
                                                                   zoneOrder.containsKey(rhs.id) ? zoneOrder.get(rhs.id) : 255 + rhs.zoneNumber);

            // Example: with server order {A:0, B:1}, a zone with zoneNumber 2 sorts as 257 and one
            // with zoneNumber 3 as 258. The result is A, B, then zone 2, then zone 3.
            Collections.sort(schedule.zones, sorter);
            Collections.sort(schedule.zonesNotInGenius, sorter);

            // Cycle and soak are reset so values from an earlier load don't carry over when the
            // mode is no longer MANUAL.
            schedule.cycle.reset();
            schedule.soak.reset();

            // Manual cycle/soak takes precedence over smart cycle, which takes precedence over a
            // non-zero zone delay. NONE applies only when all three are absent.
            if (criteria.getCycleSoak())
            {
                schedule.setSmartCycleMode(ScheduleCommon$$CycleAndSoakMode.MANUAL);
                schedule.cycle.setDuration(criteria.getCycleTime());
                schedule.soak.setDuration(criteria.getSoakTime());
            }
            else if (criteria.getSmartCycle())
            {
                schedule.setSmartCycleMode(ScheduleCommon$$CycleAndSoakMode.SMART);
            }
            else if (criteria.getZoneDelayTime() != 0)
            {
                schedule.setSmartCycleMode(ScheduleCommon$$CycleAndSoakMode.DELAY);
                schedule.zoneDelay.setDuration(criteria.getZoneDelayTime());
            }
            else
            {
                schedule.setSmartCycleMode(ScheduleCommon$$CycleAndSoakMode.NONE);
            }

            for (SmartOption option : schedule.smartOptions)
            {
                boolean selected = false;

                switch (option.type)
                {
                    case RAINSKIP:
                        selected = criteria.getRainDelayEnabled();
                        break;
                    case FREEZESKIP:
                        selected = criteria.getFreezeDelayEnabled();
                        break;
                    case WINDSKIP:
                        selected = criteria.getWindDelayEnabled();
                        break;
                    case CLIMATESKIP:
                        selected = criteria.getClimateSkip();
                        break;
                    case SEASONALSHIFT:
                        // Seasonal shift always shows as selected for flex-monthly schedules,
                        // whatever the criteria flag says.
                        selected = schedule.type == ScheduleType.FLEX_MONTHLY || criteria.getSeasonalShift();
                        break;
                }

                option.setSelected(selected);
            }

            ScheduleRestrictionCriteria restrictions = scheduleObj.getScheduleRestrictionCriteria();

            // Cleared first because calculateIntervalType adds into the list it is given.
            schedule.intervals.clear();
            schedule.intervalType = ScheduleCommon.calculateIntervalType(schedule.id, schedule.getType(), restrictions, schedule.intervals);
        }

        @Override
        public boolean isSaveActuallyNext()
        {
            // While zones are edited without the duration screen stacked, the save button acts as
            // NEXT if the schedule needs durations and some zone lacks one.
            if (parameterBeingEdited == ScheduleParameterAdapter$$ScheduleParameter.ZONES && !durationsIsStacked)
            {
                return getSchedule().zonesRequireDurations() && !StateWithZoneDurations.Utils.allZonesHaveDuration(this);
            }

            return false;
        }

        @Override
        public ScheduleCommon.Schedule getSchedule()
        {
            return schedule;
        }

        @Override
        public boolean canCreateEnds()
        {
            // Example: if the device has no ends schedule, this is true. If it has exactly one and
            // this schedule is that one, it is also true. If it has one and this schedule is not
            // it, it is false.
            return canCreateEnds || (originalScheduleWasEnds && onlyOneEnds);
        }

        @Override
        public boolean canCreateFlexDaily()
        {
            return true;
        }

        @Override
        public boolean canCreateHourly()
        {
            return false;
        }

        @Override
        public boolean editing()
        {
            return true;
        }

        @Override
        public boolean isSkippable()
        {
            return true;
        }

        @Override
        public boolean isMatchingRecommended()
        {
            return false;
        }

        @Override
        public boolean isEnabled()
        {
            return enabled;
        }

        public void setEnabled(boolean enabled)
        {
            this.enabled = enabled;
            // Notifies data binding so the enabled toggle updates.
            notifyPropertyChanged(57);
        }

        @Override
        public void toggleEnabled()
        {
            setEnabled(!isEnabled());
        }

        @Override
        public void toggleZone(Zone zone)
        {
            zone.toggle();
        }

        @Override
        public List<Zone> getZones()
        {
            return schedule.getZones();
        }

        /**
         * Builds the update from the edited schedule. The name and restrictions are included only
         * when non-null. Zones are visited in list order.
         */
        public UpdateScheduleRequest toRequest()
        {
            ScheduleCommon.Schedule schedule = getSchedule();
            UpdateScheduleRequest.Builder r = UpdateScheduleRequest.newBuilder();

            r.setScheduleId(schedule.id);
            r.setEnabled(BoolValue.newBuilder().setValue(isEnabled()));

            String name = schedule.getName();

            if (name != null)
            {
                r.setName(StringValue.newBuilder().setValue(name));
            }

            r.setScheduleCriteria(ScheduleCommon.createCriteria(this));

            com.drareria.api.schedule.ScheduleRestrictionCriteria restrictions = ScheduleCommon.createRestrictionsCriteria(this);

            if (restrictions != null)
            {
                r.setScheduleRestrictionCriteria(restrictions);
            }

            // Example: zones [A selected, B unselected, C selected] give A orderId 0 and C orderId
            // 1, and B goes into the removal list. Every unselected zone is sent for removal, not
            // only those that were in the schedule.
            int orderId = 0;

            for (Zone zone : schedule.getZones())
            {
                if (zone.isSelected())
                {
                    r.addZoneInfoToAddOrUpdate(ScheduleZoneInfo.newBuilder().setDeviceId(deviceId).setZoneId(zone.id).setWateringTime(zone.duration).setOrderId(orderId++));
                }
                else
                {
                    r.addZoneIdsToRemove(zone.id);
                }
            }

            return r.build();
        }

        public void updateFrom(Schedule schedule)
        {
            // Both copies are rebuilt from the same server object, so originalSchedule holds the
            // saved values that NAME validation compares against.
            originalScheduleWasEnds = ScheduleCommon.isEndsSchedule(schedule);
            createScheduleFromServerSchedule(originalSchedule, schedule);
            createScheduleFromServerSchedule(this.schedule, schedule);

            this.schedule.setName(schedule.getName());
            setEnabled(schedule.getEnabled());
        }

        /**
         * Applies zones and schedules to both copies, then counts the ends schedules across all
         * schedules on the device.
         */
        public void updateFrom(ListZonesResponse zones, GetSchedulesResponse schedules)
        {
            originalSchedule.updateFrom(zones, schedules);
            schedule.updateFrom(zones, schedules);

            int endsCount = 0;

            for (Schedule schedule : schedules.getScheduleList())
            {
                if (ScheduleCommon.isEndsSchedule(schedule))
                {
                    endsCount++;
                }
            }

            // Example: zero ends schedules gives canCreateEnds true and onlyOneEnds false; one
            // gives false and true; two or more gives both false.
            canCreateEnds = endsCount == 0;
            onlyOneEnds = endsCount == 1;
        }

        public void updateFrom(GetDeviceDetailsResponse response)
        {
            originalSchedule.updateFrom(response);
            schedule.updateFrom(response);
        }

        @Override
        public int getTotalDuration()
        {
            return getSchedule().getTotalDuration();
        }

        @Override
        public boolean isNextEnabled()
        {
            // Editor-specific rules. On the overview, or for a parameter not listed here, the base
            // class decides.
            if (parameterBeingEdited != null)
            {
                switch (parameterBeingEdited)
                {
                    case ZONES:
                        // Zone selection alone is enough until the duration editor is stacked;
                        // then every zone needs a duration.
                        return !durationsIsStacked || StateWithZoneDurations.Utils.allZonesHaveDuration(this);

                    case CYCLEANDSOAK:
                        return schedule.isCycleAndSoakValid(manualCycleSoakIsStacked);

                    case NAME:
                        // Requires a non-empty name that differs from the loaded one.
                        return !TextUtils.isEmpty(schedule.getName()) && !schedule.name.equals(originalSchedule.name);

                    case DURATION:
                        return StateWithZoneDurations.Utils.allZonesHaveDuration(this);

                    case INTERVAL:
                        return getSchedule().intervals.size() > 0;
                }
            }

            return super.isNextEnabled();
        }
    }

    /**
     * A non-static inner class, so every handler acts on this activity's State and fragment stack.
     * One instance is created per getHandlers call and bound into each fragment.
     */
    public class Handlers
        implements ButtonHandlers,
                   EnableableHandlers,
                   CycleAndSoakHandlers,
                   IntervalHandlers,
                   RunTimeModifierAdapter.Handlers,
                   TypeAdapter.Handlers,
                   QuickActionHandlers,
                   FailureFragment.Handlers
    {
        public void onParameterSelected(final ScheduleParameterAdapter$$ScheduleParameter parameter)
        {
            // Freezes the State before any change so cancel, back or a failed save can restore it.
            // Both stacked flags are then reset for the new editor.
            freezeState();

            State state = getState();
            state.parameterBeingEdited = parameter;
            state.durationsIsStacked = false;
            state.manualCycleSoakIsStacked = false;
            BaseEditScheduleFragment<?> fragment;

            switch (parameter)
            {
                case NAME:
                    fragment = EditScheduleActivity$$NameFragment.newInstance();
                    break;
                case STARTEND:
                    fragment = EditScheduleActivity$$DatesFragment.newInstance();
                    break;
                case TYPE:
                    fragment = EditScheduleActivity$$TypeFragment.newInstance();
                    break;
                case TIMES:
                    fragment = EditScheduleActivity$$RunTimeFragment.newInstance();
                    break;
                case INTERVAL:
                    // The interval editor depends on the schedule's interval type. Any other type
                    // throws IllegalStateException, as does an unknown parameter below.
                    switch (state.getSchedule().intervalType)
                    {
                        case DAYS:
                            fragment = EditScheduleActivity$$IntervalsWeekdaysFragment.newInstance();
                            break;

                        case HOURLY:
                            fragment = EditScheduleActivity$$IntervalsHourlyFragment.newInstance();
                            break;

                        case EVERYNDAYS:
                            fragment = EditScheduleActivity$$IntervalsEveryNDaysFragment.newInstance();
                            break;

                        case EVENODD:
                            fragment = EditScheduleActivity$$IntervalsEvenOddFragment.newInstance();
                            break;

                        default:
                            throw new IllegalStateException();
                    }

                    pushForwardFragment(fragment);
                    return;
                case ZONES:
                    fragment = EditScheduleActivity$$ZonesFragment.newInstance();
                    break;
                case DURATION:
                    fragment = EditScheduleActivity$$DurationFragment.newInstance();
                    break;
                case CYCLEANDSOAK:
                    fragment = EditScheduleActivity$$CycleAndSoakFragment.newInstance();
                    break;
                case SMARTSENSORS:
                    fragment = EditScheduleActivity$$SmartOptionsFragment.newInstance();
                    break;
                default:
                    throw new IllegalStateException();
            }

            pushForwardFragment(fragment);
        }

        @Override
        public void delete()
        {
            // Closes any open sheet before the delete confirmation appears.
            getCurrentFragment().hideStackedElement();
            deleteSchedule();
        }

        public void run()
        {
            RunScheduleRequest request = RunScheduleRequest.newBuilder().setScheduleId(getScheduleId()).build();
            // The run request is queued with no callback, so its result is not observed here.
            coreService.queueRequest(request, null);

            // Uses the first zone in the schedule's list, so the list must not be empty; get(0)
            // throws on an empty list.
            final Zone zone = getState().getZones().get(0);

            List<QuickRun.Job> jobs = new ArrayList<>();
            jobs.add(new QuickRun.Job(zone.zoneNumber, zone.duration));

            new QuickRun(zone.zoneName.get(), jobs, false).setScheduleId(getState().getSchedule().id);
            DashboardActivity.startWithRemote(EditScheduleActivity.this, mocked, getLocationId());
        }

        @Override
        public void onButtonClicked(ButtonHandlers.Type which)
        {
            State state = getState();

            switch (which)
            {
                case CANCEL:
                    // Cancel pops the editor and reverts the frozen State, the same as back.
                    popFragment();
                    revertStateIfNeeded();
                    break;
                case SKIP:
                    break;
                case NEXT:
                    // NEXT has an effect only in the zones editor. It stacks the duration editor,
                    // which makes isNextEnabled require every zone to have a duration.
                    if (state.parameterBeingEdited == ScheduleParameterAdapter$$ScheduleParameter.ZONES)
                    {
                        state.durationsIsStacked = true;
                        EditScheduleActivity$$DurationFragment durationFragment = EditScheduleActivity$$DurationFragment.newInstance();
                        pushFragment(durationFragment);
                    }

                    break;
                case SAVE:
                    // The pending cycle/soak mode, set in changeCycleAndSoakMode for MANUAL or
                    // DELAY, reaches the schedule only here.
                    if (getCurrentFragment() instanceof EditScheduleActivity$$CycleAndSoakFragment)
                    {
                        state.getSchedule().setSmartCycleMode(state.newCycleAndSoakMode);
                    }

                    boolean hasSelection = false;

                    // At least one zone must be both selected and fully enabled, or saving stops
                    // with a dialog.
                    for (Zone zone : state.getZones())
                    {
                        if (zone.isSelected() && zone.isFullyEnabled())
                        {
                            hasSelection = true;
                            break;
                        }
                    }

                    if (!hasSelection)
                    {
                        new AlertDialog.Builder(EditScheduleActivity.this).setMessage(R.string.no_zones_selected).setPositiveButton(R.string.ok, (dialog, dialogButton) -> dialog.dismiss()).show();
                        return;
                    }

                    // For flex-monthly schedules, the zone warning appears once per State. Its
                    // positive button saves; its negative button leaves the edit unsaved.
                    if (!state.zonesWarningShown && state.parameterBeingEdited == ScheduleParameterAdapter$$ScheduleParameter.ZONES && state.getSchedule().getUiType() == ScheduleCommon$$ScheduleType.FLEX_MONTHLY)
                    {
                        state.zonesWarningShown = true;
                        new AlertDialog.Builder(EditScheduleActivity.this).setMessage(R.string.zone_warn2).setPositiveButton(R.string.delete, (dialog, dialogButton) -> saveSchedule())
                                                                          .setNegativeButton(R.string.cancel, null).show();
                        break;
                    }

                    saveSchedule();
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public void onTypeSelected(TypeAdapter.Type type)
        {
        }

        @Override
        public void onRuntimeModifierSelected(final RunTimeModifierAdapter$$RunTimeModifier modifier)
        {
            final State state = getState();

            // The two specific-time modifiers wait for a time from the picker. The modifier and
            // time are set and saved only in its callback, so dismissing the picker changes
            // nothing. Every other modifier is applied and saved immediately.
            switch (modifier)
            {
                case BEFORESPECIFIC:
                case AFTERSPECIFIC:
                    new DrareriaRadialTimePickerDialogFragment().
                                                                      setStartTime(state.getSchedule().getRuntime().hour, state.getSchedule().getRuntime().minute).
                                                                      setOnTimeSetListener((dialog, hourOfDay, minute) ->
                                                                                           {
                                                                                               state.getSchedule().getRuntime().modifier = modifier;
                                                                                               state.getSchedule().getRuntime().setRuntime(hourOfDay, minute);
                                                                                               saveSchedule();
                                                                                           }).show(getSupportFragmentManager(), null);
                    break;
                default:
                    state.getSchedule().getRuntime().modifier = modifier;
                    saveSchedule();
            }
        }

        @Override
        public void changeIntervalType(IntervalTypeAdapter.State state)
        {
            // Always throws UnsupportedOperationException, so no layout bound to these handlers
            // may call it.
            throw new UnsupportedOperationException();
        }

        @Override
        public void onIntervalPicked()
        {
            // Any open sheet is hidden before saving replaces the editor with the interstitial.
            getCurrentFragment().hideStackedElement();
            saveSchedule();
        }

        @Override
        public void changeCycleAndSoakMode(ScheduleCommon$$CycleAndSoakMode newCycleAndSoakMode)
        {
            State state = getState();
            // Stores the chosen mode for SAVE. The switch then either applies it now or opens a
            // sheet to collect values.
            state.newCycleAndSoakMode = newCycleAndSoakMode;

            switch (newCycleAndSoakMode)
            {
                default:
                    state.getSchedule().setSmartCycleMode(newCycleAndSoakMode);
                    saveSchedule();
                    break;
                case MANUAL:
                    // MANUAL and DELAY need extra values, so the mode is not applied yet. These
                    // cases cast the current fragment, which must be the cycle-and-soak editor.
                    state.onManualCycleSoakParametersShown();
                    ((EditScheduleActivity$$CycleAndSoakFragment) getCurrentFragment()).showManual();
                    break;
                case DELAY:
                    state.onManualCycleSoakParametersShown();
                    ((EditScheduleActivity$$CycleAndSoakFragment) getCurrentFragment()).showDelay();
                    break;
            }
        }

        @Override
        public void onToggle(EnableableState state)
        {
            // Toggling enabled saves at once, with no confirmation step.
            state.toggleEnabled();
            saveSchedule();
        }

        @Override
        public void onFailureResolution(FailureFragment.Action action)
        {

        }
    }
}
