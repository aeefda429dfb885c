/*
 * Declares the binding for a future-event row: a category frame, an included content binding and a
 * root layout, plus a FutureEvent state and event handlers for subclasses to bind.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.drareria.iro.framework.state.StateWithEvents;

public abstract class ViewholderFutureEventBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout category;
  @NonNull
  public final SnippetFutureeventContentBinding content;
  @NonNull
  public final RelativeLayout root;
  @Nullable
  protected StateWithEvents.FutureEvent mState;
  @Nullable
  protected StateWithEvents.Handlers mHandlers;

  protected ViewholderFutureEventBinding(DataBindingComponent bindingComponent, View view,
      int localFieldCount, FrameLayout category, SnippetFutureeventContentBinding content,
      RelativeLayout root) {
    super(bindingComponent, view, localFieldCount);
    this.category = category;
    this.content = content;
    // Marks content as contained in this binding, so its pending bindings run as part of this
    // binding instead of as a separate top-level binding.
    setContainedBinding(this.content);
    this.root = root;
  }
  public abstract void setState(@Nullable StateWithEvents.FutureEvent state);

  public abstract void setHandlers(@Nullable StateWithEvents.Handlers handlers);
}
