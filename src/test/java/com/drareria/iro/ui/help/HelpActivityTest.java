/*
 * Tests the older help screens by catching the intent each screen's static starter fires from a
 * bare host activity and building the started activity from that intent with Robolectric. The help
 * test signs in, waits for the overview fragment, checks its shown texts, then taps through to the
 * requests fragment. The article test checks that the article's title becomes the screen's title.
 * StandIn.start runs once before either test.
 */
package com.drareria.iro.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.help.activity.DrareriaViewArticleActivity;
import com.drareria.iro.ui.help.activity.HelpActivity;
import com.drareria.iro.ui.help.activity.HelpActivity$$OverviewFragment;
import com.drareria.iro.ui.help.activity.HelpActivity$$TicketsFragment;
import com.drareria.iro.ui.het.Screen;
import com.zendesk.sdk.model.helpcenter.SimpleArticle;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Help and support (older screens), opened by the intents {@link HelpActivity#start} and
 * {@link DrareriaViewArticleActivity#startActivity} build.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void helpLoadsTheHomesControllerThenTheOverview() throws Exception {
        StandIn.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HelpActivity.start(host, "dashboard", null, "loc-1");
        // Builds HelpActivity from the very intent start fired, so the extras start packed are
        // what the activity reads.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The overview is polled for, since it need not be current right after setup.
        StandIn.waitFor(() -> help.getCurrentFragment() instanceof HelpActivity$$OverviewFragment);
        // The location id handed to start must reach the first device in the loaded state.
        assertEquals("loc-1", help.getState().devices.get(0).locationId);
        View overview = help.getCurrentFragment().getView();
        // containsAll ignores the order of the shown texts and any extra ones.
        assertTrue(Screen.texts(overview, new ArrayList<>()).containsAll(List.of("Knowledge base", "Contact support", "My support requests")));
        Screen.shows(overview, "My support requests").performClick();
        StandIn.waitFor(() -> help.getCurrentFragment() instanceof HelpActivity$$TicketsFragment);
    }

    @Test
    public void anArticleOpensInTheArticleScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No signIn here: this path is checked without a signed-in user.
        DrareriaViewArticleActivity.startActivity(host, new SimpleArticle(7L, "Resetting the Wi-Fi"));
        Activity article = Robolectric.buildActivity(DrareriaViewArticleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Resetting the Wi-Fi", article.getTitle().toString());
    }
}
