/*
 * Declares the typed binding for a program card with a name, a disabled label, an edit action and
 * an icon. It is bound to a Program state and to the programs dashboard view model as handlers.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.dashboard.model.Program;
import com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel;

public abstract class ViewholderValveprogramsProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextView disabled;

  @NonNull
  public final TextView edit;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  @Bindable
  protected Program mState;

  @Bindable
  protected ValveProgramsViewModel mHandlers;

  /**
   * The four views come resolved from the inflated layout. _localFieldCount sizes the observable
   * slots the subclass will register.
   */
  protected ViewholderValveprogramsProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView disabled, TextView edit, AppCompatImageView icon,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disabled = disabled;
    this.edit = edit;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Subclasses store the value and schedule a rebind. The getters return the last value set,
   * possibly null.
   */
  public abstract void setState(@Nullable Program state);

  public abstract void setHandlers(@Nullable ValveProgramsViewModel handlers);

    @Nullable
    public Program getState() {
        return mState;
    }

    @Nullable
    public ValveProgramsViewModel getHandlers() {
        return mHandlers;
    }
}
