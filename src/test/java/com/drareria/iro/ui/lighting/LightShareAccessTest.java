package com.drareria.iro.ui.lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.apiv4.permission.grpc.ListSharedPermissionsResponse;
import com.drareria.apiv4.permission.grpc.SharedPermission;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.views.DrareriaEditTextWithChips;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.lighting.settings.activity.LightShareAccessActivity;
import com.drareria.iro.ui.lighting.settings.activity.LightShareAccessAddActivity;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

/**
 * Sharing the seeded lighting area with one more person.
 */
@RunWith(RobolectricTestRunner.class)
public class LightShareAccessTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void sharesWithAnEmail() throws Exception {
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LightShareAccessActivity.Companion.start(home, "area-1");
        LightShareAccessActivity share = Robolectric.buildActivity(LightShareAccessActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> Screen.texts(share).contains("jo@example.com"));

        Screen.tap(share, "Share access");
        LightShareAccessAddActivity add = Robolectric.buildActivity(LightShareAccessAddActivity.class,
                shadowOf(share).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> true);
        DrareriaEditTextWithChips editText = add.findViewById(R.id.editText);
        editText.addNewChip("lee@example.com");
        add.getViewModel().onShareAccessClicked();
        StandIn.waitFor(add::isFinishing);

        ListSharedPermissionsResponse held = server.store.find(ListSharedPermissionsResponse.class, "area-1");
        assertEquals("jo@example.com,lee@example.com", held.getSharedPermissionsList().stream()
                .map(SharedPermission::getShareeEmailAddress).collect(Collectors.joining(",")));
        assertTrue(add.isFinishing());
    }
}
