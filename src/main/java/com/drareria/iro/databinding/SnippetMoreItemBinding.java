/*
 * Abstract base for a list item binding with a chevron image. It exposes setters for the title,
 * the click listener and the drawable. It also holds a disabled flag, whose setter is declared
 * only in the subclass.
 */
package com.drareria.iro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetMoreItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView listItemChevron;
    protected String mTitle;
    protected View.OnClickListener mOnClick;
    protected boolean mDisabled;
    protected Drawable mDrawable;
    protected SnippetMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView listItemChevron) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemChevron = listItemChevron;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    public abstract void setDrawable(@Nullable Drawable Drawable);
}
