package com.drareria.iro.ui.controller.messages.fragment;

import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel;

/**
 * Host activity type for the messages fragments, which share one MessagesViewModel.
 */
public abstract class BaseViewModelMessagesFragment$FragmentViewModelActivity extends FragmentViewModelActivity<BaseViewModelFragment<?, ?>, MessagesViewModel> {
}
