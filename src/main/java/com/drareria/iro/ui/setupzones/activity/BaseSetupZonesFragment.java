/*
 * Pins the framework's generic fragment and activity bases to the setup-zones screen, so its
 * fragments and host activities share SetupZonesActivity's State and Handlers types.
 */
package com.drareria.iro.ui.setupzones.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

/**
 * Subclasses pick only the data-binding type; host activity, state and handlers are fixed.
 */
abstract public class BaseSetupZonesFragment<BindingType extends ViewDataBinding> extends
        BaseFragment<
        SetupZonesActivity,
        BindingType,
        SetupZonesActivity.State,
        SetupZonesActivity.Handlers> {

    /**
     * The wildcard lets one activity host setup-zones fragments whose binding types differ.
     */
    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<
            BaseSetupZonesFragment<?>,
            SetupZonesActivity.State,
            SetupZonesActivity.Handlers> {
    }

    /**
     * Same pairing as FragmentActivity, but on the framework's action-bar activity base.
     */
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<
            BaseSetupZonesFragment<?>,
            SetupZonesActivity.State,
            SetupZonesActivity.Handlers> {
    }
}
