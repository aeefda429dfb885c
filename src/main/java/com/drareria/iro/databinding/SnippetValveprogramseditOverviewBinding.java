/*
 * Declares the binding for the overview of the valve program editor, with nine bindable view model
 * slots: one each for color, daily interval, day selection, interval selection, name, rain skip,
 * runs and start/end, plus the editor view model. Each slot has an abstract nullable setter for
 * the implementation to store and bind, and no views are exposed. Only the editor view model can
 * be read back, through getViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel;

public abstract class SnippetValveprogramseditOverviewBinding extends ViewDataBinding {
  /**
   * Each section slot below is filled only through its matching abstract setter.
   */
  @Bindable
  protected ValveProgramsColorViewModel mValveProgramsColorViewModel;

  @Bindable
  protected ValveProgramsDailyIntervalViewModel mValveProgramsDailyIntervalViewModel;

  @Bindable
  protected ValveProgramsDaySelectionViewModel mValveProgramsDaySelectionViewModel;

  @Bindable
  protected ValveProgramsIntervalSelectionViewModel mValveProgramsIntervalSelectionViewModel;

  @Bindable
  protected ValveProgramsNameViewModel mValveProgramsNameViewModel;

  @Bindable
  protected ValveProgramsRainSkipViewModel mValveProgramsRainSkipViewModel;

  @Bindable
  protected ValveProgramsRunsViewModel mValveProgramsRunsViewModel;

  @Bindable
  protected ValveProgramsStartEndViewModel mValveProgramsStartEndViewModel;

  /**
   * Editor view model for the whole overview, kept apart from the section slots above.
   */
  @Bindable
  protected ValveProgramsEditViewModel mViewModel;

  protected SnippetValveprogramseditOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValveProgramsColorViewModel(
      @Nullable ValveProgramsColorViewModel valveProgramsColorViewModel);

  public abstract void setValveProgramsDailyIntervalViewModel(
      @Nullable ValveProgramsDailyIntervalViewModel valveProgramsDailyIntervalViewModel);

  public abstract void setValveProgramsDaySelectionViewModel(
      @Nullable ValveProgramsDaySelectionViewModel valveProgramsDaySelectionViewModel);

  public abstract void setValveProgramsIntervalSelectionViewModel(
      @Nullable ValveProgramsIntervalSelectionViewModel valveProgramsIntervalSelectionViewModel);

  public abstract void setValveProgramsNameViewModel(
      @Nullable ValveProgramsNameViewModel valveProgramsNameViewModel);

  public abstract void setValveProgramsRainSkipViewModel(
      @Nullable ValveProgramsRainSkipViewModel valveProgramsRainSkipViewModel);

  public abstract void setValveProgramsRunsViewModel(
      @Nullable ValveProgramsRunsViewModel valveProgramsRunsViewModel);

  public abstract void setValveProgramsStartEndViewModel(
      @Nullable ValveProgramsStartEndViewModel valveProgramsStartEndViewModel);

  /**
   * Accepts null, so the slot can be cleared.
   */
  public abstract void setViewModel(@Nullable ValveProgramsEditViewModel viewModel);

    /**
     * Returns the field as it stands, null before any view model is stored or after null is set.
     */
    @Nullable
    public ValveProgramsEditViewModel getViewModel() {
        return mViewModel;
    }
}
