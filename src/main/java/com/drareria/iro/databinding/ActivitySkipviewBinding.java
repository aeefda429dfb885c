/*
 * Declares the binding contract for the skip view layout: it exposes the header image view, holds
 * the Handlers and State that the subclass setters store, and leaves both setters abstract.
 */
package com.drareria.iro.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivitySkipviewBinding extends ViewDataBinding {

    public final com.drareria.iro.framework.views.DrareriaRatioImageView image;
    /**
     * Stored by the concrete setters and read when views are bound and when clicks are handled.
     */
    protected com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.Handlers mHandlers;
    protected com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.State mState;

    protected ActivitySkipviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.drareria.iro.framework.views.DrareriaRatioImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    public static ActivitySkipviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates activity_skipview and returns the binding registered for that
        // layout; attachToRoot is passed through unchanged.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.drareria.iro.R.layout.activity_skipview, root, attachToRoot);
    }
    public abstract void setHandlers(com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.Handlers Handlers);
    public abstract void setState(com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.State State);
}
