/*
 * Declares two bindable variables typed as plain Object, so any value can be set. The getters read
 * the protected fields that the concrete setters write.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_dashboard_status: controllerStateViewModel, locationViewModel.
 */
public abstract class SnippetDashboardStatusBinding extends ViewDataBinding {
    /**
     * Because the type is Object, the subclass's setVariable cast cannot fail for this id or the
     * one below.
     */
    @Bindable
    protected java.lang.Object mControllerStateViewModel;
    @Bindable
    protected java.lang.Object mLocationViewModel;

    protected SnippetDashboardStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setControllerStateViewModel(@Nullable java.lang.Object controllerStateViewModel);

    @Nullable
    public java.lang.Object getControllerStateViewModel() {
        return mControllerStateViewModel;
    }

    public abstract void setLocationViewModel(@Nullable java.lang.Object locationViewModel);

    @Nullable
    public java.lang.Object getLocationViewModel() {
        return mLocationViewModel;
    }
}
