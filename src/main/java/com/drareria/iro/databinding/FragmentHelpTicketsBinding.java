/*
 * Declares the binding contract for a layout that contains a SwipeRefreshLayout. Besides the State
 * and Handlers variables with abstract setters, it exposes that view as a public final field,
 * which the subclass passes in through the protected constructor, so callers can reach it
 * directly. Only Handlers has a getter.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.help.activity.HelpActivity;

public abstract class FragmentHelpTicketsBinding extends ViewDataBinding {
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;

    protected HelpActivity.State mState;

    protected HelpActivity.Handlers mHandlers;

    protected FragmentHelpTicketsBinding(DataBindingComponent bindingComponent, View root_, int localFieldId
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh) {
        super(bindingComponent, root_, localFieldId);
        this.swiperefresh = swiperefresh;
    }
    public abstract void setState(HelpActivity.State state);

    public abstract void setHandlers(HelpActivity.Handlers handlers);

    public HelpActivity.Handlers getHandlers() {
        return mHandlers;
    }
}
