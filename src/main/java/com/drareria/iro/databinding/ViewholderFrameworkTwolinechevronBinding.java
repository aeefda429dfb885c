/*
 * Declares a two-line row binding with three variables: a click listener, a title and a summary,
 * each held in a field with a getter. The subclass implements the setters, which store the value
 * and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_framework_twolinechevron: a row showing a title and a summary, tapped
 * through onClick.
 */
public abstract class ViewholderFrameworkTwolinechevronBinding extends ViewDataBinding {
    /**
     * Listener for taps on the whole row. After the next bind, null leaves the row with no
     * listener.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * First line of text; passed to its view as is, null included.
     */
    @Bindable
    protected String mTitle;
    /**
     * Second line of text, bound independently of the title.
     */
    @Bindable
    protected String mSummary;

    protected ViewholderFrameworkTwolinechevronBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

    public abstract void setSummary(@Nullable String summary);

    @Nullable
    public String getSummary() {
        return mSummary;
    }
}
