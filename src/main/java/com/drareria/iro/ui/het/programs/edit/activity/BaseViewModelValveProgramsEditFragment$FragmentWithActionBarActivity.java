package com.drareria.iro.ui.het.programs.edit.activity;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel;

/**
 * The FragmentWithActionBarViewModelActivity for the HET Programs Edit fragments with action bar.
 */
public abstract class BaseViewModelValveProgramsEditFragment$FragmentWithActionBarActivity extends FragmentWithActionBarViewModelActivity<com.drareria.iro.framework.fragments.BaseViewModelFragment<?, ValveProgramsEditViewModel>, ValveProgramsEditViewModel> {
}
