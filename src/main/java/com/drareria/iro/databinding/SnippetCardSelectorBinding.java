/*
 * Declares a selectable card layout that exposes its title text view and four bound inputs: bold,
 * a click listener, extra padding and text. The two boolean inputs are false until set.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetCardSelectorBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from the mapped views and public, so callers can reach the title view
   * directly.
   */
  @NonNull
  public final TextView title;

  protected boolean mBold;

  protected View.OnClickListener mOnClick;

  protected boolean mExtraPadding;

  protected CharSequence mText;

  protected SnippetCardSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setBold(boolean bold);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setExtraPadding(boolean extraPadding);

  public abstract void setText(@Nullable CharSequence text);
}
