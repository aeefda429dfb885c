/*
 * Declares a boolean and a click listener as bindable values, with getters that return the stored
 * fields. The concrete subclass implements both setters, applying the flag to a CheckBox and
 * installing the listener on it.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_schedule_date_notification: checked, onClick.
 */
public abstract class SnippetScheduleDateNotificationBinding extends ViewDataBinding {
    /**
     * Primitive, so it reads false until setChecked is first called.
     */
    @Bindable
    protected boolean mChecked;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected SnippetScheduleDateNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChecked(boolean checked);

    public boolean getChecked() {
        return mChecked;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
