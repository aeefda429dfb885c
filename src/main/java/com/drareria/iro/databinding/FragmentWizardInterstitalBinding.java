/*
 * Holds the BaseState and ButtonHandlers for the interstitial wizard layout and declares their
 * setters; in the shown subclass both setters store the value and schedule a rebind of the views.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.handlers.ButtonHandlers;

public abstract class FragmentWizardInterstitalBinding extends ViewDataBinding {
    protected BaseState mState;
    protected ButtonHandlers mHandlers;

    protected FragmentWizardInterstitalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(BaseState State);
    public abstract void setHandlers(ButtonHandlers Handlers);
}
