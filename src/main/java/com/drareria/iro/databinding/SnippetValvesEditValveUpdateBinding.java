/*
 * Declares the valve update row binding with four bindable inputs: a click listener, an
 * update-available flag, a summary and a title. Each has an abstract setter for the implementation
 * to store and bind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetValvesEditValveUpdateBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * A primitive boolean, so it reads false until setShowUpdateAvailable is called.
   */
  @Bindable
  protected boolean mShowUpdateAvailable;

  /**
   * Typed CharSequence, so styled text can be passed; the title takes only a String.
   */
  @Bindable
  protected CharSequence mSummary;

  @Bindable
  protected String mTitle;

  protected SnippetValvesEditValveUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setShowUpdateAvailable(boolean showUpdateAvailable);

  public abstract void setSummary(@Nullable CharSequence summary);

  public abstract void setTitle(@Nullable String title);
}
