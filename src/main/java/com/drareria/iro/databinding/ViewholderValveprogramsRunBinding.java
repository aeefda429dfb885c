/*
 * Declares the typed binding for one program run row, bound to a ProgramRun state and to the runs
 * view model as handlers. Besides a title, two labels, a close icon and a divider, it holds
 * startPicker, the binding of a nested card selector layout. Callers reach that snippet's views
 * and variables through startPicker rather than as plain views.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.model.ProgramRun;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel;

public abstract class ViewholderValveprogramsRunBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView runLabel;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final SnippetValveprogramsCardselectorBinding startPicker;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProgramRun mState;

  @Bindable
  protected ValveProgramsRunsViewModel mHandlers;

  /**
   * The views and the nested startPicker binding arrive resolved from the inflated layout.
   * _localFieldCount sizes the observable slots a subclass registers.
   */
  protected ViewholderValveprogramsRunBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, View divider, TextView runLabel,
      TextView startLabel, SnippetValveprogramsCardselectorBinding startPicker, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider;
    this.runLabel = runLabel;
    this.startLabel = startLabel;
    this.startPicker = startPicker;
    this.title = title;
  }

  /**
   * Implemented by the subclass. The getters below only return the last value set, possibly null.
   */
  public abstract void setState(@Nullable ProgramRun state);

  public abstract void setHandlers(@Nullable ValveProgramsRunsViewModel handlers);

    @Nullable
    public ProgramRun getState() {
        return mState;
    }

    @Nullable
    public ValveProgramsRunsViewModel getHandlers() {
        return mHandlers;
    }
}
