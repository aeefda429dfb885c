package com.drareria.iro.ui.controller.usage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.usage.activity.UsageViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The seeded controller's water usage, opened as ControllerSettingsActivity.startUsageActivity opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageViewTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    @Test
    public void showsTheUsageByZone() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        BaseActivity settings = Robolectric.buildActivity(BaseActivity.class).setup().get();
        UsageViewActivity.Companion.start(settings, "loc-1", "ctl-1", false);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        UsageViewActivity usage = Robolectric.buildActivity(UsageViewActivity.class, intent).setup().get();
        StandIn.waitFor(() -> texts(usage.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(List.of("Front Lawn", "Side Beds")));
    }
}
