/*
 * Abstract holder for a location detail layout that exposes the distance TextView. It also holds
 * the LocationsActivity.State.Location state and the LocationAdapter.Handlers that a subclass
 * binds through the two abstract setters.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.adapter.LocationAdapter;

public abstract class SnippetLocationDetailProBinding extends ViewDataBinding {
    public final TextView locationDistance;
    protected LocationsActivity.State.Location mState;
    protected LocationAdapter.Handlers mHandlers;

    protected SnippetLocationDetailProBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView locationDistance
        ) {
        super(bindingComponent, root, localFieldCount);
        this.locationDistance = locationDistance;
    }
    public abstract void setState(LocationsActivity.State.Location State);

    public abstract void setHandlers(LocationAdapter.Handlers Handlers);
}
