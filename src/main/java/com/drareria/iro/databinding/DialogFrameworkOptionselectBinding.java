/*
 * Declares the binding contract for a layout whose only bound variable is a RecyclerView adapter;
 * the implementation holds the view and pushes mAdapter into it.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DialogFrameworkOptionselectBinding extends ViewDataBinding {
  protected RecyclerView.Adapter mAdapter;
  protected DialogFrameworkOptionselectBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }
  public abstract void setAdapter(RecyclerView.Adapter adapter);
}
