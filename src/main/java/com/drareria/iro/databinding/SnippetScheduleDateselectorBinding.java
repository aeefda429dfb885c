/*
 * Declares three bindable values, a click listener and two strings, each kept in a protected field
 * that its getter returns as is. The setters are abstract, so the values change only through a
 * concrete subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_schedule_dateselector: onClick, title, text.
 */
public abstract class SnippetScheduleDateselectorBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mText;

    protected SnippetScheduleDateselectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }
}
