package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_framework_twolinechevron: onClick, title, summary.
 */
public abstract class ViewholderFrameworkTwolinechevronBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.Object mOnClick;
    @Bindable
    protected java.lang.Object mTitle;
    @Bindable
    protected java.lang.Object mSummary;

    protected ViewholderFrameworkTwolinechevronBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

    public abstract void setSummary(@Nullable java.lang.Object summary);

    @Nullable
    public java.lang.Object getSummary() {
        return mSummary;
    }
}
