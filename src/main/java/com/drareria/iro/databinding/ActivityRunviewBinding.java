/*
 * Declares the binding for a run-view layout: it exposes the header image view and holds a State
 * and a Handlers variable, whose abstract setters a concrete subclass implements to push them into
 * the views.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.dashboard.activity.RunViewActivity;

public abstract class ActivityRunviewBinding extends ViewDataBinding {

    // views
    public final com.drareria.iro.framework.views.DrareriaRatioImageView image;
    // variables
    protected RunViewActivity.State mState;
    protected RunViewActivity.Handlers mHandlers;

    protected ActivityRunviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.drareria.iro.framework.views.DrareriaRatioImageView image
        ) {
        // The image view is looked up once by the subclass and stored here as a final public field
        // for direct access.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    public abstract void setState(RunViewActivity.State State);

    public abstract void setHandlers(RunViewActivity.Handlers Handlers);
}
