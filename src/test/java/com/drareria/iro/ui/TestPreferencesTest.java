/*
 * Opens the test preferences screen, turns on a switch and checks that a newly created
 * DrareriaPreferences reads it as stored. It then picks a forced entry screen from the list and
 * checks the overview shows the choice. Rows are reached by fixed child positions through row and
 * firstText, so these helpers follow the exact view layout.
 */
package com.drareria.iro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.storage.DrareriaPreferences;
import com.drareria.iro.ui.testpreferences.activity.TestPreferencesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The test preferences: a switch kept in the app's preferences, and the forced entry screen picked
 * from its list.
 */
@RunWith(RobolectricTestRunner.class)
public class TestPreferencesTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void switchesAndForcedEntryScreen() throws Exception {
        TestPreferencesActivity activity = Robolectric.buildActivity(TestPreferencesActivity.class,
                TestPreferencesActivity.createIntent(DrareriaApplication.getInstance())).setup().get();
        // Row 5's label is awaited because the overview's rows fill in after the activity is set
        // up.
        StandIn.waitFor(() -> "Enable wire status".equals(firstText(row(activity, 5)).getText().toString()));
        row(activity, 5).performClick();
        // A new preferences object reads the stored value, showing the tap persisted the setting
        // and not just the switch's state.
        assertTrue(new DrareriaPreferences(activity).isEnableWireStatus());

        row(activity, 0).performClick();
        StandIn.waitFor(() -> activity.getCurrentFragment() instanceof TestPreferencesActivity.ForcedEntryFragment);
        // The forced entry list is the first child of the fragment's root view.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.getCurrentFragment().getBinding().getRoot()).getChildAt(0);
        // A RecyclerView creates item views only when laid out; measuring with 0 specs and laying
        // out in a 1000 by 1000 box makes the first items exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Child index 2 is the third item laid out, expected to be Properties.
        assertEquals("Properties", firstText((ViewGroup) list.getChildAt(2)).getText().toString());
        list.getChildAt(2).performClick();
        StandIn.waitFor(() -> activity.getCurrentFragment() instanceof TestPreferencesActivity.OverviewFragment);
        // Back on the overview, row 0's second text shows the chosen screen.
        StandIn.waitFor(() -> "Properties".equals(((TextView) ((ViewGroup) row(activity, 0).getChildAt(0)).getChildAt(1)).getText().toString()));
    }

    /**
     * A row of the overview's developer settings, in layout order.
     */
    private static ViewGroup row(TestPreferencesActivity activity, int index) {
        // Path: fragment root, then its first child, that child's first child, then the second
        // child of that, and finally the indexed row.
        ViewGroup root = (ViewGroup) activity.getCurrentFragment().getBinding().getRoot();
        ViewGroup rows = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        return (ViewGroup) ((ViewGroup) rows.getChildAt(1)).getChildAt(index);
    }

    private static TextView firstText(ViewGroup row) {
        // The label is the first child of the row's first child.
        return (TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(0);
    }
}
