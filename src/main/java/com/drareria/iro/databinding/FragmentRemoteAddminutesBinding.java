/*
 * Declares three bindable values for the add-minutes layout: a click Handlers object and two
 * flags, singleZone and showHours. FragmentRemoteAddminutesBindingImpl implements the setters, and
 * each setter marks its own dirty bit and requests a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_remote_addminutes: handlers, singleZone, showHours.
 */
public abstract class FragmentRemoteAddminutesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment.Handlers mHandlers;
    /**
     * False until setSingleZone runs.
     */
    @Bindable
    protected boolean mSingleZone;
    /**
     * Also false by default.
     */
    @Bindable
    protected boolean mShowHours;

    protected FragmentRemoteAddminutesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment.Handlers getHandlers() {
        return mHandlers;
    }

    public abstract void setSingleZone(boolean singleZone);

    public boolean getSingleZone() {
        return mSingleZone;
    }

    public abstract void setShowHours(boolean showHours);

    public boolean getShowHours() {
        return mShowHours;
    }
}
