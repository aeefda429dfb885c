/*
 * Declares a quick-run duration row's bindable state, a QuickRunZone, and its handlers, a
 * DurationAdapter.Handlers, plus a sort handle view exposed to callers. The setters are abstract
 * so subclasses can mark changes and rebind. The getters return the stored fields, which are null
 * until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_quickrun_duration: state, handlers.
 */
public abstract class ViewholderQuickrunDurationBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.quickrun.model.QuickRunZone mState;
    @Bindable
    protected com.drareria.iro.ui.controller.quickrun.adapter.DurationAdapter.Handlers mHandlers;

    /**
     * Unlike state and handlers, the handle is fixed at construction: it is final, has no setter
     * and is marked non-null.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView sortHandle;

    protected ViewholderQuickrunDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView sortHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as passed; the constructor does not check it for null.
        this.sortHandle = sortHandle;
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.quickrun.model.QuickRunZone state);

    @Nullable
    public com.drareria.iro.ui.controller.quickrun.model.QuickRunZone getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.quickrun.adapter.DurationAdapter.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.controller.quickrun.adapter.DurationAdapter.Handlers getHandlers() {
        return mHandlers;
    }
}
