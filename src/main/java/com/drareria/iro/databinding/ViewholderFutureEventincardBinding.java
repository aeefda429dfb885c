/*
 * Declares the state and handlers properties of the carded future-event row; the Impl subclass
 * assigns mState and mHandlers in its setters and reads them back in executeBindings.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewholderFutureEventincardBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.framework.state.StateWithEvents.FutureEvent mState;
    @Bindable
    protected com.drareria.iro.framework.state.StateWithEvents.Handlers mHandlers;

    /**
     * localFieldCount sizes the change-listener slots; the subclass passes 1.
     */
    protected ViewholderFutureEventincardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setState(@Nullable com.drareria.iro.framework.state.StateWithEvents.FutureEvent State);

    public abstract void setHandlers(@Nullable com.drareria.iro.framework.state.StateWithEvents.Handlers Handlers);

}
