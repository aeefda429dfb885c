/*
 * Declares a one-line row binding with two variables, a click listener and a title, each held in a
 * field with a getter; the subclass's setters store them and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_framework_onelinechevron: a row showing a title, tapped through onClick.
 */
public abstract class ViewholderFrameworkOnelinechevronBinding extends ViewDataBinding {
    /**
     * Listener for taps on the whole row. After the next bind, null leaves the row with no
     * listener.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Text for the row's single label; passed to the view as is, null included.
     */
    @Bindable
    protected String mTitle;

    protected ViewholderFrameworkOnelinechevronBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
