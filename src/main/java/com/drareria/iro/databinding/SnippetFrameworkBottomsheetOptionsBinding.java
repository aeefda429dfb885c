/*
 * Declares the option binding's three variables: a click listener, a title string and an optional
 * tint. The subclass supplies the setters, and the getters return the stored values.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_framework_bottomsheet_options: a sheet's option showing its title (in the
 * tint colour when one is given), tapped through onClick.
 */
public abstract class SnippetFrameworkBottomsheetOptionsBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mTitle;
    /**
     * Holds a colour int such as 0xFFFF0000; when it is null the subclass skips setTextColor.
     */
    @Bindable
    protected Integer mTint;

    protected SnippetFrameworkBottomsheetOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

    public abstract void setTint(@Nullable Integer tint);

    @Nullable
    public Integer getTint() {
        return mTint;
    }
}
