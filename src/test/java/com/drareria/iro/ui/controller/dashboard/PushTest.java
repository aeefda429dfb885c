/*
 * Checks that changes written to the StandInServer's store come back to the app as pushes, and
 * that the screens open at the time update from them. Each test signs in and calls
 * StandIn.deliverPushes, and server.store.pushes is nulled after each test. Tests that change
 * seeded data keep the original and write it back in a finally block, so the other tests on the
 * same server start from the seeded state. Screens other than the dashboard are started from a
 * bare Activity and built from the intent it recorded. The last three tests cover the dashboard's
 * promotion card link, the maintenance dialog driven by remote config, and the notification a
 * quick run shows under a set manufacturer.
 */
package com.drareria.iro.ui.controller.dashboard;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.texts;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.api.core.Date;
import com.drareria.api.device.ControllerState;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.ImmediateScheduleRun;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneRun;
import com.drareria.api.event.GetAppMessagesResponse;
import com.drareria.api.event.GetDayViewsResponse;
import com.drareria.api.event.model.AppMessage;
import com.drareria.api.event.model.DayView;
import com.drareria.api.event.model.SkipView;
import com.drareria.api.schedule.Schedule;
import com.drareria.apiv4.audience.grpc.GetPromotionCardsForUserResponse;
import com.drareria.apiv4.audience.grpc.PromotionCard;
import com.drareria.core.events.EventHandler;
import com.drareria.core.events.model.BaseControllerEvent;
import com.drareria.core.events.model.BaseEvent;
import com.drareria.core.events.model.DeviceRemovedEvent;
import com.drareria.core.events.model.FastTrackDeviceEvent;
import com.drareria.core.events.model.ScheduleCrudEvent;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity;
import com.drareria.iro.ui.controller.flowmeter.notifications.activity.FlowNotificationsActivity;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNameViewModel;
import com.drareria.iro.util.UnitFormatter;
import com.drareria.server.StandInServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Changes made on the stand-in reach the app as pushes, which the push service turns into the
 * events the open screens show; the dashboard's promo link, maintenance notice and live card.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * One server for the class, so each test's store writes stay visible to later tests unless
     * undone.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        StandIn.deliverPushes();
    }

    @After
    public void noPushes() {
        // Cleared after every test; signIn() calls StandIn.deliverPushes again before the next
        // one.
        server.store.pushes = null;
    }

    /**
     * Opens the dashboard on loc-1 with no action. It waits both for Front Yard in the window and
     * for the activity to be on controller ctl-1, which the checks below rely on.
     */
    private static DashboardActivity open() throws Exception {
        DashboardActivity dashboard = StandIn.openDashboard("loc-1", null);
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>()).contains("Front Yard")
                && "ctl-1".equals(dashboard.getControllerId()));
        return dashboard;
    }

    /**
     * A protobuf Timestamp with whole seconds only; at(now + 600) is ten minutes after now.
     */
    private static Timestamp at(long seconds) {
        return Timestamp.newBuilder().setSeconds(seconds).build();
    }

    @Test
    public void changesArriveAsEvents() throws Exception {
        List<BaseEvent> events = new ArrayList<>();
        // Collects every event published from now on, in arrival order.
        EventHandler.Companion.getEventPublisher().subscribe(events::add);
        // The originals are kept so the finally block can put them back.
        ControllerState idle = server.store.get(ControllerState.class, "ctl-1");
        Schedule schedule = server.store.get(Schedule.class, "sched-1");
        try {
            // a zone run starting
            server.store.put(server.store.get(ControllerState.class, "ctl-1").toBuilder().setState(ControllerState.State.WATERING).build(), "ctl-1");
            StandIn.waitFor(() -> events.stream().anyMatch(e -> e instanceof FastTrackDeviceEvent));
            assertEquals("ctl-1", ((BaseControllerEvent) events.stream().filter(e -> e instanceof FastTrackDeviceEvent).findFirst().get()).controllerId);
            // a schedule changed
            server.store.put(schedule.toBuilder().setName("Evening Lawn").build(), null);
            StandIn.waitFor(() -> events.stream().anyMatch(e -> e instanceof ScheduleCrudEvent && "sched-1".equals(((ScheduleCrudEvent) e).scheduleId)));
            // a device removed (one added for this test, so the seeded controllers stay for the other tests)
            server.store.put(Gen3IrrigationController.newBuilder().setId("ctl-push").setName("Pushed Controller").build(), "loc-2");
            server.store.delete(Gen3IrrigationController.class, "ctl-push");
            // The removal is matched by the location the controller was stored under, loc-2.
            StandIn.waitFor(() -> events.stream().anyMatch(e -> e instanceof DeviceRemovedEvent && "loc-2".equals(e.locationId)));
        } finally {
            // Pushes are cleared before the restores, then the idle state and the original
            // schedule are written back.
            server.store.pushes = null;
            server.store.put(idle, "ctl-1");
            server.store.put(schedule, null);
        }
    }

    @Test
    public void aRunStartedOnTheServerShowsOnTheOpenDashboard() throws Exception {
        DashboardActivity dashboard = open();
        ControllerState idle = server.store.get(ControllerState.class, "ctl-1");
        long now = System.currentTimeMillis() / 1000;
        // A ten-minute run of zone 1 starting now, used both as the current zone and as the only
        // run of a manual schedule.
        ZoneRun run = ZoneRun.newBuilder().setZoneNumber(1).setStart(at(now)).setEnd(at(now + 600)).build();
        try {
            server.store.put(idle.toBuilder().setState(ControllerState.State.WATERING).setCurrentRunningZone(run)
                    .setCurrentRunningSchedule(ImmediateScheduleRun.newBuilder().setType(ImmediateScheduleRun.ScheduleType.MANUAL).addRun(run)).build(), "ctl-1");
            // The player's first child is a TextView, which must come to show Front Lawn, the name
            // of zone 1.
            StandIn.waitFor(() -> "Front Lawn".equals(((TextView) ((ViewGroup) dashboard.findViewById(R.id.remote_player)).getChildAt(0)).getText().toString()));
        } finally {
            // Puts the idle state back even when the wait fails.
            server.store.put(idle, "ctl-1");
        }
    }

    @Test
    public void aWeatherSkipShowsInTheUpcomingRuns() throws Exception {
        // The bare activity only serves to record the start intent, which is then built into the
        // upcoming runs screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerEventsExpandedActivity.Companion.start(home, ControllerEventsExpandedActivity.EventType.UPCOMING, "loc-1", "ctl-1", TimeZone.getDefault());
        ControllerEventsExpandedActivity screen = Robolectric.buildActivity(ControllerEventsExpandedActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View shown = screen.getWindow().getDecorView();
        // Waits for the seeded runs first, so the later wait sees the push's effect and not the
        // first load.
        StandIn.waitFor(() -> shows(shown, "Morning Lawn") != null);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Tomorrow at 06:00 in the default time zone, as epoch seconds; the skip lasts 1200 s,
        // that is 20 minutes.
        long start = tomorrow.atTime(6, 0).atZone(TimeZone.getDefault().toZoneId()).toEpochSecond();
        try {
            // Day views for ctl-1 with one rain skip of sched-1 tomorrow; the screen must then
            // show Skipped for rain.
            server.store.put(GetDayViewsResponse.newBuilder().addDayView(DayView.newBuilder()
                    .setDate(Date.newBuilder().setYear(tomorrow.getYear()).setMonth(tomorrow.getMonthValue()).setDay(tomorrow.getDayOfMonth()))
                    .addSkipViews(SkipView.newBuilder().setScheduleId("sched-1").setName("Morning Lawn").setSkipCause(SkipView.SkipCause.RAIN)
                            .setStartTime(at(start)).setEndTime(at(start + 1200)))).build(), "ctl-1");
            StandIn.waitFor(() -> shows(shown, "Skipped for rain") != null);
        } finally {
            // Removes the day views this test stored for ctl-1.
            server.store.drop(GetDayViewsResponse.class, "ctl-1");
        }
    }

    @Test
    public void aFlowAlertShowsInTheOpenFlowNotifications() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FlowNotificationsActivity.start(home, "ctl-1");
        FlowNotificationsActivity screen = Robolectric.buildActivity(FlowNotificationsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        FlowNotificationsViewModel viewModel = screen.getViewModel();
        // The view model starts with the two messages seeded under FLOW:ctl-1.
        StandIn.waitFor(() -> viewModel.getFlowNotifications().size() == 2);
        GetAppMessagesResponse seeded = server.store.get(GetAppMessagesResponse.class, "FLOW:ctl-1");
        try {
            // Inserts a third message at index 0, the head of the list; the count moving from 2 to
            // 3 shows the screen reloaded after the push.
            server.store.put(seeded.toBuilder().addAppMessage(0, AppMessage.newBuilder().setEventId("flow-alert-3")
                    .setTimestamp(at(System.currentTimeMillis() / 1000)).setTitle("Low flow").setShortSummary("Zone 1 used less water than expected.")).build(), "FLOW:ctl-1");
            StandIn.waitFor(() -> viewModel.getFlowNotifications().size() == 3);
        } finally {
            // Restores the seeded messages even when the wait fails.
            server.store.put(seeded, "FLOW:ctl-1");
        }
    }

    @Test
    public void aPromoCardLinkOpensItsScreen() throws Exception {
        // A card for user-1 with minimum Android app version 4.0.0. Its JSON content holds a
        // title, an Open button and a deep link to zone settings for zone-1-1.
        server.store.put(GetPromotionCardsForUserResponse.newBuilder().addPromotionCards(PromotionCard.newBuilder().setId("promo-1").setMinAndroidAppVersion(StringValue.of("4.0.0"))
                .setContent("{\"title\":\"Tune your zones\",\"body\":\"\",\"link_type\":\"deeplink\",\"button_title\":\"Open\",\"learn_more_url\":\"drareria://zonesettings?zoneid=zone-1-1\"}")).build(), "user-1");
        try {
            DashboardActivity dashboard = open();
            View card = dashboard.getWindow().getDecorView();
            StandIn.waitFor(() -> shows(card, "Tune your zones") != null && withText(card, "Open").hasOnClickListeners());
            // The started intent must name ZoneSettingsActivity and carry the dashboard's
            // controller together with the zone from the link.
            withText(card, "Open").performClick();
            Intent link = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(ZoneSettingsActivity.class.getName(), link.getComponent().getClassName());
            assertEquals("ctl-1", link.getStringExtra(BaseActivity.EXTRA_CONTROLLERID));
            assertEquals("zone-1-1", link.getStringExtra(BaseActivity.EXTRA_ZONEID));
            // The intent is then built into the screen, to check that it loads the zone's name as
            // the store holds it.
            ZoneSettingsActivity zone = Robolectric.buildActivity(ZoneSettingsActivity.class, link).setup().get();
            String name = server.store.get(ZoneDetail.class, "zone-1-1").getName();
            StandIn.waitFor(() -> zone.getViewModel().isLoaded()); // the name row shows what the name view model holds
            // ViewModelProvider on the same activity returns the instance the screen itself uses.
            assertEquals(name, new ViewModelProvider(zone).get(ZoneSettingsNameViewModel.class).getName());
        } finally {
            // Drops the card so later dashboards open without it.
            server.store.drop(GetPromotionCardsForUserResponse.class, "user-1");
        }
    }

    @Test
    public void maintenanceNoticeShows() throws Exception {
        // Maintenance starts one day from now and ends two hours later, so the dialog's duration
        // is 7200 seconds.
        OffsetDateTime start = OffsetDateTime.now().plusDays(1);
        // The dates are written with OffsetDateTime.toString, in ISO offset form, into a static
        // map that outlives the test unless cleared.
        FirebaseRemoteConfig.published.put("Planned_System_Maintenance", "{\"startDate\":\"" + start
                + "\",\"endDate\":\"" + start.plusHours(2) + "\",\"daysNotice\":3}");
        try {
            DashboardActivity dashboard = open();
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The two-hour span formatted in its long form; some text in the dialog must contain
            // it.
            String hours = UnitFormatter.formatDuration(dashboard, 7200, UnitFormatter.Level.LONG);
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(text -> text.contains(hours)));
        } finally {
            // Clears every published value, not only this key.
            FirebaseRemoteConfig.published.clear();
        }
    }

    @Test
    public void aQuickRunShowsTheLiveCardOnAmazonDevices() throws Exception {
        // The build's manufacturer is set before the dashboard opens.
        ShadowBuild.setManufacturer("Amazon");
        DashboardActivity dashboard = open();
        ControllerState idle = server.store.get(ControllerState.class, "ctl-1");
        try {
            // Same path as the dashboard's quick run test, but by performClick on the views rather
            // than by touches; the zone's row is the parent of its name text.
            dashboard.findViewById(R.id.play_fab).performClick();
            View quickRun = dashboard.findViewById(R.id.remote_quickrunsheet);
            StandIn.waitFor(() -> shows(quickRun, "Front Lawn") != null);
            ((View) shows(quickRun, "Front Lawn").getParent()).performClick();
            StandIn.waitFor(() -> withText(quickRun, "Next").hasOnClickListeners());
            withText(quickRun, "Next").performClick();
            StandIn.waitFor(() -> dashboard.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddMinutesFragment && f.getView() != null));
            dashboard.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddMinutesFragment)
                    .forEach(f -> withText(f.requireView(), "Add").performClick()); // runs the zone
            // Read right after Add, before the state wait; the first notification must be titled
            // Remote.
            List<Notification> cards = shadowOf(dashboard.getSystemService(NotificationManager.class)).getAllNotifications();
            assertEquals("Remote", cards.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getState() == ControllerState.State.WATERING);
        } finally {
            // Writes the idle state back even when an assertion fails.
            server.store.put(idle, "ctl-1");
        }
    }
}
