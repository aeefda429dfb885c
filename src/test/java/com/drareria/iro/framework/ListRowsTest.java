/*
 * Binds each of four list-row view holders to a row and a callback, applies the bindings at once,
 * then reads the resulting views or clicks them. Two recursive helpers walk the view tree: one
 * collects visible non-button text depth-first, the other returns the first compound button. The
 * two row objects are shared across the steps, so the selection the check step gives beds is still
 * there when the radio step runs, and that step expects it cleared.
 */
package com.drareria.iro.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineCheckViewHolder;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineOptionalTagViewHolder;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineRadioViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The framework's list rows: a row shows its name, description and selection, and a tap on it
 * reaches its handlers with that row.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    @Test
    public void rowsShowTheirStateAndPassTaps() {
        // setup() moves the activity through create, start and resume, which gives a themed
        // context for inflating rows into the FrameLayout parent.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup parent = new FrameLayout(activity);
        ListViewHolders.StringsSelectableRow lawn = new ListViewHolders.StringsSelectableRow("Front lawn", "Zone 1");
        ListViewHolders.StringsSelectableRow beds = new ListViewHolders.StringsSelectableRow("Flower beds", "Zone 2");
        List<ListViewHolders.SelectableRow> tapped = new ArrayList<>();
        // RowCallbacks takes a method reference here, so it has one abstract method that receives
        // the row; each tap appends that row, which lets the test check both which row was tapped
        // and how many times.
        ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow> handlers = tapped::add;

        ListViewHolders$$TwoLineChevronViewHolder chevron = ListViewHolders$$TwoLineChevronViewHolder.create(activity, parent);
        chevron.bind(lawn, handlers);
        // Data binding applies bound values on a later frame by default; running the pending
        // bindings now puts the texts in the views before they are read.
        chevron.binding.executePendingBindings();
        assertEquals(Arrays.asList("Front lawn", "Zone 1"), texts(chevron.itemView, new ArrayList<>()));
        // A single click must add exactly the bound row, so tapped becomes [lawn].
        chevron.itemView.performClick();
        assertEquals(Arrays.asList(lawn), tapped);

        ListViewHolders$$TwoLineOptionalTagViewHolder tag = ListViewHolders$$TwoLineOptionalTagViewHolder.create(activity, parent);
        tag.bind(beds, handlers);
        tag.binding.executePendingBindings();
        assertEquals(Arrays.asList("Flower beds", "Zone 2"), texts(tag.itemView, new ArrayList<>()));

        ListViewHolders$$OneLineCheckViewHolder check = ListViewHolders$$OneLineCheckViewHolder.create(activity, parent);
        // Here the callback flips the row's own selection, so the click changes beds, not the
        // bind.
        check.bind(beds, row -> row.toggle());
        check.binding.executePendingBindings();
        assertFalse(control(check.itemView).isChecked());
        check.itemView.performClick();
        // Bindings run again after the click so the checkbox shows the toggled row.
        check.binding.executePendingBindings();
        assertTrue(beds.isSelected());
        assertTrue(control(check.itemView).isChecked());

        List<ListViewHolders.SelectableRow> group = Arrays.asList(lawn, beds);
        ListViewHolders$$TwoLineRadioViewHolder radio = ListViewHolders$$TwoLineRadioViewHolder.create(activity, parent);
        // radioGroupBehaviour receives the tapped row, the whole group and false; afterwards
        // lawn's control must be checked and beds, selected in the check step, no longer selected.
        radio.bind(lawn, row -> ListViewHolders.radioGroupBehaviour(row, group, false));
        radio.binding.executePendingBindings();
        radio.itemView.performClick();
        radio.binding.executePendingBindings();
        assertTrue(control(radio.itemView).isChecked());
        assertFalse(beds.isSelected());
    }

    /** The texts of the shown text views, in layout order. */
    private static List<String> texts(View view, List<String> into) {
        // Groups recurse into children by index, which makes the collected list follow layout
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        } else if (view instanceof TextView && !(view instanceof CompoundButton) && view.getVisibility() == View.VISIBLE) {
            // Compound buttons are also TextViews, so they are excluded before this point; their
            // labels never enter the list.
            into.add(((TextView) view).getText().toString());
        }
        // Returns the same list it was given, which lets callers pass a new list inline and use
        // the result directly.
        return into;
    }

    /**
     * Depth-first search that returns the first CompoundButton in child order.
     */
    private static CompoundButton control(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = control(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a leaf that is not a button, and for a group none of whose descendants is
        // one.
        return null;
    }
}
