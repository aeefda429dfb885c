package com.drareria.iro.ui.lighting.settings.activity;

import com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel;

/**
 * Host activity base whose view model is AddSharedUserViewModel. Its fragments are any view model fragment.
 */
@SuppressWarnings("all")
public abstract class BaseViewModelLightingSharedAccessFragment$FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<com.drareria.iro.framework.fragments.BaseViewModelFragment<?, ?>, AddSharedUserViewModel>
{
}
