/*
 * Drives the seeded controller's dashboard under Robolectric against one StandInServer started for
 * the class, and checks where a user's touches lead. Before every test, open() signs in, opens the
 * dashboard on location loc-1 at its zones and blocks until the controller and zone names are on
 * screen. The quick-run test confirms that the run started and stopped by reading controller
 * ctl-1's state back from server.store. The other touch tests first compare on-screen positions
 * with the bottom navigation, then touch. upcomingRunsLinkAtTheHomeTabsEnd, listIn and dragUp are
 * helpers for the last two tests.
 */
package com.drareria.iro.ui.controller.dashboard;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.texts;
import static com.drareria.iro.ui.het.Screen.touch;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.api.device.ControllerState;
import com.drareria.iro.R;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity;
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.controller.zones.details.activity.ZoneDetailActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The seeded controller's dashboard, opened on its zones as EntryBehaviour.goToDashboard opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Shared by every test in the class; its store holds controller ctl-1, whose state the
     * quick-run test reads and waits on.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        // Started once, before any open() signs in against it.
        server = StandIn.start();
    }

    /**
     * Reassigned by open() before every test.
     */
    private DashboardActivity dashboard;

    @Before
    public void open() throws Exception {
        StandIn.signIn();
        dashboard = StandIn.openDashboard("loc-1", DashboardAction.ZONES);
        // The texts are gathered from the whole window's view tree, and all three must be present:
        // the controller name and the bound zone rows, before a test touches anything.
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(List.of("Front Yard", "Front Lawn", "Flower Beds")));
    }

    /**
     * Passes as soon as open() returns, since its wait is the check.
     */
    @Test
    public void showsTheControllerAndItsZones() {
        // open() waits for the name and the zones
    }

    /**
     * By touches where the views show: each sheet closes when its job is done, and none lies over
     * the quick run button or the tabs.
     */
    @Test
    public void quickRunsAZoneStopsItAndOpensATab() throws Exception {
        // The quick run button opens the quick run sheet; the zone rows arrive in it later, hence
        // the wait before touching one.
        touch(dashboard.findViewById(R.id.play_fab));
        View quickRun = dashboard.findViewById(R.id.remote_quickrunsheet);
        StandIn.waitFor(() -> shows(quickRun, "Front Lawn") != null);
        touch(shows(quickRun, "Front Lawn"));
        StandIn.waitFor(() -> shows(quickRun, "Next") != null);
        touch(shows(quickRun, "Next")); // one zone: its duration, then it runs
        // After Next, the duration is chosen in an AddMinutesFragment, whose view must exist
        // before its Add button can be touched.
        StandIn.waitFor(() -> dashboard.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddMinutesFragment && f.getView() != null));
        // Touches Add in each AddMinutesFragment attached to the dashboard.
        for (Fragment minutes : dashboard.getSupportFragmentManager().getFragments())
            if (minutes instanceof AddMinutesFragment) touch(withText(minutes.requireView(), "Add"));
        // The run is confirmed on the server: ctl-1 must reach WATERING, with zone number 1, Front
        // Lawn, running.
        StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getState() == ControllerState.State.WATERING);
        assertEquals(1, server.store.get(ControllerState.class, "ctl-1").getCurrentRunningZone().getZoneNumber());
        View player = dashboard.findViewById(R.id.remote_player);
        // Stop is touched only once the player sheet is fully expanded, so the touch lands where
        // the button is shown.
        Screen.waitFor(dashboard, () -> BottomSheetBehavior.from(player).getState() == BottomSheetBehavior.STATE_EXPANDED);
        touch(shows(player, "Stop"));
        // The stop must reach the server, leaving ctl-1 IDLE, before the tab is touched.
        StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getState() == ControllerState.State.IDLE);
        // The schedules tab must still take a touch after both sheets; the seeded schedule Morning
        // Lawn appearing shows the tab opened.
        touch(dashboard.findViewById(R.id.action_schedules));
        StandIn.waitFor(() -> shows(dashboard.getWindow().getDecorView(), "Morning Lawn") != null);
    }

    /** The zones list scrolls its last row clear of the tabs beneath it: a finger on it opens the zone. */
    @Test
    public void theLastZoneOpensByTouch() throws Exception {
        View decor = dashboard.getWindow().getDecorView();
        // The row is the parent of the text showing Flower Beds; its click listener appears only
        // once the adapter has bound it.
        StandIn.waitFor(() -> ((View) shows(decor, "Flower Beds").getParent()).hasOnClickListeners());
        // The row's parent is the zones RecyclerView.
        RecyclerView zones = (RecyclerView) shows(decor, "Flower Beds").getParent().getParent();
        zones.scrollBy(0, zones.getHeight()); // to its end
        // Looked up again after scrolling, since the list may have bound Flower Beds to another
        // row view.
        View row = (View) shows(decor, "Flower Beds").getParent();
        int[] at = new int[2], tabs = new int[2];
        row.getLocationOnScreen(at);
        dashboard.findViewById(R.id.bottom_navigation).getLocationOnScreen(tabs);
        // The row's bottom edge in screen y must not pass the tabs' top; for example, a row at
        // 1500 that is 120 high, against tabs at 1620, just passes.
        assertTrue(at[1] + row.getHeight() <= tabs[1]);
        touch(row);
        // The touch worked only if it started ZoneDetailActivity, which the shadow records as the
        // next started activity.
        assertEquals(ZoneDetailActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home tab scrolls its last link clear of the tabs beneath it: a finger on it opens the runs. */
    @Test
    public void theHomeTabsLastLinkOpensByTouch() throws Exception {
        View link = upcomingRunsLinkAtTheHomeTabsEnd();
        int[] at = new int[2], tabs = new int[2];
        link.getLocationOnScreen(at);
        dashboard.findViewById(R.id.bottom_navigation).getLocationOnScreen(tabs);
        // Same check as for the zone row: the link's bottom edge must be at or above the top of
        // the tabs.
        assertTrue(at[1] + link.getHeight() <= tabs[1]);
        touch(link);
        assertEquals(ControllerEventsExpandedActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The upcoming runs page, scrolled by a finger to its end, loads the next weeks below: the
     * list stays where it was scrolled, the new runs under it.
     */
    @Test
    public void moreUpcomingRunsLoadBelowWhereTheListWasScrolled() throws Exception {
        View link = upcomingRunsLinkAtTheHomeTabsEnd();
        touch(link);
        // Robolectric only records a started activity, so the recorded intent is built into a live
        // activity and set up.
        ControllerEventsExpandedActivity runs = Robolectric.buildActivity(ControllerEventsExpandedActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The list is found by searching under the swipe refresh view.
        RecyclerView list = listIn(runs.findViewById(R.id.swiperefresh));
        // Waits until the first page is both loaded and laid out.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        int firstPage = list.getAdapter().getItemCount();
        // If the first page fits, no drag can scroll, and scrolling could never reach the point
        // that loads more.
        assertTrue("a page taller than the list", list.canScrollVertically(1));

        // At most 200 drags, stopping as soon as the list can't scroll further down.
        for (int i = 0; i < 200 && list.canScrollVertically(1); i++) dragUp(list);
        // The count rising past the first page's count shows the next weeks were appended.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > firstPage);
        // Lets the main looper lay out the appended rows before the position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A first visible position above 0 means the list was not thrown back to its top when the
        // new runs arrived.
        assertTrue("still scrolled down", ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    /** The home tab opened by a finger and scrolled to its end, where its "See more upcoming runs" link stands. */
    private View upcomingRunsLinkAtTheHomeTabsEnd() throws InterruptedException {
        View decor = dashboard.getWindow().getDecorView();
        // The home tab is opened by the events action; the link gets its click listener only once
        // bound, so the wait checks both.
        touch(dashboard.findViewById(R.id.action_events));
        StandIn.waitFor(() -> shows(decor, "See more upcoming runs") != null && shows(decor, "See more upcoming runs").hasOnClickListeners());
        // Climbs from the link to its nearest NestedScrollView ancestor, the scrolling home page.
        View link = shows(decor, "See more upcoming runs"), home = link;
        while (!(home instanceof NestedScrollView)) home = (View) home.getParent();
        home.scrollBy(0, home.getHeight()); // to its end
        return link;
    }

    /**
     * Depth-first search that returns the first RecyclerView at or under the view, or null if
     * there is none. A found RecyclerView's own children are not searched.
     */
    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * A finger drawn up the list's top strip, then lifted: under Robolectric the adjust-watering
     * sheet's view lies over the list's lower part and would take the touch there.
     */
    private static void dragUp(View list) {
        int[] at = new int[2], origin = new int[2];
        list.getLocationOnScreen(at);
        list.getRootView().getLocationOnScreen(origin);
        // Coordinates are taken relative to the root view, since the events are dispatched to the
        // root; x is the list's horizontal middle.
        float x = at[0] - origin[0] + list.getWidth() / 2f;
        // The stroke runs from 76 px down to 4 px below the list's top: 72 px within its top
        // strip.
        float top = at[1] - origin[1] + 4, bottom = top + 72;
        View root = list.getRootView();
        long start = SystemClock.uptimeMillis();
        // DOWN at the lower point, then ten MOVEs 50 ms apart, each 7.2 px higher; step 5 is at
        // bottom - 36. The finger moving up scrolls the list down.
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int step = 1; step <= 10; step++)
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 50, MotionEvent.ACTION_MOVE, x, bottom + (top - bottom) * step / 10, 0));
        // UP at the upper point, 1000 ms after the DOWN.
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_UP, x, top, 0));
        // Idling 500 ms lets the scroll settle, and lets any load the drag set off run, before the
        // next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
