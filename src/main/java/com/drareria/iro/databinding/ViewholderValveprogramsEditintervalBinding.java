/*
 * Declares the typed binding for one selectable interval row. It exposes the row's container, its
 * title and summary text views and its radio button as final fields, and it holds two bound
 * variables: an IntervalSelection as state and the interval selection view model as handlers.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.model.IntervalSelection;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel;

public abstract class ViewholderValveprogramsEditintervalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView interval;

  @NonNull
  public final TextView intervalSummary;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @Bindable
  protected IntervalSelection mState;

  @Bindable
  protected ValveProgramsIntervalSelectionViewModel mHandlers;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass will register. The
   * view arguments arrive already resolved from the inflated layout.
   */
  protected ViewholderValveprogramsEditintervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, TextView interval, TextView intervalSummary,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.interval = interval;
    this.intervalSummary = intervalSummary;
    this.radioButton = radioButton;
  }

  /**
   * Subclasses store the value and schedule a rebind. The getters below only return what was last
   * set, possibly null.
   */
  public abstract void setState(@Nullable IntervalSelection state);

  public abstract void setHandlers(@Nullable ValveProgramsIntervalSelectionViewModel handlers);

    @Nullable
    public IntervalSelection getState() {
        return mState;
    }

    @Nullable
    public ValveProgramsIntervalSelectionViewModel getHandlers() {
        return mHandlers;
    }
}
