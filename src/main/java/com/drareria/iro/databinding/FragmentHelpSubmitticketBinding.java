/*
 * Declares the binding contract for the ticket submission form. It holds the HelpActivity State
 * and Handlers that the concrete subclass reads while binding. The subclass implements the two
 * abstract setters to store the value, set a dirty bit and request a rebind; only Handlers has a
 * getter.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.help.activity.HelpActivity;

public abstract class FragmentHelpSubmitticketBinding extends ViewDataBinding {
    protected HelpActivity.State mState;

    protected HelpActivity.Handlers mHandlers;

    protected FragmentHelpSubmitticketBinding(DataBindingComponent bindingComponent, View root_, int localFieldId) {
        super(bindingComponent, root_, localFieldId);
    }
    public abstract void setState(HelpActivity.State state);

    public abstract void setHandlers(HelpActivity.Handlers handlers);

    public HelpActivity.Handlers getHandlers() {
        return mHandlers;
    }
}
