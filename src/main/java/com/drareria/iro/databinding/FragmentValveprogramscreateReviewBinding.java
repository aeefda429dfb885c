/*
 * Declares the binding contract for the program-creation review screen. Eight views are exposed as
 * final fields, set once by the constructor: the toolbar, a button, an edit button, an icon, a
 * title and three summary text views. Six view models can be bound: the overall
 * ValveProgramsCreateViewModel plus the daily interval, day selection, interval selection, name
 * and runs models. Each has its own abstract setter that a subclass supplies. Only the create view
 * model has a public getter; the other five sit in protected fields reachable from subclasses.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsCreateViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel;

public abstract class FragmentValveprogramscreateReviewBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  public final DrareriaButton button;

  public final TextView editButton;

  public final AppCompatImageView icon;

  public final TextView summaryInterval;

  public final TextView summaryLabel;

  public final TextView summaryRuns;

  public final TextView title;

  @Bindable
  protected ValveProgramsDailyIntervalViewModel mValveProgramsDailyIntervalViewModel;

  @Bindable
  protected ValveProgramsDaySelectionViewModel mValveProgramsDaySelectionViewModel;

  @Bindable
  protected ValveProgramsIntervalSelectionViewModel mValveProgramsIntervalSelectionViewModel;

  @Bindable
  protected ValveProgramsNameViewModel mValveProgramsNameViewModel;

  @Bindable
  protected ValveProgramsRunsViewModel mValveProgramsRunsViewModel;

  @Bindable
  protected ValveProgramsCreateViewModel mViewModel;

  /**
   * The caller passes the located views in the order the fields are declared, and _localFieldCount
   * goes to the base class unchanged to reserve the subclass's observable slots.
   */
  protected FragmentValveprogramscreateReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, DrareriaButton button, TextView editButton,
      AppCompatImageView icon, TextView summaryInterval, TextView summaryLabel, TextView summaryRuns,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.button = button;
    this.editButton = editButton;
    this.icon = icon;
    this.summaryInterval = summaryInterval;
    this.summaryLabel = summaryLabel;
    this.summaryRuns = summaryRuns;
    this.title = title;
  }

  public abstract void setValveProgramsDailyIntervalViewModel(
      @Nullable ValveProgramsDailyIntervalViewModel valveProgramsDailyIntervalViewModel);

  public abstract void setValveProgramsDaySelectionViewModel(
      @Nullable ValveProgramsDaySelectionViewModel valveProgramsDaySelectionViewModel);

  public abstract void setValveProgramsIntervalSelectionViewModel(
      @Nullable ValveProgramsIntervalSelectionViewModel valveProgramsIntervalSelectionViewModel);

  public abstract void setValveProgramsNameViewModel(
      @Nullable ValveProgramsNameViewModel valveProgramsNameViewModel);

  public abstract void setValveProgramsRunsViewModel(
      @Nullable ValveProgramsRunsViewModel valveProgramsRunsViewModel);

  /**
   * Null is accepted, and getViewModel then returns whatever mViewModel holds, null included.
   */
  public abstract void setViewModel(@Nullable ValveProgramsCreateViewModel viewModel);

    @Nullable
    public ValveProgramsCreateViewModel getViewModel() {
        return mViewModel;
    }
}
