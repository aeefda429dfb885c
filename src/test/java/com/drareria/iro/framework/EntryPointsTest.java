/*
 * Drives EntryPoints.viaUri with deep links and checks the intents it builds: the target activity
 * class and the extras taken from the path and query. It also checks that every activity in its
 * private ACTIVITIES list is reached by a link derived from its class name and resolves through
 * the package manager, and that an unknown host is rejected.
 */
package com.drareria.iro.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drareria.generated.EntryPoints;
import com.drareria.iro.framework.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * A deep link resolves to its entry activity, with the controller and the link's parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    @Test
    public void resolvesEntryActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // The first path segment becomes the controller id and the zoneid query parameter becomes
        // the zone id.
        Intent intent = EntryPoints.viaUri(context, Uri.parse("drareria://zonesettings/c1?zoneid=z1"));
        assertEquals("com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity", intent.getComponent().getClassName());
        assertEquals("c1", intent.getStringExtra(BaseActivity.EXTRA_CONTROLLERID));
        assertEquals("z1", intent.getStringExtra(BaseActivity.EXTRA_ZONEID));

        // An https link with the same path shape resolves the same way.
        intent = EntryPoints.viaUri(context, Uri.parse("https://app.example/dashboard/c2"));
        assertEquals("com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity", intent.getComponent().getClassName());
        assertEquals("c2", intent.getStringExtra(BaseActivity.EXTRA_CONTROLLERID));
    }

    @Test
    public void everyEntryPointOpensADeclaredScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // ACTIVITIES is private, so it is read by reflection.
        Field activities = EntryPoints.class.getDeclaredField("ACTIVITIES");
        activities.setAccessible(true);
        for (String name : (String[]) activities.get(null)) {
            // The link host comes from the simple class name, e.g. ZoneSettingsActivity gives
            // zonesettings.
            String link = name.substring(name.lastIndexOf('.') + 1).replace("Activity", "").toLowerCase(Locale.US);
            Intent intent = EntryPoints.viaUri(context, Uri.parse("drareria://" + link + "/c1"));
            assertEquals(name, intent.getComponent().getClassName());
            // resolveActivity returns null unless the activity is declared in the manifest.
            assertNotNull(name, context.getPackageManager().resolveActivity(intent, 0));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownLinkFails() {
        // A host that no entry point claims must throw IllegalArgumentException.
        EntryPoints.viaUri(RuntimeEnvironment.getApplication(), Uri.parse("drareria://nowhere/c1"));
    }
}
