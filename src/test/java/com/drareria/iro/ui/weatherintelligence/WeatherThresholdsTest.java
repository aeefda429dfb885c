/*
 * Drives WeatherThresholdsActivity for location loc-1 under Robolectric, starting it from the
 * intent a plain Activity records, and checks the thresholds held in server.store. Rows are picked
 * by position in the first RecyclerView found under a view: on the page, row 0 is the rain skip
 * and row 1 the wind skip, and the threshold dialog lists its values the same way. row gives null
 * until the list has that many rows, so every tap waits for its row first.
 */
package com.drareria.iro.ui.weatherintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.api.location.Location;
import com.drareria.api.location.LocationThreshold;
import com.drareria.api.location.ThresholdName;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherThresholdsActivity;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * A home's weather skip thresholds, opened as the home's settings open them: the wind skip is
 * changed through its row and dialog, and the stand-in holds it; a failed save keeps showing what
 * is saved; a home without a rain skip shows none as 0.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherThresholdsTest {
    /**
     * Set once in server() and shared by all tests of the class.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void savesWindSkip() throws Exception {
        StandIn.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherThresholdsActivity.start(home, "loc-1");
        // Built from the intent that start recorded, as open does.
        WeatherThresholdsActivity activity = Robolectric.buildActivity(WeatherThresholdsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the wind skip row, then its middle value in the dialog, then save
        StandIn.waitFor(() -> row(activity.getWindow().getDecorView(), 1) != null);
        // Row 1 of the page is the wind skip; tapping it opens the dialog of values.
        row(activity.getWindow().getDecorView(), 1).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> row(dialog.getWindow().getDecorView(), 1) != null);
        // Row 1 of the dialog is its middle value.
        row(dialog.getWindow().getDecorView(), 1).performClick();
        // The positive button saves the pick.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The middle value is stored as 32.19; the wait compares the double exactly, so only that
        // stored value ends it.
        StandIn.waitFor(() -> server.store.get(Location.class, "loc-1").getThreshold(0).getValue() == 32.19);

        Location location = server.store.get(Location.class, "loc-1");
        // The first threshold of loc-1 must equal the wind threshold with that value and no other
        // fields set.
        assertEquals(LocationThreshold.newBuilder().setName(ThresholdName.IRRIGATION_CONTROLLER_WIND).setValue(32.19).build(), location.getThreshold(0));
    }

    @Test
    public void aFailedSaveKeepsTheSavedWindSkip() throws Exception {
        StandIn.signIn();
        View page = open().getWindow().getDecorView();
        StandIn.waitFor(() -> row(page, 1) != null);
        // The row's texts as they show before the failing save.
        String saved = Screen.texts(row(page, 1), new ArrayList<>()).toString();

        // The next UpdateLocationThreshold call fails.
        server.store.failNext.add("UpdateLocationThreshold");
        row(page, 1).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> row(dialog.getWindow().getDecorView(), 2) != null);
        // Picks the dialog's third value.
        row(dialog.getWindow().getDecorView(), 2).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The failure's message shows on the page.
        StandIn.waitFor(() -> Screen.shows(page, "network unreachable") != null);
        // The row still shows what it showed before the failed save.
        assertEquals(saved, Screen.texts(row(page, 1), new ArrayList<>()).toString());
    }

    @Test
    public void aHomeWithoutARainSkipShowsZero() throws Exception {
        StandIn.signIn();
        View page = open().getWindow().getDecorView();
        StandIn.waitFor(() -> row(page, 0) != null);
        // With no rain skip held, row 0 shows 0 followed by an inch mark.
        assertNotNull(Screen.shows(row(page, 0), "0\""));
    }

    /**
     * The home's thresholds, opened as its settings open them.
     */
    private static WeatherThresholdsActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherThresholdsActivity.start(home, "loc-1");
        // The recorded intent is taken and the activity is set up to the resumed state.
        return Robolectric.buildActivity(WeatherThresholdsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * The row at index of the first list under view, once it shows it.
     */
    private static View row(View view, int index) {
        RecyclerView list = find(view);
        // Null while there is no list, or while it has index or fewer children; getChildCount
        // counts only laid-out rows, not every adapter item.
        return list == null || list.getChildCount() <= index ? null : list.getChildAt(index);
    }

    private static RecyclerView find(View view) {
        // Searches depth-first in child order and returns the first RecyclerView it meets, looking
        // no further.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        // Null when no RecyclerView lies under view.
        return null;
    }
}
