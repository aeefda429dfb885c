package com.drareria.iro.ui.het.programs.create.activity;

import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsCreateViewModel;
import com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel;

/**
 * The FragmentViewModelActivity for the HET Programs Create fragments: the create view model, and
 * the step view models the steps share through the activity.
 */
public abstract class BaseViewModelValveProgramsCreateFragment$FragmentViewModelActivity extends FragmentViewModelActivity<BaseViewModelFragment<?, ?>, ValveProgramsCreateViewModel> {
  /** The valve selection view model. */
  protected ValveProgramsValveSelectionViewModel valveProgramsValveSelectionViewModel;

  /** The edit sheet view model. */
  protected ValveProgramsEditViewModel valveProgramsEditViewModel;

  /** The HET programs name view model. */
  protected ValveProgramsNameViewModel valveProgramsNameViewModel;

  /** The HET programs color view model. */
  protected ValveProgramsColorViewModel valveProgramsColorViewModel;

  /** The HET programs IntervalSelection view model. */
  protected ValveProgramsIntervalSelectionViewModel valveProgramsIntervalSelectionViewModel;

  /** The View model for DaySelection page selection */
  protected ValveProgramsDaySelectionViewModel valveProgramsDaySelectionViewModel;

  /** The View model for daily interval page selection */
  protected ValveProgramsDailyIntervalViewModel valveProgramsDailyIntervalViewModel;

  /** The HET programs runs view model. */
  protected ValveProgramsRunsViewModel valveProgramsRunsViewModel;

  /** The HET programs startend view model */
  protected ValveProgramsStartEndViewModel valveProgramsStartEndViewModel;

  /** The HET programs rain skip view model */
  protected ValveProgramsRainSkipViewModel valveProgramsRainSkipViewModel;

  /**
   * Loads the child view models.
   */
  void loadChildViewModels() {
    // Every field stays null until this runs, so the getters below, and any subclass reading the
    // fields, must come after it. Package-private, so only this package can call it. Each call
    // sets only its own field, so their order does not matter here.
    valveProgramsValveSelectionViewModel = loadChildViewModel(ValveProgramsValveSelectionViewModel.class);
    valveProgramsEditViewModel = loadChildViewModel(ValveProgramsEditViewModel.class);
    valveProgramsNameViewModel = loadChildViewModel(ValveProgramsNameViewModel.class);
    valveProgramsColorViewModel = loadChildViewModel(ValveProgramsColorViewModel.class);
    valveProgramsIntervalSelectionViewModel = loadChildViewModel(ValveProgramsIntervalSelectionViewModel.class);
    valveProgramsDaySelectionViewModel = loadChildViewModel(ValveProgramsDaySelectionViewModel.class);
    valveProgramsDailyIntervalViewModel = loadChildViewModel(ValveProgramsDailyIntervalViewModel.class);
    valveProgramsRunsViewModel = loadChildViewModel(ValveProgramsRunsViewModel.class);
    valveProgramsStartEndViewModel = loadChildViewModel(ValveProgramsStartEndViewModel.class);
    valveProgramsRainSkipViewModel = loadChildViewModel(ValveProgramsRainSkipViewModel.class);
  }

  /**
   * Fetches the valve programs day selection view model.
   *
   * @return The ValveProgramsDaySelectionViewModel
   */
  public final ValveProgramsDaySelectionViewModel getValveProgramsDaySelectionViewModel() {
    // Returns null before loadChildViewModels has run. Final, so a subclass cannot hand out a
    // different instance.
    return valveProgramsDaySelectionViewModel;
  }

  /**
   * Fetches the valve programs daily interval view model.
   *
   * @return The ValveProgramsDailyIntervalViewModel
   */
  public final ValveProgramsDailyIntervalViewModel getValveProgramsDailyIntervalViewModel() {
    // Same rule: null before loadChildViewModels has run.
    return valveProgramsDailyIntervalViewModel;
  }
}
