package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_framework_onelinechevron: onClick, title.
 */
public abstract class ViewholderFrameworkOnelinechevronBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.Object mOnClick;
    @Bindable
    protected java.lang.Object mTitle;

    protected ViewholderFrameworkOnelinechevronBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClick(@Nullable java.lang.Object onClick);

    @Nullable
    public java.lang.Object getOnClick() {
        return mOnClick;
    }

    public abstract void setTitle(@Nullable java.lang.Object title);

    @Nullable
    public java.lang.Object getTitle() {
        return mTitle;
    }
}
