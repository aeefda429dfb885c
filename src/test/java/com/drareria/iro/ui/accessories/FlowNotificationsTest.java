package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.flowmeter.notifications.activity.FlowNotificationsActivity;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;
import com.drareria.iro.ui.controller.messages.model.Message;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A controller's flow alerts, opened as its settings open them.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowNotificationsTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsSeededAlerts() throws Exception {
        StandIn.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FlowNotificationsActivity.start(home, "ctl-1");
        FlowNotificationsActivity activity = Robolectric.buildActivity(FlowNotificationsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        FlowNotificationsViewModel viewModel = (FlowNotificationsViewModel) activity.getViewModel();
        StandIn.waitFor(() -> viewModel.getFlowNotifications().size() == 2);

        assertEquals("High flow", ((Message) viewModel.getFlowNotifications().get(0)).getTitle());
        assertEquals("Low flow", ((Message) viewModel.getFlowNotifications().get(1)).getTitle());
    }
}
