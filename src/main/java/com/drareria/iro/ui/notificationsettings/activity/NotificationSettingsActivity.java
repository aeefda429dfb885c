/*
 * Shows the notification settings screen: onCreate inflates the data-bound layout, attaches a
 * NotificationSettingsViewModel to it and installs the binding's toolbar as the action bar. The
 * view model holds no core service until onCoreServiceReadyOnUiThread passes the inherited
 * coreService to it, which starts loading the stored preferences. start is the entry point for
 * other screens.
 */
package com.drareria.iro.ui.notificationsettings.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;

import com.drareria.iro.databinding.NotificationSettingsActivityBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.notificationsettings.viewmodel.NotificationSettingsViewModel;

public class NotificationSettingsActivity extends BaseActivity
        implements BaseActivity.AnimatesInFromRight {

    private NotificationSettingsActivityBinding notificationSettingsActivityBinding;
    private NotificationSettingsViewModel notificationSettingsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setToolbar, which reads the toolbar from the binding this creates.
        initDataBinding();

        setToolbar();
    }

    private void initDataBinding() {
        notificationSettingsActivityBinding =
                DataBindingUtil.setContentView(this, 2131427635);

        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        notificationSettingsViewModel =
                ViewModelProviders.of(this).get(NotificationSettingsViewModel.class);

        notificationSettingsActivityBinding.setViewModel(notificationSettingsViewModel);
    }

    private void setToolbar() {
        setSupportActionBar(notificationSettingsActivityBinding.notificationSettingsToolbar);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, NotificationSettingsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCoreServiceReadyOnUiThread() {
        super.onCoreServiceReadyOnUiThread();

        // Runs after super so that work in the base class finishes first; this is also the point
        // where the view model gets its core service.
        notificationSettingsViewModel.getNotifications(coreService);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492876, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public String getHelpLabel() {
        // A fixed help key for this screen, used by whatever in BaseActivity reads getHelpLabel.
        return "sdk-notification-settings";
    }
}
