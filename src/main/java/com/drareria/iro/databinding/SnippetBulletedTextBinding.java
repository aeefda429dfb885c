/*
 * Holds the bindable bullet text, with an abstract setter so the concrete binding can store the
 * string and schedule the TextView update together.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_bulleted_text: a text after a bullet.
 */
public abstract class SnippetBulletedTextBinding extends ViewDataBinding {
    @Bindable
    protected String mText;

    protected SnippetBulletedTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null text is allowed and is passed on to the TextView.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }
}
