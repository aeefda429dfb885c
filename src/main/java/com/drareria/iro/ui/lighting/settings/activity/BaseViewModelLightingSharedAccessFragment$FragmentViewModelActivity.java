package com.drareria.iro.ui.lighting.settings.activity;

import com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel;

/**
 * Host activity base whose view model is AddSharedUserViewModel. Its fragment type is just Object.
 */
@SuppressWarnings("all")
public abstract class BaseViewModelLightingSharedAccessFragment$FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<Object, AddSharedUserViewModel>
{
}
