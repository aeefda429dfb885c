package com.drareria.iro.ui.controller.messages.fragment;

import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel;

/**
 * Fixes the view model type to MessagesViewModel; the other type argument stays Object.
 */
public abstract class BaseViewModelMessagesFragment$FragmentViewModelActivity extends FragmentViewModelActivity<Object, MessagesViewModel> {
}
