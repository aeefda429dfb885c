/*
 * Declares the base type for the owner snippet binding. It exposes the chevron ImageView and holds
 * the owner, handlers and detailed-view flag that the implementation's setters fill in and its
 * binding pass reads. The constructor only stores the chevron and passes the observation-slot
 * count up.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.adapter.LocationAdapter;

public abstract class SnippetLocationDetailProOwnerBinding extends ViewDataBinding {
    public final ImageView listItemChevron;
    // variables
    protected LocationsActivity.State.Location.LocationOwner mState;
    protected LocationAdapter.Handlers mHandlers;
    /**
     * Defaults to false, so the chevron's visibility adapter receives true until a caller sets
     * detailed view.
     */
    protected boolean mIsDetailedView;

    protected SnippetLocationDetailProOwnerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView listItemChevron
        ) {
        super(bindingComponent, root, localFieldCount);
        this.listItemChevron = listItemChevron;
    }
    public abstract void setState(LocationsActivity.State.Location.LocationOwner State);
    public abstract void setHandlers(LocationAdapter.Handlers Handlers);
    public abstract void setIsDetailedView(boolean IsDetailedView);
}
