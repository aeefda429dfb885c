/*
 * Declares the bindable inputs of a button-with-title layout: a title string, a click listener and
 * a drawable. Each has an abstract setter, which the subclass uses to store the value and schedule
 * the views to be refreshed.
 */
package com.drareria.iro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A fab button with an accompanying text title
 */
public abstract class SnippetActionButtonBinding extends ViewDataBinding {
  protected String mTitle;

  protected View.OnClickListener mOnClick;

  protected Drawable mDrawable;

  protected SnippetActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setDrawable(@Nullable Drawable drawable);
}
