/*
 * Declares the contract for a dialog layout bound to a feature-flags object, a simple recycler
 * callback and a list of environments; the implementation turns the list and callback into the
 * recycler's adapter.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.framework.misc.LocalFeatureFlags;
import com.drareria.iro.framework.views.DrareriaRecyclerView;

import java.util.List;

public abstract class DialogLoginEastereggBinding extends ViewDataBinding {
  protected DialogLoginEastereggBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }
  @Bindable
  protected LocalFeatureFlags mLocalfeatureflags;
  @Bindable
  protected DrareriaRecyclerView.SimpleCallback mCallback;
  @Bindable
  protected List mEnvironments;
  /**
   * The setters are abstract, so the implementation decides which changes set dirty bits and
   * request a rebind.
   */
  public abstract void setLocalfeatureflags(@Nullable LocalFeatureFlags localfeatureflags);
  public abstract void setCallback(@Nullable DrareriaRecyclerView.SimpleCallback callback);
  public abstract void setEnvironments(@Nullable List environments);
}
