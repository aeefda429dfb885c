package com.drareria.iro.ui.weatherintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * A skip's details (older screen), opened by the intent {@link SkipViewActivity#start} builds.
 */
@RunWith(RobolectricTestRunner.class)
public class SkipViewActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsTheSkipAndOpensItsThresholds() {
        StateWithEvents.FutureEvent skip = new StateWithEvents.FutureEvent(StateWithEvents.FutureEvent.Action.SKIP, "skip-1",
                "Rain skip", "Skipped: 0.5 in of rain expected", TimeZone.getDefault(), new Date(), new Date(), null, null, true, null);
        Intent intent = new Intent(DrareriaApplication.getInstance(), SkipViewActivity.class);
        BaseActivity.putLocationId(intent, "loc-1");
        intent.putExtra("event", Parcels.wrap(skip));
        intent.putExtra("chained", true);
        SkipViewActivity activity = Robolectric.buildActivity(SkipViewActivity.class, intent).setup().get();
        ArrayList<View> title = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(title, "Rain skip", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(title.isEmpty());

        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup scroll = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        ((ViewGroup) scroll.getChildAt(0)).getChildAt(14).performClick();
        Intent thresholds = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherIntelligenceActivity.class.getName(), thresholds.getComponent().getClassName());
    }
}
