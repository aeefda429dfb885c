/*
 * Hosts the share access screens: start builds an intent carrying the location id, and onCreate
 * applies a light status bar. The overview fragment is shown first. The navigator callbacks either
 * open the new-share screen for the same location or refresh the view model.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drareria.android.compiler.annotations.EntryPoint;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.shareaccess.navigator.ShareAccessNavigator;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel;
import com.drareria.iro.util.StatusBarUtil;

@EntryPoint
public class ShareAccessActivity
        extends BaseViewModelShareAccessFragment.FragmentViewModelActivity
        implements BaseActivity.AnimatesInFromRight, ShareAccessNavigator
{
    public static void start(Context context, @SuppressWarnings("SameParameterValue") String flow, String locationId)
    {
        Intent intent = new Intent(context, ShareAccessActivity.class);
        // The location id travels to the new activity as an intent extra through BaseActivity's
        // helper.
        BaseActivity.putLocationId(intent, locationId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the status bar style is applied once the base activity
        // setup has finished.
        StatusBarUtil.setLightStatusBar(this, true);
    }

    @Override
    protected BaseViewModelFragment getInitialFragment()
    {
        return ShareAccessActivity$$OverviewFragment.newInstance();
    }

    @Override
    public void startNewShareAccessActivity()
    {
        NewShareAccessActivity.start(this, getLocationId(), false);
    }

    @Override
    public void refresh()
    {
        super.refresh();
        ((ShareAccessViewModel) getViewModel()).refreshState(true);
    }
}
