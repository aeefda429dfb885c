/*
 * Declares the abstract binding for this wizard row variant. It stores the row model and tap
 * callbacks, and a subclass writes them into the views. Each getter returns what its setter last
 * stored, or null before any set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_wizard_twolinechevron: state, handlers.
 */
public abstract class ViewholderWizardTwolinechevronBinding extends ViewDataBinding {
    /**
     * Row model providing name and description; the subclass observes it so that replacing it
     * leads to a rebind.
     */
    @Bindable
    protected com.drareria.iro.framework.views.ListViewHolders.SelectableRow mState;
    /**
     * Receives row taps; the field is read at tap time.
     */
    @Bindable
    protected com.drareria.iro.framework.views.ListViewHolders.RowCallbacks mHandlers;

    /**
     * _localFieldCount is forwarded as the number of observable slots the subclass uses.
     */
    protected ViewholderWizardTwolinechevronBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.framework.views.ListViewHolders.SelectableRow state);

    @Nullable
    public com.drareria.iro.framework.views.ListViewHolders.SelectableRow getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.framework.views.ListViewHolders.RowCallbacks handlers);

    @Nullable
    public com.drareria.iro.framework.views.ListViewHolders.RowCallbacks getHandlers() {
        return mHandlers;
    }
}
