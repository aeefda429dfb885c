/*
 * Declares a binding base type that holds QuickRunWizard handlers and state as bindable fields,
 * with abstract setters for both and a getter for the handlers.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.remote.activity.QuickRunWizard;

public abstract class FragmentRemoteCompleteBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected QuickRunWizard.Handlers mHandlers;
    @Bindable
    protected QuickRunWizard.State mState;

    protected FragmentRemoteCompleteBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    public abstract void setHandlers(@Nullable QuickRunWizard.Handlers Handlers);

    /**
     * Returns the handlers last stored by setHandlers, or null before any call.
     */
    public QuickRunWizard.Handlers getHandlers() {
        return mHandlers;
    }
    public abstract void setState(@Nullable QuickRunWizard.State State);

}
