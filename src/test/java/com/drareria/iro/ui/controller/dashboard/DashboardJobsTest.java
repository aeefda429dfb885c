package com.drareria.iro.ui.controller.dashboard;

import static com.drareria.iro.ui.het.Screen.texts;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.drareria.api.device.ControllerState;
import com.drareria.iro.R;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.controller.dayview.model.DayViewModel;
import com.drareria.iro.ui.controller.dayview.model.DayViewRun;
import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity;
import com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.controller.remote.fragment.PauseActionsFragment;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The seeded controller's dashboard, opened as EntryBehaviour.goToDashboard opens it: a quick run
 * and its controls, a watering delay, the forecast and messages cards, the calendar with its day
 * view, and the upcoming runs. Each
 * test starts and leaves the controller idle; the stand-in's changes reach the app as pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * Clicks the view showing the text once its binding has set its listener.
     */
    private static void click(View root, String text) throws InterruptedException {
        StandIn.waitFor(() -> withText(root, text) != null && withText(root, text).hasOnClickListeners());
        withText(root, text).performClick();
    }

    private static ControllerState state() {
        return server.store.get(ControllerState.class, "ctl-1");
    }

    private static void idle() {
        server.store.put(state().toBuilder().setState(ControllerState.State.IDLE).clearCurrentRunningZone()
                .clearCurrentRunningSchedule().clearRainDelayExpiration().build(), "ctl-1");
    }

    @Before
    public void signIn() throws Exception {
        idle();
        StandIn.signIn();
        StandIn.deliverPushes();
    }

    @After
    public void leaveIdle() {
        server.store.pushes = null;
        idle();
    }

    private static DashboardActivity open(DashboardAction action) throws Exception {
        DashboardActivity dashboard = StandIn.openDashboard("loc-1", action);
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>()).contains("Front Yard")
                && "ctl-1".equals(dashboard.getControllerId()));
        return dashboard;
    }

    private static View sheet(DashboardActivity dashboard, Class<? extends DialogFragment> type) throws Exception {
        StandIn.waitFor(() -> dashboard.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return dashboard.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    private static String player(DashboardActivity dashboard) {
        return ((TextView) ((ViewGroup) dashboard.findViewById(R.id.remote_player)).getChildAt(0)).getText().toString();
    }

    @Test
    public void quickRunsTwoZonesAndControlsTheRun() throws Exception {
        DashboardActivity dashboard = open(null);
        dashboard.showQuickRunOrRemote(true); // the home tab's quick run
        QuickRunViewModel quickRun = dashboard.getQuickRunViewModel();
        StandIn.waitFor(() -> quickRun.zones.size() == 2);
        quickRun.zones.forEach(zone -> zone.setSelected(true));
        quickRun.userOrderedZones.addAll(quickRun.getSelectedZones());
        quickRun.configureAllZoneDurations();
        click(sheet(dashboard, AddMinutesFragment.class), "Add"); // 10 minutes each
        quickRun.runZones();
        StandIn.waitFor(() -> state().getState() == ControllerState.State.WATERING && state().getCurrentRunningSchedule().getRunCount() == 2);
        assertEquals(600, state().getCurrentRunningSchedule().getRun(1).getEnd().getSeconds() - state().getCurrentRunningSchedule().getRun(1).getStart().getSeconds());
        StandIn.waitFor(() -> "Front Lawn".equals(player(dashboard)));

        click(dashboard.findViewById(R.id.remote_player), "Pause");
        click(sheet(dashboard, PauseActionsFragment.class), "Pause for 15 minutes");
        StandIn.waitFor(() -> state().getState() == ControllerState.State.PAUSED);

        click(dashboard.findViewById(R.id.remote_player), "Skip");
        StandIn.waitFor(() -> state().getState() == ControllerState.State.WATERING && state().getCurrentRunningZone().getZoneNumber() == 2);
        StandIn.waitFor(() -> "Flower Beds".equals(player(dashboard)));

        click(dashboard.findViewById(R.id.remote_player), "Stop");
        StandIn.waitFor(() -> state().getState() == ControllerState.State.IDLE);
    }

    @Test
    public void setsAWateringDelay() throws Exception {
        DashboardActivity dashboard = open(null);
        click(dashboard.getWindow().getDecorView(), "Delay watering");
        ListView days = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        days.performItemClick(days.getAdapter().getView(1, null, days), 1, 1); // 2 days
        StandIn.waitFor(() -> state().getState() == ControllerState.State.DELAY);
        assertTrue(state().getRainDelayExpiration().getSeconds() > System.currentTimeMillis() / 1000 + 86400);

        DashboardActivity again = open(null);
        StandIn.waitFor(() -> texts(again.getWindow().getDecorView(), new ArrayList<>()).contains("Watering delay"));
    }

    @Test
    public void forecastCardShowsTheControllersWeather() throws Exception {
        DashboardActivity dashboard = open(null);
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>()).contains("75°/54°"));
    }

    @Test
    public void messagesCardShowsTheDashboardMessage() throws Exception {
        DashboardActivity dashboard = open(null);
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(List.of("Time to winterize", "Blow out your lines before the first freeze.")));
    }

    @Test
    public void calendarAndDayViewShowTheScheduledRuns() throws Exception {
        DashboardActivity dashboard = open(null);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_schedules);
        ((DashboardViewModel) dashboard.getViewModel()).setScheduleTabPosition(1); // the calendar
        CalendarViewModel calendar = dashboard.getCalendarViewModel();
        List<DayViewModel> days = new ArrayList<>();
        StandIn.waitFor(() -> {
            days.clear();
            calendar.getDayViews().values().forEach(month -> month.stream()
                    .filter(day -> day.getScheduleRuns().stream().anyMatch(run -> "Morning Lawn".equals(run.getName())))
                    .forEach(days::add));
            return !days.isEmpty();
        });
        calendar.onDaySelected(days.get(0));
        assertEquals(days.get(0), dashboard.getDayViewViewModel().getDayView());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(dashboard.findViewById(R.id.dayview_bottomsheet)).getState());
    }

    @Test
    public void upcomingRunsShowTheScheduledRuns() throws Exception {
        DashboardActivity dashboard = open(null);
        dashboard.startUpcomingPastRunsActivity(ControllerEventsExpandedActivity.EventType.UPCOMING);
        ControllerEventsExpandedActivity events = Robolectric.buildActivity(ControllerEventsExpandedActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ControllerEventsExpandedViewModel viewModel = (ControllerEventsExpandedViewModel) events.getViewModel();
        StandIn.waitFor(() -> viewModel.getEvents().stream()
                .anyMatch(event -> event instanceof DayViewRun && "Morning Lawn".equals(((DayViewRun) event).getName())));
    }
}
