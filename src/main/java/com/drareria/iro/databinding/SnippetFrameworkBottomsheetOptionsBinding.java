package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_framework_bottomsheet_options: onClick, title, tint.
 */
public abstract class SnippetFrameworkBottomsheetOptionsBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.Object mOnClick;
    @Bindable
    protected java.lang.Object mTitle;
    @Bindable
    protected java.lang.Object mTint;

    protected SnippetFrameworkBottomsheetOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

    public abstract void setTint(@Nullable java.lang.Object tint);

    @Nullable
    public java.lang.Object getTint() {
        return mTint;
    }
}
