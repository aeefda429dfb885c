/*
 * Fixes the view model type of the flow notification screens to FlowNotificationsViewModel while
 * each subclass picks its own binding type. The nested activity base hosts these fragments with
 * that same view model type.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;

public abstract class BaseViewModelFlowNotificationsFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, FlowNotificationsViewModel>
{
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelFlowNotificationsFragment<?>, FlowNotificationsViewModel>
    {
    }
}
