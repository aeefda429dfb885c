/*
 * Declares the binding contract for the ticket details layout. It holds the HelpActivity State and
 * Handlers read while binding; the subclass implements the setters to store the value, set a dirty
 * bit and request a rebind, and only Handlers has a getter.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.help.activity.HelpActivity;

public abstract class FragmentHelpTicketdetailsBinding extends ViewDataBinding {
    protected HelpActivity.State mState;

    protected HelpActivity.Handlers mHandlers;

    protected FragmentHelpTicketdetailsBinding(DataBindingComponent bindingComponent, View root_, int localFieldId) {
        super(bindingComponent, root_, localFieldId);
    }
    public abstract void setState(HelpActivity.State state);

    public abstract void setHandlers(HelpActivity.Handlers handlers);

    public HelpActivity.Handlers getHandlers() {
        return mHandlers;
    }
}
