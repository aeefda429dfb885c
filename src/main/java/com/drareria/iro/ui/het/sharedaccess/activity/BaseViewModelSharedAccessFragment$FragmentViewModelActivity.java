/*
 * Abstract activity base that hosts fragments of any BaseViewModelFragment type over a
 * SharedAccessViewModel, and keeps an AddSharedUserViewModel and a SharedUserViewModel that
 * loadChildViewModels fills.
 */
package com.drareria.iro.ui.het.sharedaccess.activity;

import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel;
import com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel;
import com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel;

/**
  * Used to attach a BaseViewModelSharedAccessFragment to a fragment activity.
*/
public abstract class BaseViewModelSharedAccessFragment$FragmentViewModelActivity
    extends FragmentViewModelActivity<com.drareria.iro.framework.fragments.BaseViewModelFragment<?, ?>, SharedAccessViewModel>
{
  protected AddSharedUserViewModel addSharedUserViewModel;
  protected SharedUserViewModel sharedUserViewModel;

  /**
   * In this class the two fields are assigned only here, so they hold null until this runs.
   */
  void loadChildViewModels()
  {
    // Each field gets whatever loadChildViewModel returns for the requested class.
    addSharedUserViewModel = loadChildViewModel(AddSharedUserViewModel.class);
    sharedUserViewModel = loadChildViewModel(SharedUserViewModel.class);
  }
}
