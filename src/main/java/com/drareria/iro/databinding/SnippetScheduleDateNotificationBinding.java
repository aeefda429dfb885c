package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_schedule_date_notification: checked, onClick.
 */
public abstract class SnippetScheduleDateNotificationBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.Object mChecked;
    @Bindable
    protected java.lang.Object mOnClick;

    protected SnippetScheduleDateNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChecked(@Nullable java.lang.Object checked);

    @Nullable
    public java.lang.Object getChecked() {
        return mChecked;
    }

    public abstract void setOnClick(@Nullable java.lang.Object onClick);

    @Nullable
    public java.lang.Object getOnClick() {
        return mOnClick;
    }
}
