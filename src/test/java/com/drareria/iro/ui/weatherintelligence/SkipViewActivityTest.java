/*
 * Opens SkipViewActivity from an intent that has been written to a Parcel and read back. It checks
 * the skip's texts, that the weather intelligence section is hidden, and that the thresholds entry
 * starts WeatherIntelligenceActivity.
 */
package com.drareria.iro.ui.weatherintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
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
import java.util.List;
import java.util.TimeZone;

/**
 * A skip's details (older screen), opened by the intent {@link SkipViewActivity#start} builds.
 */
@RunWith(RobolectricTestRunner.class)
public class SkipViewActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        // The server is started for its side effects only; the test keeps no handle to it.
        StandIn.start();
    }

    @Test
    public void showsTheSkipAndOpensItsThresholds() {
        // The skip carries null for several constructor values, and the threshold texts are set on
        // it after construction.
        StateWithEvents.FutureEvent skip = new StateWithEvents.FutureEvent(StateWithEvents.FutureEvent.Action.SKIP, "skip-1",
                "Rain skip", "Skipped: 0.5 in of rain expected", TimeZone.getDefault(), new Date(), new Date(), null, null, true, null);
        skip.thresholdLabel = "Rain threshold";
        skip.thresholdInfo = "0.25 in";
        Intent intent = new Intent(DrareriaApplication.getInstance(), SkipViewActivity.class);
        BaseActivity.putLocationId(intent, "loc-1");
        // Parcels.wrap turns the event into a Parcelable so it can go into the intent's extras.
        intent.putExtra("event", Parcels.wrap(skip));
        intent.putExtra("chained", true);
        // the system hands the intent over in a parcel, as from another process
        Parcel parcel = Parcel.obtain();
        // Writing and then reading back forces every extra through real parceling, as happens
        // between processes.
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; without this, createFromParcel would begin reading
        // after the written data.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // setup() takes the activity through creation to resume, so its texts can be read at once.
        SkipViewActivity activity = Robolectric.buildActivity(SkipViewActivity.class, delivered).setup().get();
        View screen = activity.getWindow().getDecorView();
        List<String> shown = Screen.texts(screen, new ArrayList<>());
        assertTrue(shown.containsAll(List.of("Rain skip", "Rain threshold", "0.25 in")));
        // the skip has no weather intelligence info: that section, its text and station link with it, is hidden
        assertFalse(shown.contains("Weather Intelligence skipped this run."));
        assertFalse(shown.contains("Weather station"));

        // The click's result is read from the shadow, which records the started intent instead of
        // launching it.
        Screen.click(screen, "Weather thresholds");
        Intent thresholds = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherIntelligenceActivity.class.getName(), thresholds.getComponent().getClassName());
    }
}
