/*
 * Hosts the flow notification fragments, starting with the overview. On creation it loads the
 * shared view model when that is needed; on success it clears the new-message alert and stores the
 * time of the first notification in the preferences. refresh invalidates the view model after the
 * base refresh.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.notifications.navigator.FlowNotificationsNavigator;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;
import com.drareria.iro.ui.controller.messages.model.Message;
import com.drareria.iro.util.StatusBarUtil;

public class FlowNotificationsActivity extends BaseViewModelFlowNotificationsFragment.FragmentViewModelActivity implements BaseActivity.AnimatesInFromRight, FlowNotificationsNavigator
{
    /**
     * The controller id travels in the intent extras, set by putControllerId.
     */
    public static void start(Activity activity, String controllerId)
    {
        Intent intent = new Intent(activity, FlowNotificationsActivity.class);
        putControllerId(intent, controllerId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightStatusBar(this, true);

        // The load runs only when the base marks the view models as needing it; registerLoader
        // takes the subscription, and failures go to handleGenericError.
        if (isViewModelsNeedLoading)
        {
            registerLoader(getViewModel()
                            .chainLoad(true)
                            .subscribe(v ->
                            {
                                //clear the new message alert
                                FlowNotificationsViewModel.showNewMessageAlert.set(false);

                                //update the last date
                                if (getViewModel().getFlowNotifications().size() > 0)
                                    getPreferences().setLatestFlowMessage(((Message) getViewModel().getFlowNotifications().get(0)).getTime());
                            }, this::handleGenericError)
            );
        }

    }

    @Override
    protected BaseViewModelFragment getInitialFragment()
    {
        return FlowNotificationsActivity$$OverviewFragment.newInstance();
    }

    @Override
    public void refresh() {
        super.refresh();

        // Runs after the base refresh so the view model is invalidated once the base has done its
        // work.
        getViewModel().invalidate();
    }
}
