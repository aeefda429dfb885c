/*
 * Robolectric tests of the dashboards of loc-1 (ctl-1) and loc-2, opened through
 * StandIn.openDashboard. Before each test ctl-1 is reset to idle, the core is signed in, and store
 * changes are hooked to arrive as pushes; after each test the hook is removed and ctl-1 is made
 * idle again. Most checks wait first for the screen to show a text and then for the store to
 * reflect the app's request. Tests that change seeded messages, preferences or remote config
 * values put them back in finally.
 */
package com.drareria.iro.ui.controller.dashboard;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.texts;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.drareria.api.device.ControllerState;
import com.drareria.api.event.GetAppMessagesResponse;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.framework.storage.DrareriaPreferences;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity;
import com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel;
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.controller.quickstartguide.fragment.QuickStartGuideOptionsFragment;
import com.drareria.iro.ui.controller.remote.fragment.PauseActionsFragment;
import com.drareria.iro.ui.controller.weatheradjust.adjustments.activity.WeatherAdjustmentsActivity;
import com.drareria.iro.ui.controller.zones.setup.activity.SetupZonesActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * The seeded controller's dashboard, opened as EntryBehaviour.goToDashboard opens it: a quick run
 * and its controls, a watering delay, the forecast and messages cards, the calendar with its day
 * view, the upcoming runs, and the extended warranty offer. Each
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
        // A view can show before its binding sets the listener, and performClick would then do
        // nothing, so the click waits for both.
        StandIn.waitFor(() -> withText(root, text) != null && withText(root, text).hasOnClickListeners());
        withText(root, text).performClick();
    }

    private static ControllerState state() {
        // ctl-1's live state in the store, read fresh each time so waits see the app's latest
        // writes.
        return server.store.get(ControllerState.class, "ctl-1");
    }

    private static void idle() {
        // Idle with no running zone, no running schedule and no rain delay: the state every test
        // starts and ends with.
        server.store.put(state().toBuilder().setState(ControllerState.State.IDLE).clearCurrentRunningZone()
                .clearCurrentRunningSchedule().clearRainDelayExpiration().build(), "ctl-1");
    }

    @Before
    public void signIn() throws Exception {
        // Reset before sign-in, so the app loads an idle controller. Pushes are hooked only after
        // sign-in, once the core is ready.
        idle();
        StandIn.signIn();
        StandIn.deliverPushes();
    }

    @After
    public void leaveIdle() {
        // Unhooked as deliverPushes asks, and before the reset, so later writes find no hook from
        // this test.
        server.store.pushes = null;
        idle();
    }

    private static DashboardActivity open(DashboardAction action) throws Exception {
        DashboardActivity dashboard = StandIn.openDashboard("loc-1", action);
        // Waits until the dashboard shows Front Yard and is on ctl-1, so tests act on the loaded
        // controller's screen.
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>()).contains("Front Yard")
                && "ctl-1".equals(dashboard.getControllerId()));
        return dashboard;
    }

    private static View sheet(DashboardActivity dashboard, Class<? extends DialogFragment> type) throws Exception {
        // Fragments are added asynchronously, so the test waits for one of the type, then returns
        // the view of the first match.
        StandIn.waitFor(() -> dashboard.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return dashboard.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    private static String player(DashboardActivity dashboard) {
        // The remote player's first child is a TextView holding the running zone's name.
        return ((TextView) ((ViewGroup) dashboard.findViewById(R.id.remote_player)).getChildAt(0)).getText().toString();
    }

    @Test
    public void quickRunsTwoZonesAndControlsTheRun() throws Exception {
        DashboardActivity dashboard = open(null);
        dashboard.findViewById(R.id.play_fab).performClick(); // the quick run button
        View quickRun = dashboard.findViewById(R.id.remote_quickrunsheet);
        StandIn.waitFor(() -> shows(quickRun, "Front Lawn") != null && shows(quickRun, "Flower Beds") != null);
        ((View) shows(quickRun, "Front Lawn").getParent()).performClick();
        ((View) shows(quickRun, "Flower Beds").getParent()).performClick();
        click(quickRun, "Next");
        // Next rebinds the rows, so the Flower Beds row is waited on until it has its listener
        // again.
        StandIn.waitFor(() -> shows(quickRun, "Flower Beds") != null && ((View) shows(quickRun, "Flower Beds").getParent()).hasOnClickListeners());
        ((View) shows(quickRun, "Flower Beds").getParent()).performClick(); // its duration, 10 minutes at first
        View minutes = sheet(dashboard, AddMinutesFragment.class);
        // Focus is taken before setText and given up after it, as typing into the picker's field
        // would do.
        EditText typed = Screen.field(minutes.findViewById(R.id.minPicker));
        typed.requestFocus();
        typed.setText("25");
        typed.clearFocus();
        click(minutes, "Add");
        StandIn.waitFor(() -> texts((View) shows(quickRun, "Flower Beds").getParent(), new ArrayList<>()).contains("25m"));
        click(quickRun, "Run");
        StandIn.waitFor(() -> state().getState() == ControllerState.State.WATERING && state().getCurrentRunningSchedule().getRunCount() == 2);
        // Run 1 is Flower Beds, the second zone. 25 minutes from start to end is 1500 seconds.
        assertEquals(1500, state().getCurrentRunningSchedule().getRun(1).getEnd().getSeconds() - state().getCurrentRunningSchedule().getRun(1).getStart().getSeconds());
        View player = dashboard.findViewById(R.id.remote_player);
        // "(1/2)" marks the first of the two queued zones as running.
        StandIn.waitFor(() -> "Front Lawn".equals(player(dashboard)) && shows(player, "Front Lawn (1/2)") != null); // now playing

        click(player, "Pause");
        click(sheet(dashboard, PauseActionsFragment.class), "Pause for 15 minutes");
        StandIn.waitFor(() -> state().getState() == ControllerState.State.PAUSED);
        click(player, "Resume");
        StandIn.waitFor(() -> state().getState() == ControllerState.State.WATERING);

        click(player, "Skip");
        // Skip moves to zone 2; Previous below brings it back to 1.
        StandIn.waitFor(() -> state().getCurrentRunningZone().getZoneNumber() == 2);
        StandIn.waitFor(() -> "Flower Beds".equals(player(dashboard)));
        click(player, "Previous");
        StandIn.waitFor(() -> state().getCurrentRunningZone().getZoneNumber() == 1);

        click(player, "Stop");
        StandIn.waitFor(() -> state().getState() == ControllerState.State.IDLE);
    }

    @Test
    public void quickRunsASchedule() throws Exception {
        DashboardActivity dashboard = open(null);
        Screen.touch(dashboard.findViewById(R.id.play_fab));
        View quickRun = dashboard.findViewById(R.id.remote_quickrunsheet);
        StandIn.waitFor(() -> find(quickRun, ViewPager2.class) != null);
        // Page 1 of the quick run pager lists the schedules.
        find(quickRun, ViewPager2.class).setCurrentItem(1); // a swipe to the schedules
        StandIn.waitFor(() -> shows(quickRun, "Morning Lawn") != null);
        Screen.touch(shows(quickRun, "Morning Lawn"));
        StandIn.waitFor(() -> state().getState() == ControllerState.State.WATERING);
        assertEquals("sched-1", state().getCurrentRunningSchedule().getScheduleId());
        // The running zone lasts 20 minutes, which is 1200 seconds.
        assertEquals(1200, state().getCurrentRunningZone().getEnd().getSeconds() - state().getCurrentRunningZone().getStart().getSeconds());
        StandIn.waitFor(() -> "Front Lawn".equals(player(dashboard)));
    }

    @Test
    public void setsAWateringDelay() throws Exception {
        DashboardActivity dashboard = open(null);
        click(dashboard.getWindow().getDecorView(), "Delay watering");
        ListView days = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 in the dialog's list, with its own row view passed as the clicked view.
        days.performItemClick(days.getAdapter().getView(1, null, days), 1, 1); // 2 days
        StandIn.waitFor(() -> state().getState() == ControllerState.State.DELAY);
        // A 2-day delay must end more than 86400 seconds from now.
        assertTrue(state().getRainDelayExpiration().getSeconds() > System.currentTimeMillis() / 1000 + 86400);

        // A freshly opened dashboard must read the delay back and show it.
        DashboardActivity again = open(null);
        StandIn.waitFor(() -> texts(again.getWindow().getDecorView(), new ArrayList<>()).contains("Watering delay"));
    }

    @Test
    public void weatherAdjustCardOpensTheAdjustments() throws Exception {
        DashboardActivity dashboard = open(null);
        StandIn.waitFor(() -> shows(dashboard.getWindow().getDecorView(), "Morning Lawn") != null); // the schedules are loaded
        click(dashboard.getWindow().getDecorView(), "Weather adjust");
        assertEquals(WeatherAdjustmentsActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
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
    public void archivesAMessage() throws Exception {
        GetAppMessagesResponse seeded = server.store.get(GetAppMessagesResponse.class, "DASHBOARD:ctl-1");
        try {
            DashboardActivity dashboard = open(null);
            View root = dashboard.getWindow().getDecorView();
            StandIn.waitFor(() -> shows(root, "Time to winterize") != null);
            // Taken from the dashboard's ViewModelStore, so it is the same instance the home tab
            // uses.
            MessagesViewModel messages = new ViewModelProvider(dashboard).get(MessagesViewModel.class);
            // the home tab loads the messages from the cache, then from the server: a reply still on its way would bring the row back
            StandIn.waitFor(() -> Boolean.TRUE.equals(messages.loaded.getValue()) && !messages.isOrWillLoad());
            click((View) shows(root, "Time to winterize").getParent(), "Dismiss");
            Screen.waitFor(dashboard, () -> shows(root, "Time to winterize") == null); // the row goes at once
            // The dismissal reaches the store after the row is gone, leaving no dashboard
            // messages.
            StandIn.waitFor(() -> server.store.get(GetAppMessagesResponse.class, "DASHBOARD:ctl-1").getAppMessageCount() == 0);
        } finally {
            server.store.put(seeded, "DASHBOARD:ctl-1");
        }
    }

    /**
     * The first view of the type in the tree; null if none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first, pre-order search, so a matching parent wins over its children.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * The calendar's days shown with a mark (something runs or was skipped that day).
     */
    private static List<TextView> markedDays(DashboardActivity dashboard) {
        List<TextView> days = new ArrayList<>();
        View calendar = dashboard.findViewById(R.id.calendarView);
        // With no calendar yet the list is empty, which keeps calendar()'s wait polling.
        if (calendar != null)
            for (TextView day : Screen.shown(calendar, new ArrayList<>()))
                if (day.getText().toString().endsWith("•")) days.add(day);
        return days;
    }

    /**
     * The calendar of the home's controller, swiped to from the schedules tab; its marked days.
     */
    private static List<TextView> calendar(DashboardActivity dashboard) throws Exception {
        dashboard.findViewById(R.id.action_schedules).performClick();
        StandIn.waitFor(() -> find(dashboard.findViewById(R.id.fragmentcontainer), ViewPager2.class) != null);
        // Page 1 of the schedules tab's pager is the calendar.
        find(dashboard.findViewById(R.id.fragmentcontainer), ViewPager2.class).setCurrentItem(1); // a swipe to the calendar
        StandIn.waitFor(() -> !markedDays(dashboard).isEmpty());
        return markedDays(dashboard);
    }

    private static int day(TextView cell) {
        // The day number is the cell text's first line: "12", followed by a newline and a mark,
        // parses as 12.
        return Integer.parseInt(cell.getText().toString().split("\n")[0]);
    }

    @Test
    public void calendarDayShowsItsRuns() throws Exception {
        DashboardActivity dashboard = open(null);
        List<TextView> days = calendar(dashboard);
        // Marked day numbers are read as days of the current month.
        YearMonth month = YearMonth.now();
        for (TextView marked : days) // Morning Lawn runs on Mondays, Wednesdays and Fridays
            assertTrue(List.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY).contains(month.atDay(day(marked)).getDayOfWeek()));
        // Tapping the first marked day opens the day view sheet, expanded.
        days.get(0).performClick();
        View sheet = dashboard.findViewById(R.id.dayview_bottomsheet);
        StandIn.waitFor(() -> shows(sheet, "Morning Lawn") != null && shows(sheet, "Front Lawn") != null);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
    }

    @Test
    public void evenDaysScheduleShowsOnEvenDaysOnly() throws Exception {
        DashboardActivity dashboard = StandIn.openDashboard("loc-2", null);
        List<TextView> days = calendar(dashboard);
        // Every mark on loc-2's calendar must fall on an even day of the month.
        for (TextView marked : days) assertEquals(0, day(marked) % 2);
        days.get(0).performClick();
        StandIn.waitFor(() -> shows(dashboard.findViewById(R.id.dayview_bottomsheet), "Garden Drip") != null);
    }

    @Test
    public void theBackYardControllersForecastShows() throws Exception {
        DashboardActivity dashboard = StandIn.openDashboard("loc-2", null);
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>()).contains("68°/48°"));
    }

    /**
     * The runs list that the home tab's link opens.
     */
    private static ControllerEventsExpandedActivity seeMore(DashboardActivity dashboard, String link) throws Exception {
        // The link starts the runs list, which is built from the Intent the dashboard started.
        click(dashboard.getWindow().getDecorView(), link);
        ControllerEventsExpandedActivity events = Robolectric.buildActivity(ControllerEventsExpandedActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> shows(events.getWindow().getDecorView(), "Morning Lawn") != null);
        return events;
    }

    @Test
    public void upcomingRunsShowTheScheduledRuns() throws Exception {
        DashboardActivity dashboard = open(null);
        StandIn.waitFor(() -> shows(dashboard.getWindow().getDecorView(), "Morning Lawn") != null); // the home tab's coming week
        ControllerEventsExpandedActivity events = seeMore(dashboard, "See more upcoming runs");
        assertTrue(texts(events.getWindow().getDecorView(), new ArrayList<>()).contains("Upcoming"));
    }

    @Test
    public void pastRunsShowTheScheduledRuns() throws Exception {
        DashboardActivity dashboard = open(null);
        StandIn.waitFor(() -> find(dashboard.getWindow().getDecorView(), TabLayout.class) != null
                && find(dashboard.getWindow().getDecorView(), TabLayout.class).getTabCount() == 2);
        // Tab 1 is Past; the Past list's own link then shows.
        find(dashboard.getWindow().getDecorView(), TabLayout.class).getTabAt(1).view.performClick(); // Past
        StandIn.waitFor(() -> shows(dashboard.getWindow().getDecorView(), "See more past runs") != null);
        ControllerEventsExpandedActivity events = seeMore(dashboard, "See more past runs");
        assertTrue(texts(events.getWindow().getDecorView(), new ArrayList<>()).contains("Past"));
    }

    /** A controller never offered the extended warranty gets the offer published for it, once. */
    @Test
    public void offersTheExtendedWarrantyToANewController() throws Exception {
        // The offer is published under this remote config key for the test only and removed in
        // finally.
        FirebaseRemoteConfig.published.put("Mobile_Extended_Warranty", "https://warranty.example/register");
        try {
            open(null);
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("Extended warranty"));
            // The preference records that ctl-1 was shown the offer, so it is not offered again.
            assertTrue(new DrareriaPreferences(DrareriaApplication.getInstance()).getExtendedWarrantyAlreadyShownForDevice("ctl-1"));
        } finally {
            FirebaseRemoteConfig.published.remove("Mobile_Extended_Warranty");
        }
    }

    @Test
    public void quickStartGuideCardOpensItsSteps() throws Exception {
        DrareriaPreferences preferences = new DrareriaPreferences(DrareriaApplication.getInstance());
        // The flag is removed in finally so other tests' dashboards show no guide card.
        preferences.setShowQuickStartGuideControllers("ctl-1", true); // as the controller's onboarding leaves it
        try {
            DashboardActivity dashboard = open(null);
            View root = dashboard.getWindow().getDecorView();
            StandIn.waitFor(() -> shows(root, "Get started") != null); // the card shows once the guide loads
            click(root, "Get started");
            View sheet = dashboard.findViewById(R.id.quick_start_guide_bottomsheet);
            // The test waits until the sheet is fully expanded before looking inside it.
            StandIn.waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
            // valve monitoring, not bought, at the store's price (heat wave boost is the controller's already)
            StandIn.waitFor(() -> shows(sheet, "Valve monitoring, $24.99") != null);
            click(sheet, "Set up your zones");
            assertEquals(SetupZonesActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

            click(root, "More");
            View options = sheet(dashboard, QuickStartGuideOptionsFragment.class);
            click(options, "Dismiss");
            StandIn.waitFor(() -> shows(root, "Get started") == null);
            // Dismissing from the options sheet also clears the stored flag, not just the card.
            assertTrue(!preferences.isShowQuickStartGuideControllers("ctl-1"));
        } finally {
            preferences.setShowQuickStartGuideControllers("ctl-1", false);
        }
    }
}
