/*
 * Declares a radio-style row binding with three variables: a click listener, a title and a
 * selected flag, each held in a field with a getter. The subclass implements the setters, which
 * store the value and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_framework_onelineradio: a row showing a title and whether it is
 * selected, tapped through onClick.
 */
public abstract class ViewholderFrameworkOnelineradioBinding extends ViewDataBinding {
    /**
     * Listener for taps on the whole row, not on the button alone.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mTitle;
    /**
     * Boxed, so it can be null. The subclass unboxes null as false when it sets the button's
     * checked state.
     */
    @Bindable
    protected Boolean mSelected;

    protected ViewholderFrameworkOnelineradioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
}
