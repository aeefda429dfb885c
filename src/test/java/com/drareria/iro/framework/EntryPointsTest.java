package com.drareria.iro.framework;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drareria.generated.EntryPoints;
import com.drareria.iro.framework.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A deep link resolves to its entry activity, with the controller and the link's parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    @Test
    public void resolvesEntryActivity() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = EntryPoints.viaUri(context, Uri.parse("drareria://zonesettings/c1?zoneid=z1"));
        assertEquals("com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity", intent.getComponent().getClassName());
        assertEquals("c1", intent.getStringExtra(BaseActivity.EXTRA_CONTROLLERID));
        assertEquals("z1", intent.getStringExtra(BaseActivity.EXTRA_ZONEID));

        intent = EntryPoints.viaUri(context, Uri.parse("https://app.example/dashboard/c2"));
        assertEquals("com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity", intent.getComponent().getClassName());
        assertEquals("c2", intent.getStringExtra(BaseActivity.EXTRA_CONTROLLERID));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownLinkFails() {
        EntryPoints.viaUri(RuntimeEnvironment.getApplication(), Uri.parse("drareria://nowhere/c1"));
    }
}
